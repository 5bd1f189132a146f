/*
 * Converts between JSON objects and Commodity instances using Moshi, for four string fields.
 * fromJson matches keys against a fixed option list, skips unknown keys, and tracks which fields
 * appeared as cleared bits in a mask. It then builds the object through a cached reflected
 * constructor that applies defaults for missing fields. toJson writes all four fields in a fixed
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommodityJsonAdapter(moshi: Moshi) : JsonAdapter<Commodity>() {
  /**
   * The index of each name here selects both the when branch and the mask bit, so the two must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "money", "imgs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Commodity>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Commodity").append(')') }

  override fun fromJson(reader: JsonReader): Commodity {
    var id: String? = null
    var name: String? = null
    var money: String? = null
    var imgs: String? = null
    // Starts with all bits set, and each field read clears bit i for option index i. For example,
    // reading only "name" and "imgs" leaves 0xfffffff5, so id and money use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any known key whose value is JSON null throws rather than falling back to a default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imgs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgs", "imgs", reader)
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
    // Resolves the default-arguments constructor (four Strings, the Int mask and a marker) once,
    // then caches it for later calls.
    val localConstructor: Constructor<Commodity> = constructorRef ?:
        Commodity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(id, name, money, imgs, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Commodity?) {
    // A null Commodity is rejected here, so nullable values need nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written, including ones that held defaults when the value was read.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("money")
    stringAdapter.toJson(writer, value.money)
    writer.name("imgs")
    stringAdapter.toJson(writer, value.imgs)
    writer.endObject()
  }
}
