/*
 * Reads and writes Answer_sheet as a flat JSON object with six named properties. fromJson collects
 * each value into a nullable local and calls the primary constructor directly. It substitutes the
 * data class's own defaults for any property that is absent. Only isHeader has no default, so a
 * missing isHeader fails the read. toJson writes every property in declaration order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Answer_sheetJsonAdapter(moshi: Moshi) : JsonAdapter<Answer_sheet>() {

  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "position",
      "isHeader", "basePosition")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by type, position and basePosition.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHeader")

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(Answer_sheet)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Answer_sheet").append(')') }

  override fun fromJson(reader: JsonReader): Answer_sheet {
    var id: String? = null
    var title: String? = null
    var type: Int? = null
    var position: Int? = null
    var isHeader: Boolean? = null
    var basePosition: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws rather than defaulting; only an absent name falls back to
        // the default.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> type = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> position = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        4 -> isHeader = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeader",
            "isHeader", reader)
        5 -> basePosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "basePosition", "basePosition", reader)
      }
    }
    reader.endObject()
    // These fallbacks repeat the defaults declared in Answer_sheet, so changing a default there
    // needs the same change here.
    return Answer_sheet(
        id ?: "",
        title ?: "",
        type ?: 0,
        position ?: 0,
        isHeader ?: throw Util.missingProperty("isHeader", "isHeader", reader),
        basePosition ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value: Answer_sheet?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("type")
    this.intAdapter.toJson(writer, value.type)
    writer.name("position")
    this.intAdapter.toJson(writer, value.position)
    writer.name("isHeader")
    this.booleanAdapter.toJson(writer, value.isHeader)
    writer.name("basePosition")
    this.intAdapter.toJson(writer, value.basePosition)
    writer.endObject()
  }
}
