/*
 * Converts VideoExpertListModel to and from a JSON object whose only key is "data", an array of
 * VideoExpertModel. Each array element is handled by the list adapter obtained from Moshi. While
 * reading, fromJson tracks in a bit mask whether "data" appeared, then builds the model through
 * its defaults-aware constructor. That constructor is looked up once and kept in constructorRef.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VideoExpertListModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoExpertListModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val listOfVideoExpertModelAdapter: JsonAdapter<List<VideoExpertModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            VideoExpertModel::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<VideoExpertListModel>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("VideoExpertListModel").append(')') }

    override fun fromJson(reader: JsonReader): VideoExpertListModel {
        var data: List<VideoExpertModel>? = null
        // -1 has every bit set. Bit 0 stays set while "data" is absent, so an empty object {}
        // yields a model built with its default list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "data" throws instead of falling back to the
                    // default. A repeated "data" key overwrites the earlier list.
                    data = listOfVideoExpertModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes the list, the int mask and a marker. Two threads may both look it
        // up on first use; each stores an equivalent constructor.
        val localConstructor: Constructor<VideoExpertListModel>? = this.constructorRef ?:
                VideoExpertListModel::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The !! cannot fail, since getDeclaredConstructor either returns a constructor or throws.
        // A null list with bit 0 set makes the constructor use the declared default.
        return localConstructor!!.newInstance(data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: VideoExpertListModel?) {
        // Null models are rejected here, so callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfVideoExpertModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
