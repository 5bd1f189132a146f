/*
 * Converts Sign_in_daymodel to and from a JSON object with the string keys this_week, week_name,
 * week_time and is_sign. fromJson matches each key against options by position and stores its
 * value in a local that starts empty. It skips unknown keys and builds the model once the object
 * closes. toJson writes the same four keys in the same order through one shared String adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Sign_in_daymodelJsonAdapter(moshi: Moshi) : JsonAdapter<Sign_in_daymodel>() {

    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("this_week", "week_name", "week_time", "is_sign")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "this_week")

    override fun fromJson(reader: JsonReader): Sign_in_daymodel {
        // Each local starts empty, so a key missing from the JSON leaves that property empty; for
        // example {"week_name":"Mon"} gives this_week = "".
        var this_week: String? = ""
        var week_name: String? = ""
        var week_time: String? = ""
        var is_sign: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws an exception naming the field instead of being stored,
                // and a key repeated in the object keeps its last value.
                0 -> this_week = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("this_week", "this_week", reader)
                1 -> week_name = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("week_name", "week_name", reader)
                2 -> week_time = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("week_time", "week_time", reader)
                3 -> is_sign = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_sign", "is_sign", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sign_in_daymodel(
                this_week = this_week?: "",
                week_name = week_name?: "",
                week_time = week_time?: "",
                is_sign = is_sign?: ""
        )
    }

    /**
     * A null model is rejected rather than written as JSON null; callers that need null output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Sign_in_daymodel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("this_week")
        nullableStringAdapter.toJson(writer, value.this_week)
        writer.name("week_name")
        nullableStringAdapter.toJson(writer, value.week_name)
        writer.name("week_time")
        nullableStringAdapter.toJson(writer, value.week_time)
        writer.name("is_sign")
        nullableStringAdapter.toJson(writer, value.is_sign)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Sign_in_daymodel)"
    }

}
