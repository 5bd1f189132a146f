/*
 * Reads and writes Event_Details_Leave_bean as a JSON object with Moshi, sending all four string
 * fields through one String adapter. fromJson collects the known keys and clears one mask bit per
 * key found. It then builds the bean through its defaults constructor, so any missing key keeps
 * the data class default. toJson always writes all four keys in declaration order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Event_Details_Leave_beanJsonAdapter(moshi: Moshi) :
    JsonAdapter<Event_Details_Leave_bean>() {
  /**
   * Positions 0 to 3 are matched by the when in fromJson and line up with the constructor
   * parameter and mask-bit indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "realname",
      "sign", "leave_msg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Event_Details_Leave_bean").append(')') }

  override fun fromJson(reader: JsonReader): Event_Details_Leave_bean {
    var uid: String? = null
    var realname: String? = null
    var sign: String? = null
    var leave_msg: String? = null
    // For example, input with only uid and sign clears bits 0 and 2, giving 0xfffffffa, so
    // realname and leave_msg take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key holding JSON null throws rather than falling back to a default.
          uid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          realname = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("realname", "realname", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sign = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sign", "sign", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          leave_msg = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("leave_msg", "leave_msg", reader)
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
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Event_Details_Leave_bean> = this.constructorRef ?:
        Event_Details_Leave_bean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent fields arrive as null but are replaced by defaults because their mask bit is still
    // set; the final null is the marker argument.
    return localConstructor.newInstance(
        uid,
        realname,
        sign,
        leave_msg,
        mask0,
        null
    )
  }

  /**
   * Shared cache of the reflective constructor, filled by the first fromJson call that finds it
   * empty.
   */
  @Volatile
  private var constructorRef: Constructor<Event_Details_Leave_bean>? = null

  override fun toJson(writer: JsonWriter, value: Event_Details_Leave_bean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("sign")
    stringAdapter.toJson(writer, value.sign)
    writer.name("leave_msg")
    stringAdapter.toJson(writer, value.leave_msg)
    writer.endObject()
  }
}
