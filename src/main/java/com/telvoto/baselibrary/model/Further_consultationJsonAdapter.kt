/*
 * Converts Further_consultation to and from a JSON object with the string keys date_time, context
 * and curr_pos. fromJson reads those keys in any order into locals and records in a bitmask which
 * ones appeared. It then builds the object through a reflected constructor that also takes that
 * mask, looked up once and cached in constructorRef. toJson writes all three keys back in a fixed
 * order through the one shared String adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Further_consultationJsonAdapter(moshi: Moshi) : JsonAdapter<Further_consultation>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list breaks the mapping to fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_time", "context", "curr_pos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "date_time")

  /**
   * Filled on the first fromJson call and reused after that; volatile so other threads see it, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Further_consultation>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Further_consultation").append(')') }

  override fun fromJson(reader: JsonReader): Further_consultation {
    var date_time: String? = null
    var context: String? = null
    var curr_pos: String? = null
    // All bits start set, and each key read clears its own bit (date_time bit 0, context bit 1,
    // curr_pos bit 2). Bits still set tell the constructor to use that parameter's default, so
    // input with only context leaves 0xfffffffd and the other two get defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          date_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_time",
              "date_time", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
              "context", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          curr_pos = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curr_pos",
              "curr_pos", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef
    val result = if (localConstructor == null) {
      val constructorConstructor = Further_consultation::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorConstructor
      constructorConstructor
      } else {
        localConstructor
        }
    // Locals for absent keys are still null, but their set mask bits make the constructor use the
    // defaults in their place.
    return result.newInstance(date_time, context, curr_pos, mask0, /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: Further_consultation?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_time")
    stringAdapter.toJson(writer, value_.date_time)
    writer.name("context")
    stringAdapter.toJson(writer, value_.context)
    writer.name("curr_pos")
    stringAdapter.toJson(writer, value_.curr_pos)
    writer.endObject()
  }
}
