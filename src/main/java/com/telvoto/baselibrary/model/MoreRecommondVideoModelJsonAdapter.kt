/*
 * Converts MoreRecommondVideoModel to and from JSON objects with Moshi, treating all nine
 * properties as non-null strings that share one String adapter. Reading matches each key against a
 * fixed options table and records in a bitmask which properties were present. It then calls the
 * model's defaulting constructor through reflection, so keys missing from the JSON keep their
 * declared defaults. The constructor lookup is cached after the first read, and writing emits all
 * nine keys in the same fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoreRecommondVideoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoreRecommondVideoModel>() {
    /**
     * The index of each name here must match its when branch in fromJson and the mask bit that
     * branch clears, so reordering names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videopaymoney", "money", "aid",
        "title", "picurl", "posttime", "hits", "flag", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "videopaymoney")

    @Volatile
    private var constructorRef: Constructor<MoreRecommondVideoModel>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MoreRecommondVideoModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): MoreRecommondVideoModel {
        var videopaymoney: String? = null
        var money: String? = null
        var aid: String? = null
        var title: String? = null
        var picurl: String? = null
        var posttime: String? = null
        var hits: String? = null
        var flag: String? = null
        var label: String? = null
        // Each bit still set marks a parameter that takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name that is not
            // listed, so extra JSON fields are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null throws here instead of falling back
                    // to the default; only a key that is absent keeps the default.
                    videopaymoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videopaymoney", "videopaymoney", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
                    // Example: input that contains only aid clears just bit 2, giving mask
                    // ...11111011, so the other eight parameters take their defaults.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime", "posttime", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    hits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // The looked-up signature is the nine strings, then the Int mask, then the marker type,
        // which is the shape of the Kotlin constructor that applies default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MoreRecommondVideoModel> = this.constructorRef ?:
                MoreRecommondVideoModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot, and the bits still set in mask tell the
        // constructor which arguments to replace with defaults.
        return localConstructor.newInstance(videopaymoney, money, aid, title, picurl, posttime,
                hits, flag, label, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value: MoreRecommondVideoModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, in the same key order as options, so an
        // object written here reads back with all nine mask bits cleared.
        writer.beginObject()
        writer.name("videopaymoney")
        stringAdapter.toJson(writer, value.videopaymoney)
        writer.name("money")
        stringAdapter.toJson(writer, value.money)
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("posttime")
        stringAdapter.toJson(writer, value.posttime)
        writer.name("hits")
        stringAdapter.toJson(writer, value.hits)
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
