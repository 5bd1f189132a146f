/*
 * Converts ModelList to and from JSON objects with Moshi, sharing one string adapter across the
 * three text fields. Reading matches keys against the options table and records the fields that
 * appeared in a bit mask. It then builds the object through a reflective constructor that gives
 * absent fields their declared defaults. Writing emits all four keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.OptIn(ExperimentalStdlibApi::class)
class ModelListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModelList>() {

    /**
     * The index order here is the contract for the when branches below: 0 is id, 1 is name, 2 is
     * content and 3 is file_list.
     */
    private val options = JsonReader.Options.of("id", "name", "content", "file_list")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val arrayListOfModelInfoListAdapter =
        moshi.adapter<ArrayList<ModelInfoList>>(Types.newParameterizedType(ArrayList::class.java, ModelInfoList::class.java), emptySet(),
            "file_list")

    /**
     * Looked up on the first fromJson call and reused after that; Volatile makes the stored
     * reference visible across threads, and racing first calls just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ModelList>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ModelList").append(')')
    }

    override fun fromJson(reader: JsonReader): ModelList {
        var id: String? = null
        var name: String? = null
        var content: String? = null
        var file_list: ArrayList<ModelInfoList>? = null
        // Starts with every bit set, which means every field takes its default; each key that is
        // read clears its own bit.
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside the options table, and that key's name and
            // value are skipped; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than replaced by the default,
                    // and the other three keys follow the same rule.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    `mask0` = `mask0` and 0xfffffffe.toInt()
                }
                1 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }

                    `mask0` = `mask0` and 0xfffffffd.toInt()
                }
                2 -> {
                    // content
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }

                    `mask0` = `mask0` and 0xfffffffb.toInt()
                }
                3 -> {
                    // file_list
                    file_list = arrayListOfModelInfoListAdapter.fromJson(reader)
                    if (file_list == null) {
                        throw Util.unexpectedNull("file_list", "file_list", reader)
                    }

                    // After reading only id and file_list, for example, the mask is 0xfffffff6, so
                    // name and content keep their default empty strings.
                    `mask0` = `mask0` and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Uses the constructor that takes the four fields plus the mask and a marker argument; it
        // applies defaults to fields whose mask bits are still set.
        val localConstructor: Constructor<ModelList> = this.constructorRef ?:
                ModelList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, ArrayList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            id,
            name,
            content,
            file_list,
            `mask0`,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ModelList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("file_list")
        arrayListOfModelInfoListAdapter.toJson(writer, value.file_list)

        writer.endObject()
    }
}
