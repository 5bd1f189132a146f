/*
 * Converts between VideoCommetsModel and JSON objects with "count" and "data" keys. fromJson
 * decodes "count" as a string and "data" as a list whose elements go through Moshi's
 * VideoCommetDataModel adapter. It records which keys appeared in a two-bit mask and builds the
 * result with Kotlin's default-argument constructor. toJson writes both keys back in the same
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoCommetsModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCommetsModel>() {
    /**
     * Indices 0 and 1 select the when branch and the mask bit for count and data respectively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "count")

    private val listOfVideoCommetDataModelAdapter:
            JsonAdapter<List<VideoCommetDataModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            VideoCommetDataModel::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<VideoCommetsModel>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("VideoCommetsModel").append(')') }

    override fun fromJson(reader: JsonReader): VideoCommetsModel {
        var count: String? = null
        var data: List<VideoCommetDataModel>? = null
        // Each cleared bit marks a property that was read; set bits use the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = listOfVideoCommetDataModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the synthetic constructor (String, List, Int mask, marker) once and caches it
        // for later calls.
        val localConstructor: Constructor<VideoCommetsModel> = this.constructorRef
            ?: VideoCommetsModel::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: a body with only "count" leaves mask0 at 0xfffffffe, or -2, so data takes its
        // default empty list while count keeps the value read.
        return localConstructor.newInstance(
            count,
            data,
            mask0,
            null
        )
    }

    /**
     * Both keys are always emitted; a null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VideoCommetsModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        stringAdapter.toJson(writer, value.count)
        writer.name("data")
        listOfVideoCommetDataModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
