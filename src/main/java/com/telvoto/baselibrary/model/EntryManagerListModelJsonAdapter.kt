/*
 * Converts EntryManagerListModel to and from a JSON object with the keys curr_list and
 * preview_list, each a list of EntryManagerModel. One list adapter handles both keys. Reading
 * tracks which keys were present in a mask and passes it to the cached defaults constructor, so a
 * missing key gets its declared default.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryManagerListModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<EntryManagerListModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("curr_list", "preview_list")

    /**
     * Both keys hold List<EntryManagerModel>, so this one adapter handles them both.
     */
    private val listOfEntryManagerModelAdapter: JsonAdapter<List<EntryManagerModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EntryManagerModel::class.java),
                    emptySet(), "curr_list")

    @Volatile
    private var constructorRef: Constructor<EntryManagerListModel>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(EntryManagerListModel)"
    override fun fromJson(reader: JsonReader): EntryManagerListModel {
        var curr_list: List<EntryManagerModel>? = null
        var preview_list: List<EntryManagerModel>? = null
        // -0x1 is -1, all bits set; only bits 0 and 1 are ever cleared.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a null value throws, while an absent key leaves its bit
                    // set and gets the default.
                    curr_list = listOfEntryManagerModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("curr_list", "curr_list", reader)
                    mask = mask and 0xfffffffeL.toInt()
                }
                1 -> {
                    preview_list = listOfEntryManagerModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preview_list", "preview_list", reader)
                    mask = mask and 0xfffffffdL.toInt()
                }
            }
        }
        reader.endObject()
        // MutableList::class.java is java.util.List at runtime, which matches the constructor's
        // List parameters.
        val localConstructor = constructorRef ?:
            EntryManagerListModel::class.java.getDeclaredConstructor(MutableList::class.java,
                    MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The null fills the marker parameter, and mask tells the constructor which of the two
            // lists to replace with defaults.
            return localConstructor.newInstance(
                    curr_list,
                    preview_list,
                    mask,
                    null)
    }

    /**
     * Both lists are always written, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: EntryManagerListModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("curr_list")
        listOfEntryManagerModelAdapter.toJson(writer, value.curr_list)
        writer.name("preview_list")
        listOfEntryManagerModelAdapter.toJson(writer, value.preview_list)
        writer.endObject()
    }
}
