/*
 * Converts between JSON objects and CasesInfo, whose six string properties map to keys of the same
 * names. fromJson matches each key through the options table and reads its value with one shared
 * String adapter. It records in a bit mask which keys appeared, then calls the constructor that
 * takes that mask, so any absent property takes its declared default. toJson writes all six keys
 * in a fixed order. The constructor found by reflection is cached in a field that later reads
 * reuse.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CasesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CasesInfo>() {
  /**
   * The order of keys here fixes the indices that selectName returns, from patname as 0 to uid as
   * 5, and these must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("patname", "name",
      "creattime", "id", "is_evl", "uid")

  /**
   * All six properties share this non-nullable adapter for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "patname")

  @Volatile
  private var constructorRef: Constructor<CasesInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CasesInfo").append(')') }

  override fun fromJson(reader: JsonReader): CasesInfo {
    var patname: String? = null
    var name: String? = null
    var creattime: String? = null
    var id: String? = null
    var is_evl: String? = null
    var uid: String? = null
    // Each bit cleared here marks a property read from JSON; set bits fall back to defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of being stored. A repeated key overwrites the earlier
          // value and clears the same bit again.
          patname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patname",
              "patname", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          creattime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creattime",
              "creattime", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          is_evl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_evl", "is_evl",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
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
    // The parameter list of six Strings, the Int mask and the marker type selects the constructor
    // that applies defaults.
    val localConstructor: Constructor<CasesInfo> = this.constructorRef ?:
        CasesInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Unread properties are passed as null, and the constructor ignores those slots because their
    // mask bits are still set.
    return localConstructor.newInstance(
        patname,
        name,
        creattime,
        id,
        is_evl,
        uid,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CasesInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, even when it equals its default.
    writer.beginObject()
    writer.name("patname")
    stringAdapter.toJson(writer, value.patname)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("creattime")
    stringAdapter.toJson(writer, value.creattime)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("is_evl")
    stringAdapter.toJson(writer, value.is_evl)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
