/*
 * Converts MakeApplyDelayModel to and from a JSON object through Moshi. fromJson reads keys in any
 * order, skips unknown ones, keeps each recognised value in a local and clears a bit in mask0 for
 * it. It then calls a default-arguments constructor, found by reflection and cached in
 * constructorRef, so keys that were absent take the model's declared defaults. toJson writes all
 * six properties back under the same names.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MakeApplyDelayModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MakeApplyDelayModel>() {
  /**
   * Each key's position in this list is the index selectName returns, so the order must match the
   * when branches in fromJson and the constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("standard_kid", "keshi_status",
      "keshi_class", "jmname", "standard_name", "time_list")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "standard_kid")

  /**
   * Handles the time_list array, passing each element to the adapter Moshi supplies for
   * TimeListModel.
   */
  private val listOfTimeListModelAdapter: JsonAdapter<List<TimeListModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeListModel::class.java),
      emptySet(), "time_list")

  @Volatile
  private var constructorRef: Constructor<MakeApplyDelayModel>? = null

  /**
   * Capacity 41 is the exact result length: 21 prefix characters, 19 name characters and one
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MakeApplyDelayModel").append(')') }

  override fun fromJson(reader: JsonReader): MakeApplyDelayModel {
    var standard_kid: String? = null
    var keshi_status: String? = null
    var keshi_class: String? = null
    var jmname: String? = null
    var standard_name: String? = null
    var time_list: List<TimeListModel>? = null
    // Every bit starts set, which marks every parameter as absent. With only standard_kid and
    // time_list present, -1 and 0xfffffffe gives -2, then -2 and 0xffffffdf gives -34
    // (0xffffffde), so bits 1 to 4 stay set and those four parameters get defaults.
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
          // An explicit JSON null throws with the key name and reader path; only a key that is
          // missing falls back to a default.
          standard_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_kid",
              "standard_kid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          keshi_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keshi_status",
              "keshi_status", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          keshi_class = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keshi_class",
              "keshi_class", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          jmname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jmname", "jmname",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          standard_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_name",
              "standard_name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          time_list = listOfTimeListModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time_list",
              "time_list", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor fills in defaults for parameters left unset in mask0
    @Suppress("DEPRECATION") val localConstructor = constructorRef
        ?: MakeApplyDelayModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // The final null fills the marker parameter. An empty JSON object still builds a model: mask0
    // stays -1, so all six parameters take defaults.
    return localConstructor.newInstance(
      standard_kid,
      keshi_status,
      keshi_class,
      jmname,
      standard_name,
      time_list,
      mask0,
      null
    )
  }

  /**
   * Every key is written, so decoding this output again clears all six bits and ends with mask0 at
   * -64.
   */
  override fun toJson(writer: JsonWriter, value: MakeApplyDelayModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value.standard_kid)
    writer.name("keshi_status")
    stringAdapter.toJson(writer, value.keshi_status)
    writer.name("keshi_class")
    stringAdapter.toJson(writer, value.keshi_class)
    writer.name("jmname")
    stringAdapter.toJson(writer, value.jmname)
    writer.name("standard_name")
    stringAdapter.toJson(writer, value.standard_name)
    writer.name("time_list")
    listOfTimeListModelAdapter.toJson(writer, value.time_list)
    writer.endObject()
  }
}
