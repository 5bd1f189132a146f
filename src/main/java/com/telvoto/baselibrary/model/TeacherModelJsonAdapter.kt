/*
 * Reads and writes TeacherModel as a JSON object with the keys is_dot and content_str, using one
 * String adapter for both. Unknown keys are skipped, absent keys stay empty, and a JSON null for
 * either key fails the read.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND!
 */
class TeacherModelJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherModel>() {
  /**
   * Index 0 is is_dot and index 1 is content_str, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_dot", "content_str")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "is_dot")

  /**
   * Capacity 34 is 21 characters of prefix, 12 of the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TeacherModel").append(')')
    }

  override fun fromJson(reader: JsonReader): TeacherModel {
    var is_dot: String = ""
    var content_str: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws, and a repeated key overwrites the earlier one.
        0 -> is_dot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_dot", "is_dot",
            reader)
        1 -> content_str = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content_str",
            "content_str", reader)
        else -> {
          // Skipping name and value together leaves the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeacherModel(
        is_dot = is_dot,
        content_str = content_str
    )
  }

  /**
   * Both keys are always written, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: TeacherModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_dot")
    stringAdapter.toJson(writer, value.is_dot)
    writer.name("content_str")
    stringAdapter.toJson(writer, value.content_str)
    writer.endObject()
  }
}
