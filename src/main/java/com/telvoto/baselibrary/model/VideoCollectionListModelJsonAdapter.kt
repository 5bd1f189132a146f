/*
 * Converts VideoCollectionListModel to and from a JSON object whose only handled key is "data", a
 * list of VideoCollectionModel. Both directions hand the list itself to a nested adapter obtained
 * from Moshi at construction. fromJson matches keys through precomputed options and skips any
 * other key together with its value.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoCollectionListModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VideoCollectionListModel>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val listOfVideoCollectionModelAdapter:
            JsonAdapter<List<VideoCollectionModel>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, VideoCollectionModel::class.java), emptySet(), "data")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VideoCollectionListModel").append(')')
    }

    override fun toJson(writer: JsonWriter, value: VideoCollectionListModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing always emits the "data" key, even though reading tolerates its absence.
        writer.beginObject()
        writer.name("data")
        listOfVideoCollectionModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VideoCollectionListModel {
        var _data: List<VideoCollectionModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "data" throws, unlike an absent key; a repeated "data"
                // key keeps the last list read.
                0 -> _data = listOfVideoCollectionModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key falls back to the model's default value.
        return VideoCollectionListModel(
                data = _data ?: VideoCollectionListModel().data
        )
    }
}
