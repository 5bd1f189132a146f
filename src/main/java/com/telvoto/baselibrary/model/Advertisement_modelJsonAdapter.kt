/*
 * Converts Advertisement_model objects to and from JSON objects with six string keys, all handled
 * by one shared Moshi String adapter. fromJson reads whichever keys appear and notes each one in a
 * bitmask. It then calls the data class's synthetic defaults constructor, so any missing key keeps
 * its empty-string default. toJson always emits all six keys in declaration order. The constructor
 * found by reflection is cached in a volatile field across calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Advertisement_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Advertisement_model>() {
  /**
   * Index order matters: selectName returns 0 for title through 5 for urlflg, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "linkurl", "picurl",
      "id", "startuppicurl", "urlflg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<Advertisement_model>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Advertisement_model").append(')') }

  override fun fromJson(reader: JsonReader): Advertisement_model {
    var title: String? = null
    var linkurl: String? = null
    var picurl: String? = null
    var id: String? = null
    var startuppicurl: String? = null
    var urlflg: String? = null
    // Each key found clears its bit; if only title and urlflg arrive, the mask ends as 0xffffffde,
    // and linkurl, picurl, id and startuppicurl keep their empty defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not stop parsing.
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null value throws instead of using the default; only absence
          // triggers the default.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          linkurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkurl",
              "linkurl", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          startuppicurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startuppicurl",
              "startuppicurl", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          urlflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlflg", "urlflg",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<Advertisement_model> = this.constructorRef ?:
        Advertisement_model::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The constructor takes the six strings, then the int mask, then the marker, for which null is
    // passed.
    return localConstructor.newInstance(
        title,
        linkurl,
        picurl,
        id,
        startuppicurl,
        urlflg,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Advertisement_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six properties are written even when empty, so round-tripping keeps every key.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("linkurl")
    stringAdapter.toJson(writer, value.linkurl)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("startuppicurl")
    stringAdapter.toJson(writer, value.startuppicurl)
    writer.name("urlflg")
    stringAdapter.toJson(writer, value.urlflg)
    writer.endObject()
  }
}
