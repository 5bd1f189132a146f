/*
 * Maps Question_type to and from a JSON object with the keys type_name and type_detail, reading
 * and writing both through one String adapter. fromJson rejects explicit nulls and records which
 * keys appeared by clearing bits in a mask. It then hands the values and the mask to a cached
 * constructor, which fills absent fields with their empty-string defaults. toJson writes both keys
 * in the same order every time.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Question_typeJsonAdapter(moshi: Moshi) : JsonAdapter<Question_type>() {
    /**
     * selectName returns the index of the key in this list, 0 for type_name and 1 for type_detail,
     * or -1 for any other key.
     */
    private val options = JsonReader.Options.of("type_name",
            "type_detail")

    private val stringAdapter = moshi.adapter<String>(String::class.java,emptySet(),"type_name")

    @Volatile
    private var constructorRef: Constructor<Question_type>? = null

    override fun fromJson(reader: JsonReader): Question_type {
        var resultname: String? = null
        var resultdetail: String? = null

        var mask0 = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resultname = stringAdapter.fromJson(reader)
                    if (resultname == null)
                        throw Util.unexpectedNull("type_name", "type_name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    resultdetail = stringAdapter.fromJson(reader)
                    if (resultdetail == null)
                        throw Util.unexpectedNull("type_detail", "type_detail", reader)
                    // Example: the input {"type_detail":"x"} leaves the mask at 0xfffffffd, so bit
                    // 0 stays set and type_name becomes an empty string.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The constructor that takes both strings, the mask and a marker argument is looked up
        // once; later calls reuse the cached reference.
        val localConstructor = constructorRef ?:
        Question_type::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(resultname, resultdetail, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Question_type?) {
        // A null value throws here; callers writing nullable values need the nullSafe wrapper.
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type_name")
        stringAdapter.toJson(writer, value.type_name)
        writer.name("type_detail")
        stringAdapter.toJson(writer, value.type_detail)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(")
                .append("Question_type")
                .append(')')
                .toString()
    }
}
