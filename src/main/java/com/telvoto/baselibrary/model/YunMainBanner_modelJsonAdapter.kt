/*
 * Converts YunMainBanner_model to and from a JSON object with five string keys using Moshi.
 * fromJson matches names against a prebuilt Options table and records in a bitmask which keys were
 * read. It then builds the object through the Kotlin default-argument constructor, which is found
 * by reflection once and cached. toJson writes all five properties in a fixed order. One shared
 * String adapter handles every value, and a JSON null for any present key is rejected.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class YunMainBanner_modelJsonAdapter (moshi: Moshi) : JsonAdapter<YunMainBanner_model>() {
    /**
     * The order here sets the selectName indices 0–4 used in fromJson, and the mask bit each key
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("picurl", "linkurl", "title", "id", "urlflg")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "picurl")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<YunMainBanner_model>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("YunMainBanner_model").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): YunMainBanner_model {
        var picurl: String? = null
        var linkurl: String? = null
        var title: String? = null
        var id: String? = null
        var urlflg: String? = null
        // Bit n set means the nth property was absent and its default should be used; every bit
        // starts set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl", reader)
                    // Clears bit 0 (-1 and -2 gives -2). Later branches clear bits 1–4, so reading
                    // only picurl and id leaves mask at -10.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    linkurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkurl", "linkurl", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    urlflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlflg", "urlflg", reader)
                    mask = mask and 4294967279L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the five values, the mask and a marker parameter, which
        // receives null.
        val localConstructor: Constructor<YunMainBanner_model> = this.constructorRef ?:
        YunMainBanner_model::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Locals for absent keys are still null, but their set mask bits make the constructor use
        // defaults instead.
        return localConstructor.newInstance(picurl, linkurl, title, id, urlflg, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: YunMainBanner_model?) {
        // Throws instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("linkurl")
        stringAdapter.toJson(writer, value.linkurl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("urlflg")
        stringAdapter.toJson(writer, value.urlflg)
        writer.endObject()
    }
}
