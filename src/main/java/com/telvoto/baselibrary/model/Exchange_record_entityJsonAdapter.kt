/*
 * Converts Exchange_record_entity to and from a JSON object with four string fields, id, about,
 * money and posttime, all read and written through one shared String adapter. Reading matches each
 * key by its position in options and records which fields arrived in a bit mask. It then builds
 * the object through a constructor that takes the four values, the mask and a marker, found by
 * reflection once and cached. Writing emits all four fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Exchange_record_entityJsonAdapter(moshi: Moshi) : JsonAdapter<Exchange_record_entity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "about", "money", "posttime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Exchange_record_entity>? = null

    public override fun fromJson(reader: JsonReader): Exchange_record_entity {
        reader.beginObject()
        var id: String? = null
        var about: String? = null
        var money: String? = null
        var posttime: String? = null
        // All bits start set, meaning every parameter is absent; reading field i clears bit i. For
        // example, JSON holding only id and money gives -1 & ~1 & ~4 = 0xFFFFFFFA.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so the reader stays
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of leaving the field unset.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
                            "posttime", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reflection runs only while the cache is empty.
        val localConstructor = constructorRef ?:
                Exchange_record_entity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Fields never seen are passed as null, but their set mask bits tell the constructor to
        // use its defaults instead. The trailing null fills the marker parameter.
        return localConstructor.newInstance(id, about, money, posttime, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value: Exchange_record_entity?) {
        if (value == null) {
            // This adapter itself refuses null; the message points callers to nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("about")
        stringAdapter.toJson(writer, value.about)
        writer.name("money")
        stringAdapter.toJson(writer, value.money)
        writer.name("posttime")
        stringAdapter.toJson(writer, value.posttime)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Exchange_record_entity").append(')')
    }
}
