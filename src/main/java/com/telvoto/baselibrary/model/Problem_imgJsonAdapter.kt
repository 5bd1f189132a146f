/*
 * Converts Problem_img objects to and from JSON objects that hold the string fields src and thumb,
 * using one shared String adapter for both. fromJson walks the keys, stores each known value and
 * clears that field's bit in a mask, then passes the values and the mask to a cached reflective
 * constructor, so any absent field takes its default. toJson writes both fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Problem_imgJsonAdapter(moshi: Moshi) : JsonAdapter<Problem_img>() {
    private val options = JsonReader.Options.of("src",
            "thumb")

    private val stringAdapter = moshi.adapter<String>(String::class.java,emptySet(),"src")

    @Volatile
    private var constructorRef: Constructor<Problem_img>? = null

    override fun fromJson(reader: JsonReader): Problem_img {
        var resultSrc: String? = null
        var resultThumb: String? = null

        // Every bit starts set, meaning "use the default". Bit 0 stands for src and bit 1 for
        // thumb.
        var mask0 = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resultSrc = stringAdapter.fromJson(reader)
                    if (resultSrc == null)
                        throw Util.unexpectedNull("src", "src", reader)
                    // Example: if only src is read, the mask ends as 0xfffffffe, so bit 1 stays
                    // set and thumb falls back to its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    resultThumb = stringAdapter.fromJson(reader)
                    if (resultThumb == null)
                        throw Util.unexpectedNull("thumb", "thumb", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor = constructorRef ?:
        Problem_img::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(resultSrc, resultThumb, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Problem_img?) {
        // A null value throws here, so nullable values must go through the nullSafe wrapper.
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.src)
        writer.name("thumb")
        stringAdapter.toJson(writer, value.thumb)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(33)
                .append("GeneratedJsonAdapter(")
                .append("Problem_img")
                .append(')')
                .toString()
    }
}
