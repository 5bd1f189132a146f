/*
 * Converts ZjsModel objects to and from JSON objects with seven string fields using Moshi.
 * fromJson reads the object once and matches each key against the options table. It reads each
 * known value through one String adapter and records which keys were seen in a bit mask. It then
 * builds the model through a cached reflective constructor that takes that mask. Index n of
 * options clears bit n, so the two must stay in step.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZjsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZjsModel>() {

    /**
     * selectName returns a position in this list, so reordering these names changes which branch
     * and which mask bit each key maps to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aid",
        "title",
        "keywords",
        "smalltitle",
        "picurl",
        "flag",
        "content")

    /**
     * Caches the reflective lookup. If two first calls race, both look the constructor up and
     * either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<ZjsModel>? = null

    /**
     * One adapter serves all seven fields because each is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "aid")

    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("ZjsModel").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): ZjsModel {
        // Each field read clears its bit, so the default constructor keeps only the values actually present
        var mask0 = -1
        reader.beginObject()
        var aid: String? = null
        var title: String? = null
        var keywords: String? = null
        var smalltitle: String? = null
        var picurl: String? = null
        var flag: String? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, for which selectName gives -1, are dropped with their values,
                    // so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    aid = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value throws JsonDataException naming
                    // the field; only keys that are absent fall back to defaults.
                    if (aid == null) {
                        throw Util.unexpectedNull("aid", "aid", reader)
                    }
                    // Example: a body holding only aid and title gives mask0 = -1 and ~1 and ~2 =
                    // -4, so bits 2 to 6 stay set for the five absent fields.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    keywords = stringAdapter.fromJson(reader)
                    if (keywords == null) {
                        throw Util.unexpectedNull("keywords", "keywords", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    smalltitle = stringAdapter.fromJson(reader)
                    if (smalltitle == null) {
                        throw Util.unexpectedNull("smalltitle", "smalltitle", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    picurl = stringAdapter.fromJson(reader)
                    if (picurl == null) {
                        throw Util.unexpectedNull("picurl", "picurl", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    flag = stringAdapter.fromJson(reader)
                    if (flag == null) {
                        throw Util.unexpectedNull("flag", "flag", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // This is the Kotlin defaults constructor, taking the seven values, an Int mask and the
        // marker; getDeclaredConstructor throws NoSuchMethodException if ZjsModel has no such
        // constructor.
        val localConstructor: Constructor<ZjsModel>? = this.constructorRef
            ?: ZjsModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each bit still set makes the constructor use ZjsModel's default for that parameter
        // instead of the passed null; the trailing null fills the marker slot.
        return localConstructor!!.newInstance(aid, title, keywords, smalltitle, picurl, flag,
            content, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ZjsModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
                )
        }
        // All seven fields are written on every call, in options order, with none left out.
        writer.beginObject()
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("keywords")
        stringAdapter.toJson(writer, value.keywords)
        writer.name("smalltitle")
        stringAdapter.toJson(writer, value.smalltitle)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
