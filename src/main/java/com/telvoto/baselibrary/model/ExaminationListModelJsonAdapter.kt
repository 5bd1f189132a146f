/*
 * Converts ExaminationListModel objects to and from JSON with Moshi. fromJson gathers the seven
 * string keys into nullable locals, skipping any key it does not know, then calls the constructor
 * directly with no reflection. Because no property has a default, every key must be present and
 * non-null, and toJson writes all seven back in the order of options.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExaminationListModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExaminationListModel>() {
    /**
     * A key's position in this list is the index selectName returns and the when branch below that
     * handles it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("year", "month", "name", "exam_type", "exam_id", "ymw", "is_examiner_flg")

    /**
     * This single String adapter reads and writes all seven properties.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "year")

    /**
     * Capacity 42 is the exact length of GeneratedJsonAdapter(ExaminationListModel): 21 + 20 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("ExaminationListModel").append(')') }

    override fun fromJson(reader: JsonReader): ExaminationListModel {
        var year: String? = null
        var month: String? = null
        var name: String? = null
        var exam_type: String? = null
        var exam_id: String? = null
        var ymw: String? = null
        var is_examiner_flg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Name and value of unknown keys are both consumed so the next key is read
                    // cleanly.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here through unexpectedNull; a repeated key keeps its last
                // value.
                0 ->
                    year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "year",
                        "year",
                        reader
                    )
                1 ->
                    month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "month",
                        "month",
                        reader
                    )
                2 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                3 ->
                    exam_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "exam_type",
                        "exam_type",
                        reader
                    )
                4 ->
                    exam_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "exam_id",
                        "exam_id",
                        reader
                    )
                5 ->
                    ymw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ymw",
                        "ymw",
                        reader
                    )
                6 ->
                    is_examiner_flg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "is_examiner_flg",
                        "is_examiner_flg",
                        reader
                    )
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, and the first such property in this argument
        // order throws missingProperty; a body lacking both month and ymw fails on month.
        return ExaminationListModel(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            month = month ?: throw Util.missingProperty("month", "month", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            exam_type = exam_type ?: throw Util.missingProperty("exam_type", "exam_type", reader),
            exam_id = exam_id ?: throw Util.missingProperty("exam_id", "exam_id", reader),
            ymw = ymw ?: throw Util.missingProperty("ymw", "ymw", reader),
            is_examiner_flg = is_examiner_flg
                ?: throw Util.missingProperty("is_examiner_flg", "is_examiner_flg", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExaminationListModel?) {
        // Throws rather than writing null; wrap the adapter with nullSafe() to allow null values.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is always written, even an empty string, so output holds all seven keys.
        writer.beginObject()
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("exam_type")
        stringAdapter.toJson(writer, value.exam_type)
        writer.name("exam_id")
        stringAdapter.toJson(writer, value.exam_id)
        writer.name("ymw")
        stringAdapter.toJson(writer, value.ymw)
        writer.name("is_examiner_flg")
        stringAdapter.toJson(writer, value.is_examiner_flg)
        writer.endObject()
    }
}
