/*
 * Converts between JSON objects and Training_model instances with Moshi, for sixteen string fields
 * whose JSON keys match the property names. fromJson matches each key against the options table
 * and reads its value through the one shared String adapter. It records which fields arrived in a
 * bitmask, then builds the model through a reflective constructor that takes that mask; the
 * constructor is cached after the first lookup. toJson writes all sixteen fields back in the same
 * order as the options table.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Training_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Training_model>() {
  /**
   * The position of each key here is the number selectName returns, the when branch that handles
   * it and the mask bit it clears. The key at index i clears bit i, so reordering or inserting
   * names means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "place", "add_time", "end_time", "keshi", "hosaname", "base_name", "status",
      "type_name", "manage_id", "username", "base_id", "hos_name", "ing", "sign")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Training_model>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Training_model").append(')') }

  override fun fromJson(reader: JsonReader): Training_model {
    var id: String? = null
    var name: String? = null
    var place: String? = null
    var add_time: String? = null
    var end_time: String? = null
    var keshi: String? = null
    var hosaname: String? = null
    var base_name: String? = null
    var status: String? = null
    var type_name: String? = null
    var manage_id: String? = null
    var username: String? = null
    var base_id: String? = null
    var hos_name: String? = null
    var ing: String? = null
    var sign: String? = null
    // Starts with every bit set, meaning every parameter takes its default, and each key read
    // clears its own bit. Example: an object with only id and name gives -1 and ~1 and ~2 =
    // 0xfffffffc, so fields 2 to 15 fall back to the model's defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values, so extra fields in the
          // input do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null is rejected with an error naming the field. A
          // missing key instead keeps the default.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // If the key appears twice, the later value overwrites the earlier one and clearing the
          // bit again changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          place = stringAdapter.fromJson(reader)
          if (place == null) {
            throw Util.unexpectedNull("place", "place", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          add_time = stringAdapter.fromJson(reader)
          if (add_time == null) {
            throw Util.unexpectedNull("add_time", "add_time", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          end_time = stringAdapter.fromJson(reader)
          if (end_time == null) {
            throw Util.unexpectedNull("end_time", "end_time", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          keshi = stringAdapter.fromJson(reader)
          if (keshi == null) {
            throw Util.unexpectedNull("keshi", "keshi", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          hosaname = stringAdapter.fromJson(reader)
          if (hosaname == null) {
            throw Util.unexpectedNull("hosaname", "hosaname", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          base_name = stringAdapter.fromJson(reader)
          if (base_name == null) {
            throw Util.unexpectedNull("base_name", "base_name", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          type_name = stringAdapter.fromJson(reader)
          if (type_name == null) {
            throw Util.unexpectedNull("type_name", "type_name", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          manage_id = stringAdapter.fromJson(reader)
          if (manage_id == null) {
            throw Util.unexpectedNull("manage_id", "manage_id", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          base_id = stringAdapter.fromJson(reader)
          if (base_id == null) {
            throw Util.unexpectedNull("base_id", "base_id", reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          hos_name = stringAdapter.fromJson(reader)
          if (hos_name == null) {
            throw Util.unexpectedNull("hos_name", "hos_name", reader)
          }
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          ing = stringAdapter.fromJson(reader)
          if (ing == null) {
            throw Util.unexpectedNull("ing", "ing", reader)
          }
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          sign = stringAdapter.fromJson(reader)
          if (sign == null) {
            throw Util.unexpectedNull("sign", "sign", reader)
          }
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Looks up Kotlin's default-argument constructor: the sixteen strings, then the int mask,
      // then the marker parameter. Only this form lets set bits select default values.
      localConstructor = Training_model::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Fields never read are passed as null. The constructor replaces them with defaults because
    // their mask bits are still set. The final null fills the marker slot.
    return localConstructor!!.newInstance(
        id,
        name,
        place,
        add_time,
        end_time,
        keshi,
        hosaname,
        base_name,
        status,
        type_name,
        manage_id,
        username,
        base_id,
        hos_name,
        ing,
        sign,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value: Training_model?) {
    // Moshi adapters are non-null by contract, so callers needing null support must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All sixteen keys are written, including fields that were defaulted when read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("place")
    stringAdapter.toJson(writer, value.place)
    writer.name("add_time")
    stringAdapter.toJson(writer, value.add_time)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.end_time)
    writer.name("keshi")
    stringAdapter.toJson(writer, value.keshi)
    writer.name("hosaname")
    stringAdapter.toJson(writer, value.hosaname)
    writer.name("base_name")
    stringAdapter.toJson(writer, value.base_name)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("type_name")
    stringAdapter.toJson(writer, value.type_name)
    writer.name("manage_id")
    stringAdapter.toJson(writer, value.manage_id)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("base_id")
    stringAdapter.toJson(writer, value.base_id)
    writer.name("hos_name")
    stringAdapter.toJson(writer, value.hos_name)
    writer.name("ing")
    stringAdapter.toJson(writer, value.ing)
    writer.name("sign")
    stringAdapter.toJson(writer, value.sign)
    writer.endObject()
  }
}
