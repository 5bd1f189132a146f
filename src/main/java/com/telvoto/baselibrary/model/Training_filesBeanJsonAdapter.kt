/*
 * Converts Training_filesBean to and from a JSON object with the keys url, name, link_url,
 * curr_upload and vaseName. The constructor builds the key table and gets one string adapter and
 * one int adapter from Moshi. fromJson matches each incoming key to its index in that table, and
 * toJson writes all five keys in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Training_filesBeanJsonAdapter : JsonAdapter<Training_filesBean> {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>

    constructor(moshi: Moshi) {
        // The key order fixes the indexes 0 to 4 that the branches in fromJson rely on, so
        // reordering one side alone would put values into the wrong fields.
        options = JsonReader.Options.of("url", "name", "link_url", "curr_upload", "vaseName")
        stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "url")
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "curr_upload")
    }

    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("Training_filesBean").
    append(')').toString()

    override fun fromJson(reader: JsonReader): Training_filesBean {
        var url: kotlin.String? = null
        var name: kotlin.String? = null
        var linkUrl: kotlin.String? = null
        // Starts at 0 rather than null, so a missing curr_upload gives 0, the same as the bean's
        // default.
        var currUpload: kotlin.Int = 0
        var vaseName: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a known key is not replaced by the default and ends in
                // an exception; only a key that is absent gets the default.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link_url", "link_url", reader)
                3 -> currUpload = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curr_upload",
                    "curr_upload", reader)
                4 -> vaseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vaseName",
                    "vaseName", reader)
                -1 -> {
                    // Both the name and its value must be consumed so that the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()

        // Fields missing from the JSON fall back to the bean's defaults
        return Training_filesBean(url = url ?: "",
                                 name = name ?: "",
                                 link_url = linkUrl ?: "",
                                 curr_upload = currUpload,
                                 vaseName = vaseName ?: "")
    }

    override fun toJson(writer: JsonWriter, value: Training_filesBean?) {
        // Null is refused here; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All five keys are written even when their values are empty strings or 0, so the
            // output always has the full object.
            writer.beginObject()
            writer.name("url")
            stringAdapter.toJson(writer, value.url)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("link_url")
            stringAdapter.toJson(writer, value.link_url)
            writer.name("curr_upload")
            intAdapter.toJson(writer, value.curr_upload)
            writer.name("vaseName")
            stringAdapter.toJson(writer, value.vaseName)
            writer.endObject()
        }
    }
}
