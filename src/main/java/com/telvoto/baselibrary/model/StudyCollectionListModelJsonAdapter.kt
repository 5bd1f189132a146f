/*
 * Converts StudyCollectionListModel to and from a JSON object with a single "data" array. fromJson
 * reads that array through a list adapter and records in bit 0 of mask0 whether it appeared. It
 * then builds the object with the cached defaults constructor, while toJson always writes the key.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyCollectionListModelJsonAdapter(moshi: Moshi) : JsonAdapter<StudyCollectionListModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Element conversion goes to whatever adapter Moshi supplies for StudyCollectionModel, built
     * from the parameterized List type.
     */
    private val listOfStudyCollectionModelAdapter:
            JsonAdapter<List<StudyCollectionModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StudyCollectionModel::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<StudyCollectionListModel>? = null

    override fun fromJson(reader: JsonReader): StudyCollectionListModel {
        var data: List<StudyCollectionModel>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null "data" throws, and only a missing key falls back to the empty list.
                    data = listOfStudyCollectionModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data", "data", reader)
                    // Clearing bit 0 marks data as supplied, so mask0 becomes -2 and the
                    // constructor uses the parsed list.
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
        // A missing "data" keeps its default through the synthetic defaults constructor.
        var localConstructor: Constructor<StudyCollectionListModel>? = constructorRef
        if (localConstructor == null) {
            // Matches the synthetic constructor: the List, then the int mask and the marker.
            localConstructor = StudyCollectionListModel::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // With mask0 still -1, the null data is ignored and the default empty list is used.
        return localConstructor!!.newInstance(data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: StudyCollectionListModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("data")
        listOfStudyCollectionModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 46 is the exact length of GeneratedJsonAdapter(StudyCollectionListModel).
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("StudyCollectionListModel").append(')')
        }
    }
}
