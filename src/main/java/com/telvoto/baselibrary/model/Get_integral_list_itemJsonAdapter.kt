/*
 * Converts Get_integral_list_item to and from a JSON object with the string keys type, money,
 * about and posttime, all read through one String adapter. fromJson accepts keys in any order and
 * skips unknown ones. It tracks which keys appeared in a mask that is passed with the values to a
 * cached reflected constructor. toJson always writes all four keys in the order listed.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Get_integral_list_itemJsonAdapter(moshi: Moshi) : JsonAdapter<Get_integral_list_item>() {
  /**
   * selectName returns the index into this list, and the cases in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "money", "about",
      "posttime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "type")

  /**
   * Looked up on the first fromJson call and then reused; a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Get_integral_list_item>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Get_integral_list_item").append(')') }

  override fun fromJson(reader: JsonReader): Get_integral_list_item {
    var type: String? = null
    var money: String? = null
    var about: String? = null
    var posttime: String? = null
    // Each key clears one bit (type bit 0, money bit 1, about bit 2, posttime bit 3), and any bit
    // left set makes the constructor default that field. Example: input with only type and money
    // gives 0xfffffffc, so about and posttime are defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key throws instead of defaulting.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
              "posttime", reader)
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
    val localConstructor = constructorRef
    val result = if (localConstructor == null) {
      val constructorConstructor = Get_integral_list_item::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorConstructor
      constructorConstructor
      } else {
        localConstructor
        }
    // The argument order must match the parameter types passed to getDeclaredConstructor above.
    return result.newInstance(type, money, about, posttime, mask0, /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: Get_integral_list_item?) {
    // Null is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("money")
    stringAdapter.toJson(writer, value_.money)
    writer.name("about")
    stringAdapter.toJson(writer, value_.about)
    writer.name("posttime")
    stringAdapter.toJson(writer, value_.posttime)
    writer.endObject()
  }
}
