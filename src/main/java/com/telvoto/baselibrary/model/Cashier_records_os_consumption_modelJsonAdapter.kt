/*
 * Converts JSON objects with the keys dealrecord, mvmoney, currenttime and state to and from
 * Cashier_records_os_consumption_model through Moshi. fromJson reads each known key through one
 * shared String adapter and clears one mask bit for each key it sees. It then builds the model
 * through a reflected constructor that takes the four strings, the mask and a marker, so absent
 * keys take the model's defaults. toJson writes all four fields in a fixed order. The reflected
 * constructor is looked up once and cached in a volatile field that later calls reuse.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Cashier_records_os_consumption_modelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cashier_records_os_consumption_model>() {
  /**
   * The position of each name here is the value selectName returns, which the when branches 0 to 3
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dealrecord", "mvmoney",
      "currenttime", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dealrecord")

  @Volatile
  private var constructorRef: Constructor<Cashier_records_os_consumption_model>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("Cashier_records_os_consumption_model")
      append(')')
  }

  override fun fromJson(reader: JsonReader): Cashier_records_os_consumption_model {
    var dealrecord: String? = null
    var mvmoney: String? = null
    var currenttime: String? = null
    var state: String? = null
    // All bits start set, and a set bit n makes the constructor use the default for parameter n;
    // with only mvmoney present, -1 and 0xfffffffd clears bit 1 and leaves the other three set.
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
          // A JSON null for a known key throws a JsonDataException naming that key instead of
          // falling back to the default.
          dealrecord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealrecord",
              "dealrecord", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mvmoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mvmoney",
              "mvmoney", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currenttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currenttime",
              "currenttime", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef
    // Concurrent first calls may each look the constructor up, and whichever result is written
    // last stays cached.
    val constructor = localConstructor ?: Cashier_records_os_consumption_model::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Keys that never appeared are passed as null here, and their still-set mask bits make the
    // constructor use the defaults instead.
    return constructor.newInstance(dealrecord, mvmoney, currenttime, state, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Cashier_records_os_consumption_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealrecord")
    stringAdapter.toJson(writer, value.dealrecord)
    writer.name("mvmoney")
    stringAdapter.toJson(writer, value.mvmoney)
    writer.name("currenttime")
    stringAdapter.toJson(writer, value.currenttime)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.endObject()
  }
}
