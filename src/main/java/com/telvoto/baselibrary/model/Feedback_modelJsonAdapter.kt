/*
 * Converts Feedback_model to and from a JSON object with seven keys, using Moshi's string, int and
 * boolean adapters. fromJson accepts the keys in any order and records in a bit mask which ones
 * appeared. It then calls a reflected constructor with the values and the mask, so keys that were
 * absent take the class's defaults. toJson writes all seven keys back in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Feedback_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback_model>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson, from 0 for "name" to 6 for "is_show".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "itemType",
      "show", "open", "Tname", "is_show")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "is_show")

  @Volatile
  private var constructorRef: Constructor<Feedback_model>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Feedback_model)"

  override fun fromJson(reader: JsonReader): Feedback_model {
    var name: String? = null
    var id: String? = null
    // These are placeholders: if the key is missing, its mask bit stays set and the constructor
    // uses the default instead of this value.
    var itemType: Int? = 0
    var show: String? = null
    var open: String? = null
    var Tname: String? = null
    var is_show: Boolean? = false
    // Every bit starts set (-1), and each key read clears its own bit, from bit 0 for name to bit
    // 6 for is_show. For example, reading only name and id gives -1 and ~1 and ~2 = -4, so the
    // other five fields are defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a known key throws here rather than leaving null in the field.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          show = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          open = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open", "open",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          Tname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Tname", "Tname",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          is_show = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_show",
              "is_show", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match a constructor that Feedback_model declares: the seven fields,
    // an Int mask and the marker type. Otherwise getDeclaredConstructor throws.
    val constructor = constructorRef ?:
        Feedback_model::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    return constructor.newInstance(name, id, itemType, show, open, Tname, is_show,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Feedback_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("itemType")
    intAdapter.toJson(writer, value.itemType)
    writer.name("show")
    stringAdapter.toJson(writer, value.show)
    writer.name("open")
    stringAdapter.toJson(writer, value.open)
    writer.name("Tname")
    stringAdapter.toJson(writer, value.Tname)
    writer.name("is_show")
    booleanAdapter.toJson(writer, value.is_show)
    writer.endObject()
  }
}
