/*
 * Converts My_order_model to and from JSON objects with Moshi. Reading matches each key against a
 * fixed name table and decodes the value with one shared String adapter. It rejects JSON null and
 * records in a bit mask which properties were present. It then builds the object through a cached
 * reflective constructor that applies Kotlin defaults for the missing properties. Writing emits
 * all twelve properties in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class My_order_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<My_order_model>() {
  /**
   * The order of names here fixes the index that selectName returns, so the cases 0 to 11 in
   * fromJson and the bit each case clears depend on it; reordering one means reordering the
   * others.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "bid", "oid",
      "title", "money", "num", "yz", "logistics", "freight", "banner", "payment")

  /**
   * One String adapter is shared by all twelve properties, since each one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<My_order_model>? = null

  override fun fromJson(reader: JsonReader): My_order_model {
    var id: String? = null
    var uid: String? = null
    var bid: String? = null
    var oid: String? = null
    var title: String? = null
    var money: String? = null
    var num: String? = null
    var yz: String? = null
    var logistics: String? = null
    var freight: String? = null
    var banner: String? = null
    var payment: String? = null
    // Every bit starts set, meaning every property takes its default; each property that is read
    // clears its own bit. For example, reading only "id" and "title" clears bits 0 and 4, leaving
    // 0xffffffee.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a property throws the exception built by Util.unexpectedNull instead
          // of falling back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Bit 0 matches id, the first constructor parameter.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bid", "bid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          oid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oid", "oid", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          num = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          yz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yz", "yz", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          logistics = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logistics",
              "logistics", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          freight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freight",
              "freight", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          payment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment",
              "payment", reader)
          // payment is parameter 11, so bit 11 (0x800) is cleared.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not properly closed.
    reader.endObject()
    // The signature is the twelve Strings plus an Int mask and the DEFAULT_CONSTRUCTOR_MARKER
    // type, matching the Kotlin constructor that fills in default values.
    val localConstructor: Constructor<My_order_model> = this.constructorRef ?:
        My_order_model::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Properties that were never read are passed as null, but their mask bits are still set, so
    // the constructor substitutes the empty-string default. The final null fills the marker
    // parameter.
    return localConstructor.newInstance(
        id, 
        uid, 
        bid, 
        oid, 
        title, 
        money, 
        num, 
        yz, 
        logistics, 
        freight, 
        banner, 
        payment, 
        mask0, 
        null 
    )
  }

  override fun toJson(writer: JsonWriter, value: My_order_model?) {
    // Null is refused here; callers writing nullable values must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are always written, even when a value is the empty string, in the same
    // order as the options table.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("bid")
    stringAdapter.toJson(writer, value.bid)
    writer.name("oid")
    stringAdapter.toJson(writer, value.oid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("money")
    stringAdapter.toJson(writer, value.money)
    writer.name("num")
    stringAdapter.toJson(writer, value.num)
    writer.name("yz")
    stringAdapter.toJson(writer, value.yz)
    writer.name("logistics")
    stringAdapter.toJson(writer, value.logistics)
    writer.name("freight")
    stringAdapter.toJson(writer, value.freight)
    writer.name("banner")
    stringAdapter.toJson(writer, value.banner)
    writer.name("payment")
    stringAdapter.toJson(writer, value.payment)
    writer.endObject()
  }

  /**
   * 36 is only the starting capacity of the builder.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("My_order_model").append(')') }
}
