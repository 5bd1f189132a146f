/*
 * Converts Task_centermodel to and from JSON objects through Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table, reads its value with one shared String
 * adapter, and builds the model once the object closes. toJson writes all nine keys back in that
 * same order. Unknown keys are skipped, absent keys keep their empty starting values, and an
 * explicit JSON null for any known key fails the read.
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
class Task_centermodelJsonAdapter(moshi: Moshi) : JsonAdapter<Task_centermodel>() {
  /**
   * Key order sets the indices fromJson branches on, from "id" at 0 to "finishnum" at 8, so
   * reordering would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "about", "button",
      "finish", "integral", "norm", "icon", "finishnum")

  /**
   * One adapter serves all nine fields because every property is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Capacity 38 is the exact text length: 21 characters of the prefix, 16 of the class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Task_centermodel").append(')')
    }

  override fun fromJson(reader: JsonReader): Task_centermodel {
    // Starting every local as an empty string lets a key missing from the input leave its field
    // empty instead of failing.
    var id: String = ""
    var title: String = ""
    var about: String = ""
    var button: String = ""
    var finish: String = ""
    var integral: String = ""
    var norm: String = ""
    var icon: String = ""
    var finishnum: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table, which
      // falls to the skip branch.
      when (reader.selectName(options)) {
        // A JSON null throws instead of keeping the default, and a repeated key simply overwrites
        // the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
            reader)
        3 -> button = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
            "button", reader)
        4 -> finish = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finish",
            "finish", reader)
        5 -> integral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integral",
            "integral", reader)
        6 -> norm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("norm", "norm",
            reader)
        7 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        8 -> finishnum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishnum",
            "finishnum", reader)
        else -> {
          // Both the name and its whole value, nested objects or arrays included, must be consumed
          // so the loop stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The model is built only after endObject succeeds, so an unterminated object throws before
    // any instance exists.
    return Task_centermodel(
        id = id,
        title = title,
        about = about,
        button = button,
        finish = finish,
        integral = integral,
        norm = norm,
        icon = icon,
        finishnum = finishnum
    )
  }

  /**
   * Every field is written, empty strings included, so the output always carries all nine keys.
   */
  override fun toJson(writer: JsonWriter, value: Task_centermodel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("button")
    stringAdapter.toJson(writer, value.button)
    writer.name("finish")
    stringAdapter.toJson(writer, value.finish)
    writer.name("integral")
    stringAdapter.toJson(writer, value.integral)
    writer.name("norm")
    stringAdapter.toJson(writer, value.norm)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("finishnum")
    stringAdapter.toJson(writer, value.finishnum)
    writer.endObject()
  }
}
