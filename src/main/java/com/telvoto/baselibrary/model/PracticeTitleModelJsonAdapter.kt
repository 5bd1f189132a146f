/*
 * Converts PracticeTitleModel to and from a JSON object with one "title" string field using Moshi.
 * fromJson reads the fields, marks in a bit mask which ones were present, then builds the model
 * through a reflected constructor cached in constructorRef; toJson writes the title back through
 * the same string adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeTitleModelJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<PracticeTitleModel>() {

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeTitleModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): PracticeTitleModel {
        var title: String? = null
        // A set bit tells the default constructor to use the default value for that parameter
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for title is rejected with an error naming the field instead of
                    // being stored.
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // Clears bit 0 to mark title as present, e.g. -1 becomes -2, so the read value
                    // is used instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructorRef = constructorRef
            ?:  PracticeTitleModel::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { constructorRef = this }

        // If title never appeared, null is passed with bit 0 still set, so the constructor uses
        // its default.
        return localConstructorRef.newInstance(title, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PracticeTitleModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("title")
            stringAdapter.toJson(this, value.title)
            endObject()
        }
    }

    override fun toString(): String {
        return buildString(capacity = 40) {
            append("GeneratedJsonAdapter(").append("PracticeTitleModel").append(')')
        }
    }
}
