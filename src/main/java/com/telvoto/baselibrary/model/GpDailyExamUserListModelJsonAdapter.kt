/*
 * Converts GpDailyExamUserListModel to and from JSON objects whose keys equal its twelve property
 * names. fromJson accepts keys in any order, rejects explicit nulls and records in a bitmask which
 * keys appeared. It then builds the object through a reflectively found constructor that fills
 * defaults for the missing keys, and caches that constructor after the first lookup. toJson writes
 * all twelve properties in declaration order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GpDailyExamUserListModelJsonAdapter(moshi: Moshi) : JsonAdapter<GpDailyExamUserListModel>() {
    /**
     * Key order fixes the indexes selectName returns, 0 for realname through 11 for week. The when
     * branches and the mask bits depend on those indexes, so changing one without the other
     * assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("realname", "name", "score",
            "uid", "gp_uid", "daily_exam_id", "leave_ks_id", "standard_kname", "standard_kid",
            "year", "month", "week")

    /**
     * One String adapter serves all twelve properties, since each is a non-null String with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "realname")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, each only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GpDailyExamUserListModel>? = null

    /**
     * The 46 only presizes the builder and does not limit the result.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("GpDailyExamUserListModel").append(')')
        }

    /**
     * Expects the reader at a JSON object. With duplicate keys the last value wins, and its mask
     * bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): GpDailyExamUserListModel {
        // A missing key leaves its local null; the constructor ignores that null because the key's
        // mask bit stays set.
        var realname: String? = null
        var name: String? = null
        var score: String? = null
        var uid: String? = null
        var gp_uid: String? = null
        var daily_exam_id: String? = null
        var leave_ks_id: String? = null
        var standard_kname: String? = null
        var standard_kid: String? = null
        var year: String? = null
        var month: String? = null
        var week: String? = null
        // Each bit still set marks a field absent from the JSON, so the default value is used for it
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    realname = stringAdapter.fromJson(reader)
                    // A JSON null for a present key fails the whole parse instead of falling back
                    // to the default, and every branch below does the same. Only an absent key
                    // gets the empty-string default.
                    if (realname == null) {
                        throw Util.unexpectedNull("realname", "realname", reader)
                    }
                    // 0xFFFFFFFF - 1 is 0xFFFFFFFE, which toInt turns into -2, so the and clears
                    // bit 0 only and turns the starting -1 into -2. Later branches clear bits 1
                    // through 11 the same way, and JSON holding all twelve keys ends at
                    // 0xFFFFF000, that is -4096.
                    mask = mask and (0xFFFFFFFF - (0x00000001)).toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000002)).toInt()
                }
                2 -> {
                    score = stringAdapter.fromJson(reader)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000004)).toInt()
                }
                3 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000008)).toInt()
                }
                4 -> {
                    gp_uid = stringAdapter.fromJson(reader)
                    if (gp_uid == null) {
                        throw Util.unexpectedNull("gp_uid", "gp_uid", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000010)).toInt()
                }
                5 -> {
                    daily_exam_id = stringAdapter.fromJson(reader)
                    if (daily_exam_id == null) {
                        throw Util.unexpectedNull("daily_exam_id", "daily_exam_id", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000020)).toInt()
                }
                6 -> {
                    leave_ks_id = stringAdapter.fromJson(reader)
                    if (leave_ks_id == null) {
                        throw Util.unexpectedNull("leave_ks_id", "leave_ks_id", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000040)).toInt()
                }
                7 -> {
                    standard_kname = stringAdapter.fromJson(reader)
                    if (standard_kname == null) {
                        throw Util.unexpectedNull("standard_kname", "standard_kname", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000080)).toInt()
                }
                8 -> {
                    standard_kid = stringAdapter.fromJson(reader)
                    if (standard_kid == null) {
                        throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000100)).toInt()
                }
                9 -> {
                    year = stringAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "year", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000200)).toInt()
                }
                10 -> {
                    month = stringAdapter.fromJson(reader)
                    if (month == null) {
                        throw Util.unexpectedNull("month", "month", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000400)).toInt()
                }
                11 -> {
                    week = stringAdapter.fromJson(reader)
                    if (week == null) {
                        throw Util.unexpectedNull("week", "week", reader)
                    }
                    mask = mask and (0xFFFFFFFF - (0x00000800)).toInt()
                }
            }
        }
        reader.endObject()
        // Reads the volatile field once into a local so that the null check and the use see the
        // same reference.
        var localConstructor: Constructor<GpDailyExamUserListModel>? = this.constructorRef
        if (localConstructor == null) {
            // Looks up the constructor that takes the twelve Strings plus an Int bitmask and a
            // marker, which Kotlin provides for classes with default parameter values. A set bit
            // makes it use that parameter's default.
            localConstructor = GpDailyExamUserListModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker slot. For example, JSON holding only uid leaves mask
        // at -9, so uid gets the value read and the other eleven properties become empty strings.
        return localConstructor!!.newInstance(realname, name, score, uid, gp_uid, daily_exam_id,
                leave_ks_id, standard_kname, standard_kid, year, month, week, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GpDailyExamUserListModel?) {
        // Rejects a null model instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are always written, empty strings included, under the same names as in
        // options. fromJson therefore reads this output back with every mask bit cleared.
        writer.beginObject()
        writer.name("realname")
        stringAdapter.toJson(writer, value.realname)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("score")
        stringAdapter.toJson(writer, value.score)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("gp_uid")
        stringAdapter.toJson(writer, value.gp_uid)
        writer.name("daily_exam_id")
        stringAdapter.toJson(writer, value.daily_exam_id)
        writer.name("leave_ks_id")
        stringAdapter.toJson(writer, value.leave_ks_id)
        writer.name("standard_kname")
        stringAdapter.toJson(writer, value.standard_kname)
        writer.name("standard_kid")
        stringAdapter.toJson(writer, value.standard_kid)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("week")
        stringAdapter.toJson(writer, value.week)
        writer.endObject()
    }
}
