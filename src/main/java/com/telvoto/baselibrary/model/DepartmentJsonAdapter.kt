/*
 * Reads and writes Department as a JSON object with id and name keys through Moshi. It works like
 * the DefinitionModel adapter: each key found clears a mask bit, and the default-arguments
 * constructor fills in the missing keys. Unknown keys are skipped, a JSON null for either key
 * throws, and an omitted key becomes an empty string.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepartmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Department>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Department>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Department").append(')') }

  override fun fromJson(reader: JsonReader): Department? {
    var id: String? = null
    var name: String? = null
    // Bit 0 tracks id and bit 1 tracks name. For example, input holding only name clears bit 1,
    // leaving 0xFFFFFFFD, so id takes its default.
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
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Finds the constructor that takes both strings plus the mask and marker, then caches it in
    // constructorRef for later calls.
    val localConstructor: Constructor<Department> = constructorRef ?:
        Department::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
        id,
        name,
        mask0,
        null
    )
  }

  /**
   * Writes both keys even when their values are empty strings.
   */
  override fun toJson(writer: JsonWriter, value: Department?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
