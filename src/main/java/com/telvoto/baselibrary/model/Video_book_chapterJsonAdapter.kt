/*
 * Converts Video_book_chapter objects to and from JSON objects with the keys title, pdfurl and
 * cid, reading and writing each value through Moshi's String adapter. fromJson accepts the keys in
 * any order, clears one bit in a mask for each key it sees, then builds the object through a
 * constructor that also takes that mask, so any key that was absent gets the class's default
 * value. toJson always writes all three keys in a fixed order. The reflective constructor is
 * looked up on first use and kept in a volatile field for later calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_book_chapterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Video_book_chapter>() {
    /**
     * selectName returns 0, 1 or 2 following the order of these names, and the when branches in
     * fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "pdfurl",
            "cid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Video_book_chapter>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("Video_book_chapter").append(')')
        }

    override fun fromJson(reader: JsonReader): Video_book_chapter {
        var title: String? = null
        var pdfurl: String? = null
        var cid: String? = null
        // Bits still set mark parameters that take their default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three keys throws through unexpectedNull instead
                    // of being stored.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    // For example, JSON holding only title clears bit 0 and leaves mask0 at -2
                    // (binary ...1110), so pdfurl and cid take their defaults.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    pdfurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfurl",
                            "pdfurl", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid",
                            "cid", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor's parameters are the three Strings, the int mask and the marker type.
        val localConstructor = constructorRef ?:
                Video_book_chapter::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // Fields that were absent are still null here, but their mask bits tell the constructor to
        // replace them with defaults.
        return localConstructor.newInstance(
                title,
                pdfurl,
                cid,
                mask0,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: Video_book_chapter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings are written like any other value; no key is ever left out.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("pdfurl")
        stringAdapter.toJson(writer, value.pdfurl)
        writer.name("cid")
        stringAdapter.toJson(writer, value.cid)
        writer.endObject()
    }
}
