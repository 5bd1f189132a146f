/*
 * Converts Activities_type to and from JSON with Moshi. fromJson matches each key against options,
 * parses the value through stringAdapter and clears that field's bit in a mask. It then builds the
 * object through a cached reflective constructor that fills any field whose bit is still set with
 * its default. toJson writes all four fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Activities_typeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Activities_type>() {
    /**
     * Positions here are the indices selectName returns, so they must stay in step with the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "start_time",
            "time_limit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Caches the reflective constructor lookup; volatile so a value found on one thread is visible
     * to others.
     */
    @Volatile
    private var constructorRef: Constructor<Activities_type>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Activities_type").append(')')
    }

    override fun fromJson(reader: JsonReader): Activities_type {
        var id: String? = null
        var type: String? = null
        var start_time: String? = null
        var time_limit: String? = null
        // Starts with all bits set, and reading field i clears bit i; a JSON object holding only
        // id leaves mask0 at -2, so the other three fields get their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and (0xfffffffeL.toInt())
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type",
                        reader)
                    mask0 = mask0 and (0xfffffffdL.toInt())
                }
                2 -> {
                    start_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "start_time", "start_time", reader)
                    mask0 = mask0 and (0xfffffffbL.toInt())
                }
                3 -> {
                    time_limit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time_limit", "time_limit", reader)
                    mask0 = mask0 and (0xfffffff7L.toInt())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Defaults constructor; the mask marks which properties were absent in the JSON
        val localConstructor: Constructor<Activities_type> = this.constructorRef
            ?: Activities_type::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that selects the defaults constructor.
        return localConstructor.newInstance(
            id,
            type,
            start_time,
            time_limit,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: Activities_type?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including empty strings, so the output always has all four keys.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.start_time)
        writer.name("time_limit")
        stringAdapter.toJson(writer, value_.time_limit)
        writer.endObject()
    }
}
