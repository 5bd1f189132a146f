/*
 * Maps JSON objects to Cashier_present_record_model and back using five string keys. Reading walks
 * the object once and stores each recognized value. It clears one mask bit for each key found and
 * skips anything else. The constructor that takes the mask then fills defaults for the rest.
 * Writing emits every key in the same order. The reflective constructor lookup is stored once and
 * reused by later reads.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Cashier_present_record_modelJsonAdapter(moshi: Moshi) :
    JsonAdapter<Cashier_present_record_model>() {
  /**
   * A key's position in this list is the index selectName returns, so reordering the keys would
   * send values to the wrong branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank", "drawmoney",
      "flgstr", "drawtime", "cardnum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "bank")

  /**
   * fromJson fills this lazily and reads it without locking, and volatile makes a stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Cashier_present_record_model>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("Cashier_present_record_model").append(')') }

  override fun fromJson(reader: JsonReader): Cashier_present_record_model {
    var bank: String? = null
    var drawmoney: String? = null
    var flgstr: String? = null
    var drawtime: String? = null
    var cardnum: String? = null
    // Each bit cleared here marks a property read from JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value is rejected with an error that names both the property and the JSON key,
          // which are the same here.
          bank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          drawmoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drawmoney",
              "drawmoney", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          flgstr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flgstr", "flgstr",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          drawtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drawtime",
              "drawtime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardnum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardnum",
              "cardnum", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up with five Strings, the Int mask and the marker class, and the
    // final null fills the marker slot.
    val localConstructor: Constructor<Cashier_present_record_model> = this.constructorRef ?:
        Cashier_present_record_model::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        bank,
        drawmoney,
        flgstr,
        drawtime,
        cardnum,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Cashier_present_record_model?) {
    // Null input is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always carries all five keys, so reading it back clears every mask bit, giving
    // 0xFFFFFFE0.
    writer.beginObject()
    writer.name("bank")
    stringAdapter.toJson(writer, value.bank)
    writer.name("drawmoney")
    stringAdapter.toJson(writer, value.drawmoney)
    writer.name("flgstr")
    stringAdapter.toJson(writer, value.flgstr)
    writer.name("drawtime")
    stringAdapter.toJson(writer, value.drawtime)
    writer.name("cardnum")
    stringAdapter.toJson(writer, value.cardnum)
    writer.endObject()
  }
}
