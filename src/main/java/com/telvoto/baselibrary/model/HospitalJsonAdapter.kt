/*
 * Converts a Hospital to and from a JSON object with Moshi. Reading matches each key against a
 * fixed table of eleven names, stores each string in a local and skips unknown keys. It builds the
 * Hospital only once every field has been seen. Writing emits the same eleven keys in the same
 * order. A JSON null for a known key, or a missing key, throws instead of leaving a field empty,
 * and both directions share one String adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HospitalJsonAdapter(moshi: Moshi) : JsonAdapter<Hospital>() {
  /**
   * The order of names here must match the branch numbers in fromJson: selectName returns the
   * position of the matched name, so "is_exam" gives 5, and an unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "base_id", "createtime",
      "hosid", "hospital_kid", "is_exam", "level", "name", "number", "pid", "type")

  /**
   * One String adapter serves all eleven fields, because every property of Hospital is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Hospital").append(')') }

  /**
   * Each local starts as null, so a null left after the loop means that key never appeared. A
   * repeated key simply overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader): Hospital? {
    var address: String? = null
    var base_id: String? = null
    var createtime: String? = null
    var hosid: String? = null
    var hospital_kid: String? = null
    var is_exam: String? = null
    var level: String? = null
    var name: String? = null
    var number: String? = null
    var pid: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under a known key throws here at once, so a null is never stored even for a
        // moment.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> base_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_id",
            "base_id", reader)
        2 -> createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime",
            "createtime", reader)
        3 -> hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid",
            reader)
        4 -> hospital_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hospital_kid", "hospital_kid", reader)
        5 -> is_exam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_exam",
            "is_exam", reader)
        6 -> level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        8 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        9 -> pid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid", reader)
        10 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped after its name so the reader lands on the next name. A nested
          // object or array under an unknown key is skipped whole.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before construction, so a missing field is reported only after
    // the whole object has been read.
    reader.endObject()
    // Any field still null throws missingProperty. For example, an object lacking "pid" fails here
    // even though the other ten fields were read.
    return Hospital(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        base_id = base_id ?: throw Util.missingProperty("base_id", "base_id", reader),
        createtime = createtime ?: throw Util.missingProperty("createtime", "createtime", reader),
        hosid = hosid ?: throw Util.missingProperty("hosid", "hosid", reader),
        hospital_kid = hospital_kid ?: throw Util.missingProperty("hospital_kid", "hospital_kid",
            reader),
        is_exam = is_exam ?: throw Util.missingProperty("is_exam", "is_exam", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        pid = pid ?: throw Util.missingProperty("pid", "pid", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Hospital?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and each value passes through the
    // shared String adapter.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("base_id")
    stringAdapter.toJson(writer, value.base_id)
    writer.name("createtime")
    stringAdapter.toJson(writer, value.createtime)
    writer.name("hosid")
    stringAdapter.toJson(writer, value.hosid)
    writer.name("hospital_kid")
    stringAdapter.toJson(writer, value.hospital_kid)
    writer.name("is_exam")
    stringAdapter.toJson(writer, value.is_exam)
    writer.name("level")
    stringAdapter.toJson(writer, value.level)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("pid")
    stringAdapter.toJson(writer, value.pid)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
