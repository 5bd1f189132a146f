/*
 * Reads and writes Hospital_Video_model as a JSON object with Moshi. fromJson matches each key
 * against a fixed option list and passes every value to one shared String adapter. For each field
 * it finds, it clears that field's bit in a mask. The read values and the mask then go to the
 * model's default-argument constructor, which is looked up once by reflection and cached. toJson
 * always writes all four fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hospital_Video_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hospital_Video_model>() {
  /**
   * Order matters because selectName returns the index in this list, and the when branches in
   * fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aid", "title", "picurl", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aid")

  /**
   * Volatile so a constructor looked up on one thread is seen by others, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Hospital_Video_model>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Hospital_Video_model").append(')') }

  override fun fromJson(reader: JsonReader): Hospital_Video_model {
    var aid: String? = null
    var title: String? = null
    var picurl: String? = null
    var label: String? = null
    // All bits start set, and bits 0 to 3 stand for aid, title, picurl and label. Each bit is
    // cleared once its field is read. If only aid and label arrive, the mask ends as 0xfffffff6,
    // so title and picurl get their "" defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are filled with defaults by the synthetic constructor, driven by the bit mask.
    val localConstructor: Constructor<Hospital_Video_model> = this.constructorRef ?:
        Hospital_Video_model::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        aid,
        title,
        picurl,
        label,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Hospital_Video_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
