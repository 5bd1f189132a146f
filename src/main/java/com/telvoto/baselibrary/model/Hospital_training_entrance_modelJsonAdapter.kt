/*
 * Reads and writes Hospital_training_entrance_model as a JSON object with three string keys.
 * fromJson collects whichever of img, type and type_name appear and skips unknown keys. It then
 * builds the model through its cached default-argument constructor, passing a bitmask of the keys
 * that were never seen. toJson always writes all three keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hospital_training_entrance_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hospital_training_entrance_model>() {
  /**
   * Index order here must match the 0 to 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img", "type", "type_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "img")

  @Volatile
  private var constructorRef: Constructor<Hospital_training_entrance_model>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("Hospital_training_entrance_model").append(')') }

  override fun fromJson(reader: JsonReader): Hospital_training_entrance_model {
    var img: String? = null
    var type: String? = null
    var type_name: String? = null
    // Starts with all bits set; reading img, type or type_name clears bit 0, 1 or 2. An object
    // holding only type_name yields 0xfffffffb, so img and type get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key outside options, and that key and its value are skipped,
      // so extra keys do not make parsing fail.
      when (reader.selectName(options)) {
        0 -> {
          // A missing key is tolerated, but a key that is present with a null value throws.
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_name",
              "type_name", reader)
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
    // The constructor is looked up only when constructorRef is empty and is then reused on later
    // calls.
    val localConstructor: Constructor<Hospital_training_entrance_model> = this.constructorRef ?:
        Hospital_training_entrance_model::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        img,
        type,
        type_name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Hospital_training_entrance_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img")
    stringAdapter.toJson(writer, value.img)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("type_name")
    stringAdapter.toJson(writer, value.type_name)
    writer.endObject()
  }
}
