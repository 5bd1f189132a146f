/*
 * Converts PracticeModel to and from JSON through Moshi. fromJson matches each key against options
 * by index and hands the value to the list or string adapter. It records in a bitmask which
 * optional strings were present, then builds the object through the default-argument constructor,
 * cached in constructorRef after the first lookup. toJson writes all four fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeModelJsonAdapter (moshi: Moshi) : JsonAdapter<PracticeModel>() {
    /**
     * Volatile makes a constructor found on one thread visible to others; a race between threads
     * only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeModel>? = null

    /**
     * The positions here are the numbers the when branches in fromJson match on; "data" is the
     * JSON key for the list property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "errorMessage",
        "status",
        "topicon"
    )

    private val listOfDataAdapter: JsonAdapter<List<Data>> = moshi.adapter<List<Data>>(
        Types.newParameterizedType(
            MutableList::class.java,
            Data::class.java
        ),
        emptySet(),
        "list"
    )

    /**
     * One adapter serves errorMessage, status and topicon alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "errorMessage"
    )

    override fun fromJson(reader: JsonReader): PracticeModel {
        var list: List<Data>? = null
        var errorMessage: String? = null
        var status: String? = null
        var topicon: String? = null
        // Each set bit tells the default constructor to use the default value for that parameter
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here rather than falling back to a default value.
                0 -> list = this.listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "list", "data", reader)
                1 -> {
                    errorMessage = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                    // Clearing bit 1 marks errorMessage as read: -1 becomes 0xfffffffd, so the
                    // constructor keeps the parsed value instead of its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    topicon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicon", "topicon", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Looks up the constructor taking the four fields plus the mask and the marker parameter,
        // and caches it for later calls.
        val localConstructorRef = constructorRef
            ?:  PracticeModel::class.java.getDeclaredConstructor(MutableList::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { constructorRef = this }

        // A missing "data" key throws. A missing string is passed as null with its bit still set,
        // so the constructor substitutes "" for it.
        return localConstructorRef.newInstance(
            list ?: throw Util.missingProperty("list", "data", reader),
            errorMessage, status, topicon, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PracticeModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, including empty strings, so output keys never depend on
        // which values are set.
        with(writer) {
            beginObject()
            name("data")
            listOfDataAdapter.toJson(this, value.list)
            name("errorMessage")
            stringAdapter.toJson(this, value.errorMessage)
            name("status")
            stringAdapter.toJson(this, value.status)
            name("topicon")
            stringAdapter.toJson(this, value.topicon)
            endObject()
        }
    }

    override fun toString(): String {
        return buildString(capacity = 35) {
            append("GeneratedJsonAdapter(").append("PracticeModel").append(')')
        }
    }
}
