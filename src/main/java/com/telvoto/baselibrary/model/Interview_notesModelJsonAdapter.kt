/*
 * Converts Interview_notesModel to and from a JSON object with four string keys using Moshi.
 * fromJson matches each key against options, records which keys appeared in a bitmask, then builds
 * the model through a reflective constructor that is looked up once and cached. toJson writes the
 * same four keys in a fixed order through the one string adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Interview_notesModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Interview_notesModel>() {

    /**
     * The index order here drives the selectName cases in fromJson: 0 is details_id through 3 for
     * status_name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details_id", "time", "status",
            "status_name")

    /**
     * This single String adapter reads and writes all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "details_id")

    @Volatile
    private var constructorRef: Constructor<Interview_notesModel>? = null

    override fun fromJson(reader: JsonReader): Interview_notesModel {
        reader.beginObject()
        var details_id: String? = null
        var time: String? = null
        var status: String? = null
        var status_name: String? = null
        // Every bit starts set and each key read clears its bit, so if only time is present the
        // mask is 0xfffffffd with bit 1 cleared. The Kotlin defaults constructor uses the bits
        // still set to choose which parameters take their default values.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key keeps the default.
                    details_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("details_id", "details_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                            "time", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    status_name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status_name", "status_name", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Interview_notesModel>? = constructorRef
        val result: Interview_notesModel
        if (localConstructor == null) {
            // This is the Kotlin defaults constructor, taking the four values, the mask and a
            // marker parameter that is passed as null.
            val constructor = Interview_notesModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            result = constructor.newInstance(details_id, time, status, status_name, 
                    mask0, null)
        } else {
            result = localConstructor.newInstance(details_id, time, status, status_name, 
                    mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Interview_notesModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details_id")
        stringAdapter.toJson(writer, value.details_id)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_name")
        stringAdapter.toJson(writer, value.status_name)
        writer.endObject()
    }

    /**
     * The 42 only presizes the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Interview_notesModel").append(')')
    }
}
