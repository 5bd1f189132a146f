/*
 * Reads and writes Option as a four-key JSON object, with every value passing through a single
 * String adapter. fromJson clears one mask bit per key it reads and passes the mask to Option's
 * default-argument constructor. Absent keys therefore keep their Kotlin defaults, while an
 * explicit JSON null throws. option_text is stored under option_name and option_type under
 * checked, and both directions must use the same names.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal  class OptionJsonAdapter : JsonAdapter<Option> {
  constructor(moshi: Moshi) {
    // Each key's position is the index the when branches in fromJson rely on.
    this.options = JsonReader.Options.of("option_id", "option_name", "option_value", "checked");
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "option_id");
  }

  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  @Volatile
  private var constructorRef: Constructor<Option>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "Option" + ")"

  override fun fromJson(reader: JsonReader): Option {
    var option_id: String? = null
    var option_text: String? = null
    var option_value: String? = null
    var option_type: String? = null
    // With only checked present, bit 3 is cleared and mask0 becomes -9. Bits 0 to 2 stay set, so
    // option_id, option_text and option_value take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          option_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("option_id", "option_id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          option_text = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("option_text", "option_name", reader)

                    mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          option_value = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("option_value", "option_value", reader)

                    mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          option_type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("option_type", "checked", reader)

                    mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once with four strings, the Int mask and the marker type, then
    // cached. The null passed after the mask fills the marker parameter.
    val localConstructor: Constructor<Option> = constructorRef
        ?: Option::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(option_id, option_text, option_value, option_type,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Option?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("option_id")
    stringAdapter.toJson(writer, value.option_id)

    // option_text is written under option_name, the same key fromJson reads at index 1, so the
    // output reads back unchanged.
    writer.name("option_name")
    stringAdapter.toJson(writer, value.option_text)

    writer.name("option_value")
    stringAdapter.toJson(writer, value.option_value)

    writer.name("checked")
    stringAdapter.toJson(writer, value.option_type)

    writer.endObject()
  }
}
