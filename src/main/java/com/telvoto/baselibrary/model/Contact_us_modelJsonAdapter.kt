/*
 * Reads and writes Contact_us_model as a JSON object with two string keys, "ser" and "qq".
 * fromJson tracks which keys arrived in a bitmask and passes the mask to a cached reflected
 * constructor, so missing keys take their defaults. toJson writes both keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Contact_us_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contact_us_model>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ser", "qq")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ser")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Contact_us_model").append(')') }

  @Volatile
  private var constructorRef: Constructor<Contact_us_model>? = null

  override fun fromJson(reader: JsonReader): Contact_us_model {
    var ser: String? = null
    var qq: String? = null

    reader.beginObject()
    // Starts with all bits set. Reading "ser" clears bit 0 and reading "qq" clears bit 1, so a
    // body with only "qq" yields 0xfffffffd and ser keeps its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ser", "ser", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws an error naming "qq" rather than being stored.
          qq = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qq", "qq", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (constructorRef == null) {
      // The constructor is cached after the first call, and the volatile field makes it visible to
      // other threads. If two threads race, the lookup just runs twice.
      constructorRef = Contact_us_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      kotlin.run {
          constructorRef!!
      }
    } else {
      constructorRef!!
    }.newInstance(
        ser,
        qq,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Contact_us_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ser")
    stringAdapter.toJson(writer, value.ser)
    writer.name("qq")
    stringAdapter.toJson(writer, value.qq)
    writer.endObject()
  }
}
