/*
 * Converts MedalBannerModel to and from a JSON object through Moshi, with one shared String
 * adapter serving all six keys. fromJson reads keys in any order, skips unknown ones and clears a
 * bit in mask0 for each key it reads. It then builds the model through a cached default-arguments
 * constructor, so keys that were absent keep the defaults declared in MedalBannerModel. toJson
 * writes all six properties under the same names.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalBannerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalBannerModel>() {
  /**
   * Indices 0 to 5 here must line up with the when branches in fromJson and with the constructor
   * parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status", "grade",
      "cont", "allnum")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Looked up once and then reused; volatile makes the cached constructor visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<MedalBannerModel>? = null

  /**
   * Capacity 38 is the exact result length: 21 prefix characters, 16 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MedalBannerModel").append(')') }

  override fun fromJson(reader: JsonReader): MedalBannerModel {
    var id: String? = null
    var name: String? = null
    var status: String? = null
    var grade: String? = null
    var cont: String? = null
    var allnum: String? = null
    // Bit n stays set while key n is missing. A body with only name and allnum clears bits 1 and
    // 5: -1 and 0xfffffffd gives -3, then -3 and 0xffffffdf gives -35 (0xffffffdd), so id, status,
    // grade and cont get defaults.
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
          // An explicit JSON null throws with the key name and reader path instead of falling back
          // to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cont", "cont", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          allnum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allnum", "allnum",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor fills in defaults for parameters left unset in mask0
    @Suppress("DEPRECATION") val localConstructor = constructorRef
        ?: MedalBannerModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // Arguments must follow the declared parameter order; the final null fills the marker
    // parameter.
    return localConstructor.newInstance(
      id,
      name,
      status,
      grade,
      cont,
      allnum,
      mask0,
      null
    )
  }

  /**
   * Every key is emitted, so decoding this output again clears all six bits and leaves mask0 at
   * -64.
   */
  override fun toJson(writer: JsonWriter, value: MedalBannerModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("grade")
    stringAdapter.toJson(writer, value.grade)
    writer.name("cont")
    stringAdapter.toJson(writer, value.cont)
    writer.name("allnum")
    stringAdapter.toJson(writer, value.allnum)
    writer.endObject()
  }
}
