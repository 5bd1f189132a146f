/*
 * Converts AssginKsListModel objects to and from JSON objects with the keys title, month and year,
 * using Moshi's String adapter for each value. fromJson reads the keys in any order, skips unknown
 * ones, rejects explicit nulls, and records which keys it saw in a bit mask. That mask goes to the
 * model's default-arguments constructor, which is looked up by reflection once and then cached, so
 * absent keys get the model's default values. toJson writes all three keys in a fixed order and
 * throws on a null model.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssginKsListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssginKsListModel>() {
    /**
     * selectName returns the index of a key in this list, so the order here fixes the branch
     * numbers 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "month", "year")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<AssginKsListModel>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AssginKsListModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AssginKsListModel {
        reader.beginObject()
        // Every bit starts set, meaning "use the default"; each key that is read clears its bit.
        var mask0 = -1
        var title_l: String? = null
        var month_l: String? = null
        var year_l: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title_l = stringAdapter.fromJson(reader)
                    if (title_l == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    // Clearing bit 0 means the title that was read is used; with only title
                    // present, mask0 ends as -2, so month and year fall back to their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    month_l = stringAdapter.fromJson(reader)
                    if (month_l == null) {
                        throw Util.unexpectedNull("month", "month", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    year_l = stringAdapter.fromJson(reader)
                    if (year_l == null) {
                        throw Util.unexpectedNull("year", "year", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Concurrent first calls may each look up the constructor, but each of them stores the
        // same constructor.
        val localConstructor: Constructor<AssginKsListModel> = this.constructorRef ?:
                AssginKsListModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that tells this constructor apart from the
        // public one.
        return localConstructor.newInstance(
            title_l,
            month_l,
            year_l,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssginKsListModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
