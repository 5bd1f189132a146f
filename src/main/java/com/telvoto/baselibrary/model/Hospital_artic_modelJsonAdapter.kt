/*
 * Converts Hospital_artic_model to and from a JSON object whose six keys all hold strings.
 * fromJson matches each key against the options table, reads its value through the shared string
 * adapter, and clears one bit of a mask for each key it sees. It then builds the model through the
 * constructor that takes default arguments, found once by reflection and cached, so keys that are
 * absent take the model's defaults. toJson writes all six keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hospital_artic_modelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hospital_artic_model>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "aid", "is_digg",
      "digg_num", "posttime", "picurl")

  /**
   * One String adapter is shared by all six fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<Hospital_artic_model>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Hospital_artic_model").append(')') }

  override fun fromJson(reader: JsonReader): Hospital_artic_model {
    var title: String? = null
    var aid: String? = null
    var is_digg: String? = null
    var digg_num: String? = null
    var posttime: String? = null
    var picurl: String? = null
    // Each bit i stays set until key i is read. If only title and aid appear, bits 0 and 1 are
    // cleared and mask0 becomes 0xfffffffc, so the constructor uses defaults for the other four
    // fields.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws here instead of falling back to a
          // default. A repeated key overwrites the earlier value.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          is_digg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_digg",
              "is_digg", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          digg_num = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digg_num",
              "digg_num", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
              "posttime", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The trailing Int and marker parameters pick the constructor Kotlin creates for default
    // arguments; the null passed last fills the marker slot.
    val localConstructor: Constructor<Hospital_artic_model> = this.constructorRef ?:
        Hospital_artic_model::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        title,
        aid,
        is_digg,
        digg_num,
        posttime,
        picurl,
        mask0,
        null
    )
  }

  /**
   * Every field is written, including those that came from defaults. A nullable model must be
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Hospital_artic_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("is_digg")
    stringAdapter.toJson(writer, value.is_digg)
    writer.name("digg_num")
    stringAdapter.toJson(writer, value.digg_num)
    writer.name("posttime")
    stringAdapter.toJson(writer, value.posttime)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.endObject()
  }
}
