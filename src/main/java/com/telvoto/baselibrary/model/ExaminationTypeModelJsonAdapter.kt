/*
 * Converts ExaminationTypeModel to and from JSON with Moshi, using one string adapter for both
 * fields. Reading matches keys against a prebuilt options table and skips unknown keys. It calls
 * the constructor directly because neither field has a default, so both must be present. Writing
 * emits name then type.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExaminationTypeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExaminationTypeModel>() {
    /**
     * Index 0 is name and 1 is type; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ExaminationTypeModel").append(')')
        }

    override fun fromJson(reader: JsonReader): ExaminationTypeModel {
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; a later duplicate key overwrites an earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the object leave their locals null and fail here with missingProperty.
        return ExaminationTypeModel(
            name ?: throw Util.missingProperty("name", "name", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExaminationTypeModel?) {
        // Nullable values must be wrapped with nullSafe() before this adapter sees them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
