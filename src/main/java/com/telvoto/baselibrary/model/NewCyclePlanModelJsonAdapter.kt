/*
 * Converts NewCyclePlanModel to and from a JSON object with eight keys. Seven string keys go
 * through one shared String adapter, and user_arr goes through a List<TeacherModel> adapter taken
 * from the same Moshi instance. fromJson matches each key by its position in options and records
 * in a bit mask which keys appeared. It then passes the collected values and the mask to the
 * model's default-argument constructor, which it looks up by reflection once and caches. toJson
 * writes every property in a fixed order, whatever was read.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal  class NewCyclePlanModelJsonAdapter : JsonAdapter<NewCyclePlanModel> {
  constructor(moshi: Moshi) {
    // The position of each key here is the index selectName returns, and that index selects a
    // branch of the when in fromJson. Reordering this list without reordering those branches would
    // store values in the wrong properties.
    this.options =
        JsonReader.Options.of("hos_kid", "hos_kname", "address", "cycle_time", "standard_kid",
        "standard_kname", "cycle_type", "user_arr")
    // A single String adapter serves all seven string keys.
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "hos_kid");
    this.listOfTeacherModelAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        TeacherModel::class.java), emptySet(), "user_arr");
  }

  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val listOfTeacherModelAdapter: JsonAdapter<MutableList<TeacherModel>>

  @Volatile
  private var constructorRef: Constructor<NewCyclePlanModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "NewCyclePlanModel" + ")"

  override fun fromJson(reader: JsonReader): NewCyclePlanModel {
    var hos_kid: String? = null
    var hos_kname: String? = null
    var address: String? = null
    var cycle_time: String? = null
    var standard_kid: String? = null
    var standard_kname: String? = null
    var cycle_type: String? = null
    var user_arr: List<TeacherModel>? = null
    // Every bit starts set, and each key read clears its own bit. With only hos_kid and user_arr
    // present, bits 0 and 7 are cleared, so -1 becomes -130.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the name is not in options, so both the name and its value are
      // skipped and unknown keys are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A missing key leaves the variable null with its bit still set, but an explicit JSON
          // null is rejected here.
          hos_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hos_kid", "hos_kid",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          hos_kname = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hos_kname", "hos_kname", reader)

                    mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)

                    mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          cycle_time = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cycle_time", "cycle_time", reader)

                    mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          standard_kid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("standard_kid", "standard_kid", reader)

                    mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          standard_kname = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("standard_kname", "standard_kname", reader)

                    mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          cycle_type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cycle_type", "cycle_type", reader)

                    mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          user_arr = listOfTeacherModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("user_arr", "user_arr", reader)

                    mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // The parameter list is the eight properties, then the Int mask, then the marker type, which
    // is the shape Kotlin gives its default-argument constructor.
    val localConstructor: Constructor<NewCyclePlanModel> = constructorRef
        ?: NewCyclePlanModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Absent properties arrive as null, and their still-set mask bits make the constructor use
    // their declared defaults. The final null fills the marker parameter.
    return localConstructor.newInstance(hos_kid, hos_kname, address, cycle_time, standard_kid,
        standard_kname, cycle_type, user_arr, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: NewCyclePlanModel?) {
    // A null model throws instead of writing a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All eight keys are written on every call, in the same order as options.
    writer.beginObject()
    writer.name("hos_kid")
    stringAdapter.toJson(writer, value.hos_kid)

    writer.name("hos_kname")
    stringAdapter.toJson(writer, value.hos_kname)

    writer.name("address")
    stringAdapter.toJson(writer, value.address)

    writer.name("cycle_time")
    stringAdapter.toJson(writer, value.cycle_time)

    writer.name("standard_kid")
    stringAdapter.toJson(writer, value.standard_kid)

    writer.name("standard_kname")
    stringAdapter.toJson(writer, value.standard_kname)

    writer.name("cycle_type")
    stringAdapter.toJson(writer, value.cycle_type)

    writer.name("user_arr")
    listOfTeacherModelAdapter.toJson(writer, value.user_arr)

    writer.endObject()
  }
}
