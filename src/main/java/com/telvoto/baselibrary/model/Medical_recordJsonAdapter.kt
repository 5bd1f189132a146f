/*
 * Converts Medical_record to and from a JSON object with Moshi. fromJson matches each key to an
 * index in options and reads it with the shared boolean or string adapter. It records in a bitmask
 * which defaulted parameters were present, then calls the default-argument constructor, found by
 * reflection once and cached, so absent keys take their declared defaults. Unknown keys are
 * skipped, and a JSON null for any known key throws. toJson writes all nine properties in a fixed
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Medical_recordJsonAdapter(moshi: Moshi) : JsonAdapter<Medical_record>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on them,
     * so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isHeader",
        "name",
        "year",
        "month",
        "new_month",
        "id",
        "is_show",
        "type",
        "count")

    /**
     * Shared by isHeader and is_show.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isHeader")

    /**
     * Shared by all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Filled on first use; Volatile makes a value written by one thread visible to others, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Medical_record>? = null

    /**
     * Always yields GeneratedJsonAdapter(Medical_record), exactly the 36 characters the builder is
     * sized for.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Medical_record").append(')')
    }

    override fun fromJson(reader: JsonReader): Medical_record {
        var isHeader: Boolean? = null
        var name: String? = null
        var year: String? = null
        var month: String? = null
        var new_month: String? = null
        var id: String? = null
        var is_show: Boolean? = false
        var type: String? = null
        var count: String? = null
        // Bit n set means constructor parameter n was not supplied and takes its default; -1
        // starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // isHeader has no default, so no mask bit is cleared; if it never appears, the
                    // constructor call below throws.
                    isHeader = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHeader", "isHeader", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    // Clearing bit 1 (0xfffffffd) marks name, parameter 1, as supplied; each later
                    // branch clears the bit of its own parameter index, up to bit 8 for count.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    year = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "year", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    month = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("month", "month", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    new_month = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("new_month", "new_month", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    is_show = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_show", "is_show", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    count = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The looked-up constructor takes the nine properties, then the Int mask and a marker
        // argument passed as null.
        val localConstructor: Constructor<Medical_record> = this.constructorRef ?:
        Medical_record::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: JSON holding only isHeader and name leaves mask -3, so name is used while the
        // other seven fall back to empty strings or false.
        return localConstructor.newInstance(
            isHeader ?: throw Util.missingProperty("isHeader", "isHeader", reader),
            name,
            year,
            month,
            new_month,
            id,
            is_show,
            type,
            count,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: Medical_record?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written too, so the output always has all nine keys.
        writer.beginObject()
        writer.name("isHeader")
        booleanAdapter.toJson(writer, value.isHeader)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("new_month")
        stringAdapter.toJson(writer, value.new_month)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_show")
        booleanAdapter.toJson(writer, value.is_show)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("count")
        stringAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
