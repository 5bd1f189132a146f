/*
 * Converts Video_book_aboutvideo to and from a JSON object with the keys aid, title, vtime and
 * picurl, all handled by one string adapter from Moshi. fromJson records in mask0 which keys were
 * present. It then calls the Kotlin defaults constructor, found by reflection once and cached in
 * constructorRef, so absent keys become the data class's empty-string defaults. toJson writes all
 * four fields back in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_book_aboutvideoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Video_book_aboutvideo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aid",
            "title",
            "vtime",
            "picurl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "aid")

    @Volatile
    private var constructorRef: Constructor<Video_book_aboutvideo>? = null

    /**
     * 43 is the exact result length: 21 prefix characters, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Video_book_aboutvideo").append(')')
    }

    override fun fromJson(reader: JsonReader): Video_book_aboutvideo {
        var aid: String? = null
        var title: String? = null
        var vtime: String? = null
        var picurl: String? = null
        // Bits 0 to 3 start set. For example, JSON with only aid and picurl clears bits 0 and 3,
        // leaving 0xfffffff6, so title and vtime become empty strings.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any key throws instead of falling back to the empty default;
                    // only an absent key uses the default.
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid",
                            "aid", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    vtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vtime",
                            "vtime", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
                            "picurl", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested structures included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor, looked up once and cached.
        val localConstructorRef: Constructor<Video_book_aboutvideo> = this.constructorRef
                ?: Video_book_aboutvideo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes the four values, the mask and null for the marker parameter; the null
        // placeholders for unset fields are ignored because their bits stay set.
        return localConstructorRef.newInstance(
                aid,
                title,
                vtime,
                picurl,
                mask0,
                null
        )
    }

    /**
     * A null object throws; every field is a non-null String, so the output always holds four
     * string values.
     */
    override fun toJson(writer: JsonWriter, value: Video_book_aboutvideo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("vtime")
        stringAdapter.toJson(writer, value.vtime)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.endObject()
    }
}
