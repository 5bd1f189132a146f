/*
 * Reads and writes SmvpurlModel as a JSON object with the string keys fluentFile, SDFile and
 * hdefinitionFile. fromJson maps each key to a branch by its position in options and keeps values
 * in locals that start empty. It skips unknown keys and returns the model after the object ends,
 * while toJson writes all three keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmvpurlModelJsonAdapter(moshi: Moshi) : JsonAdapter<SmvpurlModel>() {

    /**
     * Branch numbers in fromJson are the indexes in this list, so the order here and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fluentFile", "SDFile", "hdefinitionFile")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fluentFile")

    override fun fromJson(reader: JsonReader): SmvpurlModel {
        // Keys absent from the input leave these empty; for example {"SDFile":"a"} gives
        // fluentFile = "" and hdefinitionFile = "".
        var fluentFile: String? = ""
        var SDFile: String? = ""
        var hdefinitionFile: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws an exception naming the field, and a duplicated
                // key keeps its last value.
                0 -> fluentFile = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fluentFile", "fluentFile", reader)
                1 -> SDFile = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("SDFile", "SDFile", reader)
                2 -> hdefinitionFile = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hdefinitionFile", "hdefinitionFile", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmvpurlModel(
                fluentFile = fluentFile?: "",
                SDFile = SDFile?: "",
                hdefinitionFile = hdefinitionFile?: ""
        )
    }

    /**
     * A null model is rejected, not written as null; wrap this adapter with nullSafe() where null
     * output is needed.
     */
    override fun toJson(writer: JsonWriter, value: SmvpurlModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fluentFile")
        nullableStringAdapter.toJson(writer, value.fluentFile)
        writer.name("SDFile")
        nullableStringAdapter.toJson(writer, value.SDFile)
        writer.name("hdefinitionFile")
        nullableStringAdapter.toJson(writer, value.hdefinitionFile)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmvpurlModel)"
    }

}
