/*
 * Converts RelatedinfoModel to and from JSON objects with Moshi. fromJson matches each name
 * against the options list, reads its value into a local and clears that property's bit in the
 * mask. It then builds the model through a reflective constructor that takes the values and the
 * mask. That constructor is looked up once and kept in constructorRef for later calls. toJson
 * writes all eleven properties back in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedinfoModelJsonAdapter(
 moshi: Moshi
) : JsonAdapter<RelatedinfoModel>() {
  /**
   * selectName returns the position of a name in this list, and the when branches and mask bits in
   * fromJson depend on that position, so any reordering here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mid", "aid", "title",
      "description", "keywords", "smalltitle", "picurl", "flag", "content", "hosks", "label")

  /**
   * All properties are String, so this one adapter reads and writes every field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "mid")

  @Volatile
  private var constructorRef: Constructor<RelatedinfoModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RelatedinfoModel").append(')')
  }

  /**
   * A missing name keeps its default, while an explicit JSON null for a known name throws. If a
   * name appears twice, the later value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): RelatedinfoModel {
    var mid: String? = null
    var aid: String? = null
    var title: String? = null
    var description: String? = null
    var keywords: String? = null
    var smalltitle: String? = null
    var picurl: String? = null
    var flag: String? = null
    var content: String? = null
    var hosks: String? = null
    var label: String? = null
    // A cleared bit marks a property that was present in the JSON; set bits fall back to defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          keywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
              "keywords", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          smalltitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smalltitle",
              "smalltitle", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl",
              reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          hosks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosks", "hosks",
              reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the reader stays aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This signature is Kotlin's default-arguments constructor: the eleven values, then the Int
    // mask, then a marker parameter.
    val localConstructor: Constructor<RelatedinfoModel> = this.constructorRef ?:
        RelatedinfoModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Properties that never appeared are passed as null; their mask bits are still set, so the
    // constructor uses their defaults instead.
    return localConstructor.newInstance(
      mid,
      aid,
      title,
      description,
      keywords,
      smalltitle,
      picurl,
      flag,
      content,
      hosks,
      label,
      mask,
      null
    )
  }

  /**
   * Every property is written, including ones holding defaults, so each output object always has
   * all eleven keys in the order of options.
   */
  override fun toJson(writer: JsonWriter, `value`: RelatedinfoModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mid")
    stringAdapter.toJson(writer, value.mid)
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("keywords")
    stringAdapter.toJson(writer, value.keywords)
    writer.name("smalltitle")
    stringAdapter.toJson(writer, value.smalltitle)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.name("flag")
    stringAdapter.toJson(writer, value.flag)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("hosks")
    stringAdapter.toJson(writer, value.hosks)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
