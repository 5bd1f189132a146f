/*
 * Converts BigcaseMonthBean to and from a JSON object with seven nullable string keys: count, id,
 * month, new_month, title, type and year. Reading walks the object once and stores each matched
 * value along with a flag that says the key was seen. It then creates the bean with its
 * no-argument constructor and overwrites only the properties whose keys appeared. Writing emits
 * all seven keys in the same fixed order from the bean's current properties.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BigcaseMonthBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BigcaseMonthBean>() {

    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("BigcaseMonthBean")
                .append(')')
        return sb.toString()
    }

    init {
        // A key's position in this list is the number selectName returns, so the when branches 0
        // to 6 in fromJson must follow this order.
        this.options = JsonReader.Options.of("count", "id", "month", "new_month", "title", "type", "year")
        // A single String adapter serves all seven fields, and a JSON null read through it is
        // stored as null rather than rejected.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "count")
    }

    override fun fromJson(reader: JsonReader): BigcaseMonthBean? {
        var count: String? = null
        var id: String? = null
        var month: String? = null
        var new_month: String? = null
        var title: String? = null
        var type: String? = null
        var year: String? = null
        // The flags tell a key given as JSON null apart from a key that is absent, since both
        // cases leave the value variable null.
        var count__set = false
        var id_set = false
        var month_set = false
        var new_month_set = false
        var title_set = false
        var type_set = false
        var year_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    count__set = true
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = true
                }
                2 -> {
                    month = nullableStringAdapter.fromJson(reader)
                    month_set = true
                }
                3 -> {
                    new_month = nullableStringAdapter.fromJson(reader)
                    new_month_set = true
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_set = true
                }
                6 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    year_set = true
                }
                -1 -> {
                    // Unknown keys are dropped: the unread name and its whole value, nested or
                    // not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties start at whatever the bean's constructor sets. For {"title":null}, title_set
        // is true, so title becomes null, while a missing year keeps its constructor value.
        val result = BigcaseMonthBean()
        result.count = if (count__set) count else result.count
        result.id = if (id_set) id else result.id
        result.month = if (month_set) month else result.month
        result.new_month = if (new_month_set) new_month else result.new_month
        result.title = if (title_set) title else result.title
        result.type = if (type_set) type else result.type
        result.year = if (year_set) year else result.year
        return result
    }

    override fun toJson(writer: JsonWriter, value: BigcaseMonthBean?) {
        if (value == null) {
            // A null bean is refused rather than written as JSON null; callers who want null
            // written must wrap the adapter with nullSafe().
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableStringAdapter.toJson(writer, value.count)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value.month)
        writer.name("new_month")
        nullableStringAdapter.toJson(writer, value.new_month)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value.year)
        writer.endObject()
    }
}
