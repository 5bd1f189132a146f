/*
 * Converts Live_video_file_model to and from JSON objects through Moshi. fromJson matches each key
 * against a fixed list of ten names and records in a bitmask which fields were present. It then
 * builds the model through its default-arguments constructor, which it finds by reflection once
 * and caches in constructorRef. toJson writes every property back under the same ten keys. The
 * string, float and boolean delegate adapters come from the Moshi instance given to the
 * constructor, and both directions use them.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Live_video_file_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Live_video_file_model>() {
        /**
         * The position of each name here is the index that selectName returns in fromJson, so
         * reordering this list means renumbering the when branches and their mask bits.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("video_id", "url", "link_url", "name", "size", "object", "oss", "type","current_progress","is_upload")

        /**
         * The same adapter serves all eight string fields in both reading and writing.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoId")

        private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "current_progress")

        private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "is_upload")
        /**
         * The constructor lookup is lazy; the first fromJson call fills this field and later calls
         * reuse it.
         */
        @Volatile
        private var constructorRef: Constructor<Live_video_file_model>? = null

        override fun toString(): String {
                val sb =
                        StringBuilder(43)
                // Produces "GeneratedJsonAdapter(Live_video_file_model)" for debugging output.
                sb.append("GeneratedJsonAdapter(").append("Live_video_file_model").append(')')
                return sb.toString()
        }

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): Live_video_file_model {
                var videoId: String? = null
                var url: String? = null
                var link_url: String? = null
                var name: String? = null
                var size: String? = null
                var mobject: String? = null
                var oss: String? = null
                var type: String? = null
                var current_progress_f:Float = 0.0f
                var is_upload_b:Boolean = false

                // All bits start set; bit n is cleared when the key at options index n is read,
                // and each set bit tells the constructor to use that parameter's declared default.
                var mask0 = -1
                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                -1 -> {
                                        // Unknown keys are consumed and ignored, so extra server
                                        // fields do not fail parsing.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                                0 -> {
                                        videoId =
                                                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                        "videoId", "video_id", reader)
                                        // -2 is all ones except bit 0, so this clears only the
                                        // video_id bit; each later branch clears bit n with the
                                        // value -(2^n + 1).
                                        mask0 = mask0 and -2
                                }
                                1 -> {
                                        url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "url", "url", reader)
                                        mask0 = mask0 and -3
                                }
                                2 -> {
                                        link_url =
                                                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                        "link_url", "link_url", reader)
                                        mask0 = mask0 and -5
                                }
                                3 -> {
                                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "name", "name", reader)
                                        mask0 = mask0 and -9
                                }
                                4 -> {
                                        size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "size", "size", reader)
                                        mask0 = mask0 and -17
                                }
                                5 -> {
                                        mobject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "mobject", "object", reader)
                                        mask0 = mask0 and -33
                                }
                                6 -> {
                                        oss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "oss", "oss", reader)
                                        mask0 = mask0 and -65
                                }
                                7 -> {
                                        type =  stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                                "type", "type", reader)
                                        mask0 = mask0 and -129
                                }

                                8 -> {
                                        // A missing current_progress leaves bit 8 set, so the
                                        // constructor's default applies, not this local 0.0f.
                                        current_progress_f = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_progress", "current_progress", reader)
                                        // Example: JSON with only "url" and "current_progress"
                                        // gives -1 and -3 and -257 = -259, so bits 1 and 8 are
                                        // clear and the other eight fields take defaults.
                                        mask0 = mask0 and -257
                                }

                                9 -> {
                                        // -513 clears bit 9, the highest bit used, so bits 10 and
                                        // above stay set throughout.
                                        is_upload_b = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_upload", "is_upload", reader)
                                        mask0 = mask0 and -513
                                }
                        }
                }
                reader.endObject()
                var localConstructor = constructorRef
                if (localConstructor == null) {
                        // The Kotlin default-arguments constructor takes the ten property types,
                        // then an Int mask, then a marker parameter, which is the signature
                        // requested here.
                        localConstructor = Live_video_file_model::class.java.getDeclaredConstructor(
                                String::class.java, String::class.java,
                                String::class.java, String::class.java,
                                String::class.java, String::class.java,
                                String::class.java, String::class.java,Float::class.java,Boolean::class.java,Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                        // Concurrent first calls may each perform the lookup, and whichever writes
                        // last is kept; the volatile field makes the stored reference visible to
                        // other threads.
                        this.constructorRef = localConstructor
                }

                // The final null fills the marker parameter; the mask passed just before it
                // decides which arguments are replaced by defaults.
                return localConstructor!!.newInstance(
                        videoId, url, link_url, name, size, mobject, oss, type,current_progress_f,is_upload_b,mask0, null)
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: Live_video_file_model?) {
                if (value == null) {
                        // A null model is rejected instead of written as JSON null; callers
                        // needing that must wrap this adapter with nullSafe().
                        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                // Keys are written in the same order and spelling as options, so output from
                // toJson reads back through fromJson with every mask bit cleared.
                writer.name("video_id")
                stringAdapter.toJson(writer, value.videoId)
                writer.name("url")
                stringAdapter.toJson(writer, value.url)
                writer.name("link_url")
                stringAdapter.toJson(writer, value.link_url)
                writer.name("name")
                stringAdapter.toJson(writer, value.name)
                writer.name("size")
                stringAdapter.toJson(writer, value.size)
                writer.name("object")
                // The mobject property is written under the key "object", matching options index
                // 5.
                stringAdapter.toJson(writer, value.mobject)
                writer.name("oss")
                stringAdapter.toJson(writer, value.oss)
                writer.name("type")
                stringAdapter.toJson(writer, value.type)
                writer.name("current_progress")
                floatAdapter.toJson(writer,value.current_progress)
                writer.name("is_upload")
                booleanAdapter.toJson(writer,value.is_upload)
                writer.endObject()
        }
}
