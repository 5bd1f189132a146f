/*
 * Converts Live_video_model to and from a JSON object keyed id, name, time and score. fromJson
 * reads each known key into a local, records which keys were seen in a bit mask, and then builds
 * the model through Kotlin's default-argument constructor so that absent fields take their
 * declared defaults. That constructor is looked up by reflection once and cached. toJson always
 * writes all four fields in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Live_video_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Live_video_model>() {
        /**
         * The index of each name here is the case number that selectName returns below, so the
         * order must match the when branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "time", "score")

        /**
         * The same String adapter serves all four fields.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

        /**
         * Volatile so a constructor cached by one thread is seen by others; two threads racing
         * just repeat the lookup.
         */
        @Volatile
        private var constructorRef: Constructor<Live_video_model>? = null

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): Live_video_model? {
                var id: String? = null
                var name: String? = null
                var time: String? = null
                var score: String? = null
                // Each set bit means the field was absent and should use its default. For example,
                // {"id":"7","score":"3"} gives -1 and -2 and -9 = -10, leaving the bits for name
                // and time set, so both become "".
                var mask0 = -1
                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                -1 -> {
                                        // Unknown keys are dropped along with their values.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                                0 -> {
                                        // JSON null for a known key fails rather than falling back
                                        // to the default; a repeated key keeps its last value.
                                        id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                                        mask0 = mask0 and -2
                                }
                                1 -> {
                                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                                        mask0 = mask0 and -3
                                }
                                2 -> {
                                        time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                                        mask0 = mask0 and -5
                                }
                                3 -> {
                                        score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                                        mask0 = mask0 and -9
                                }
                        }
                }
                reader.endObject()
                var localConstructor = constructorRef
                if (localConstructor == null) {
                        // The extra int and marker parameters select the constructor that applies
                        // defaults by mask.
                        localConstructor = Live_video_model::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        this.constructorRef = localConstructor
                }
                // Nulls passed for absent fields are replaced by defaults, because their mask bits
                // are still set.
                return localConstructor!!.newInstance(id, name, time, score, mask0, null)
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: Live_video_model?) {
                // Null models are rejected here.
                if (value == null) {
                        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("id")
                stringAdapter.toJson(writer, value.id)
                writer.name("name")
                stringAdapter.toJson(writer, value.name)
                writer.name("time")
                stringAdapter.toJson(writer, value.time)
                writer.name("score")
                stringAdapter.toJson(writer, value.score)
                writer.endObject()
        }

        override fun toString(): String {
                // The capacity is the exact length of the resulting text.
                val sb = StringBuilder(38)
                sb.append("GeneratedJsonAdapter(").append("Live_video_model").append(')')
                return sb.toString()
        }
}
