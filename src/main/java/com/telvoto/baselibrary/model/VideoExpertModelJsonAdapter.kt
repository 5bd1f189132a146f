/*
 * Converts VideoExpertModel to and from a flat JSON object of ten string properties, matching keys
 * by position in options. fromJson fills one local per property and clears that property's bit in
 * mask0. Any property left unread keeps its bit set, so the cached constructor substitutes the
 * empty-string default declared on VideoExpertModel. toJson writes every property back in the same
 * fixed order. The key list, the when branches, the mask bits, the constructor parameter types and
 * the newInstance arguments all follow the declaration order of VideoExpertModel. Changing that
 * class means updating every one of them together.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VideoExpertModelJsonAdapter(moshi: Moshi) : JsonAdapter<VideoExpertModel>() {
    /**
     * selectName returns a key's index in this list, and index i clears bit i of the mask. For
     * example, "aid" is index 7 and clears 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videopaymoney", "money",
            "title", "description", "smalltitle", "flag", "keywords", "aid", "picurl", "content")
    /**
     * A single String adapter serves all ten properties, because each one is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "videopaymoney")

    @Volatile
    private var constructorRef: Constructor<VideoExpertModel>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("VideoExpertModel").append(')') }

    override fun fromJson(reader: JsonReader): VideoExpertModel {
        var videopaymoney: String? = null
        var money: String? = null
        var title: String? = null
        var description: String? = null
        var smalltitle: String? = null
        var flag: String? = null
        var keywords: String? = null
        var aid: String? = null
        var picurl: String? = null
        var content: String? = null
        // Worked example: the object {"title":"A","aid":"7"} clears bit 2 (0xfffffffb) and bit 7
        // (0xffffff7f). That leaves mask0 at 0xffffff7b, so the other eight properties become "".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws, while an absent key falls back to "". Null and missing
                    // are therefore treated differently. If a key repeats, the last value wins.
                    videopaymoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videopaymoney", "videopaymoney", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    smalltitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smalltitle", "smalltitle", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    keywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is ten Strings, then the int mask, then the marker. It must match
        // VideoExpertModel's property count and order, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<VideoExpertModel>? = this.constructorRef ?:
                VideoExpertModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Locals still null are passed as is. Their set mask bits tell the constructor to ignore
        // them and use defaults. The trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
                videopaymoney,
                money,
                title,
                description,
                smalltitle,
                flag,
                keywords,
                aid,
                picurl,
                content,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoExpertModel?) {
        // Null models are rejected here, so callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are always written, even empty strings, so input missing some keys comes
        // back out with every key present.
        writer.beginObject()
        writer.name("videopaymoney")
        stringAdapter.toJson(writer, value.videopaymoney)
        writer.name("money")
        stringAdapter.toJson(writer, value.money)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("smalltitle")
        stringAdapter.toJson(writer, value.smalltitle)
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.name("keywords")
        stringAdapter.toJson(writer, value.keywords)
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
