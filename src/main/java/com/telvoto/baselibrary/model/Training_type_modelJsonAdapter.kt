/*
 * Converts between JSON objects and Training_type_model, reading the keys id, type and hosid with
 * one shared String adapter. Each key found clears its bit in an int mask. The mask is passed to a
 * cached reflective constructor so that absent keys take the class's defaults. toJson writes all
 * three keys back in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Training_type_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Training_type_model>() {
  /**
   * selectName returns these positions, so the when branches and mask bits follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "hosid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Training_type_model>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Training_type_model)"

  override fun fromJson(reader: JsonReader): Training_type_model {
    var id: String? = null
    var type: String? = null
    var hosid: String? = null
    // Bits 0, 1 and 2 stand for id, type and hosid. For example, JSON holding only type clears bit
    // 1, leaving 0xfffffffd, so id and hosid get defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws unexpectedNull; only a missing key leads to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up once and kept in constructorRef. The three Strings are followed by the mask and
    // the marker type, and the marker slot receives null.
    val localConstructor: Constructor<Training_type_model> = this.constructorRef ?:
        // Properties with defaults and +1 for mask and +DefaultConstructorMarker
        Training_type_model::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(id, type, hosid, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Training_type_model?) {
    // Null input is rejected; a nullSafe() wrapper writes it as JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("hosid")
    stringAdapter.toJson(writer, value.hosid)
    writer.endObject()
  }
}
