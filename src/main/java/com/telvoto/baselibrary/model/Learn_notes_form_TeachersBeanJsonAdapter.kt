/*
 * Converts a note record to and from a JSON object with eighteen named fields, seventeen strings
 * and one JSON array, using Moshi. fromJson walks the object and matches each name to an index in
 * a fixed options table. It rejects explicit nulls and clears one mask bit for each field it
 * finds. It then calls the bean's Kotlin default-argument constructor by reflection, passing the
 * values and the mask, so that fields missing from the JSON take their declared defaults. That
 * constructor is looked up once and cached in a volatile field shared by all calls, and toJson
 * writes every field back in the same fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.json.JSONArray

class Learn_notes_form_TeachersBeanJsonAdapter(moshi: Moshi) : JsonAdapter<Learn_notes_form_TeachersBean>() {
    /**
     * The order here matters: selectName returns the index into this list, and index n picks the
     * when branch that clears bit n of mask0, so "note_annex" is index 9 and is cleared by
     * 0xfffffdff.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "cli_id", "add_sta",
            "hosid", "patname", "note_type", "note_con", "study_exp", "note_annex", "note_evel", "note_sta",
            "is_del", "is_evel", "addtime", "careattime", "year", "month")

    /**
     * One String adapter serves all seventeen string fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Only note_annex uses this adapter, and the Moshi instance passed in must be able to supply
     * one for JSONArray or construction of this adapter fails.
     */
    private val jSONArrayAdapter: JsonAdapter<JSONArray> = moshi.adapter(JSONArray::class.java,
        emptySet(), "note_annex")

    /**
     * Holds the reflective constructor found on the first fromJson; volatile so a lookup made on
     * one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Learn_notes_form_TeachersBean>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("Learn_notes_form_TeachersBean").append(')')
    }

    /**
     * Each local stays null until its name appears; a JSON null under a known name throws a
     * JsonDataException through Util.unexpectedNull instead of being stored.
     */
    override fun fromJson(reader: JsonReader): Learn_notes_form_TeachersBean {
        var id: String? = null
        var uid: String? = null
        var cli_id: String? = null
        var add_sta: String? = null
        var hosid: String? = null
        var patname: String? = null
        var note_type: String? = null
        var note_con: String? = null
        var study_exp: String? = null
        var note_annex: JSONArray? = null
        var note_evel: String? = null
        var note_sta: String? = null
        var is_del: String? = null
        var is_evel: String? = null
        var addtime: String? = null
        var careattime: String? = null
        var year: String? = null
        var month: String? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default.
        var mask0 = -1

        reader.beginObject()
        // If a name repeats, the later value overwrites the earlier one and clearing its bit again
        // changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                    // Worked example: mask0 starts as -1 with all 32 bits set, and reading id ANDs
                    // it with 0xfffffffe, giving -2 with bit 0 cleared; toInt is needed because
                    // the hex literal is too large for Int and is typed as Long.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
					mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cli_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cli_id",
                            "cli_id", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    add_sta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("add_sta",
                        "add_sta", reader)
					mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid",
                            reader)
					mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    patname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patname",
                            "patname", reader)
					mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    note_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_type",
                            "note_type", reader)
					mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    note_con = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_con",
                            "note_con", reader)
					mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    study_exp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("study_exp",
                            "study_exp", reader)
					mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // note_annex is the only field read through the JSONArray adapter; its branch
                    // clears bit 9.
                    note_annex = jSONArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_annex",
                            "note_annex", reader)
					mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    note_evel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_evel",
                            "note_evel", reader)
					mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    note_sta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note_sta",
                            "note_sta", reader)
					mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    is_del = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_del",
                            "is_del", reader)
					mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    is_evel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_evel",
                            "is_evel", reader)
					mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    addtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addtime",
                        "addtime", reader)
					mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    careattime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("careattime",
                            "careattime", reader)
					mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
                            reader)
					// year and month take bits 16 and 17, so only the low eighteen bits can ever
					// be cleared and bits 18 to 31 stay set.
					mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
                            reader)
					mask0 = mask0 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including any nested object or array, must
                    // both be consumed, or the next selectName would land on the value instead of
                    // a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits just past this object for whatever adapter
        // is reading around it.
        reader.endObject()

        // The volatile field is read once into a local so the null check and the call that follows
        // use the same value.
        val localConstructor = this.constructorRef
        return if (localConstructor == null) {
            // The signature lists the eighteen properties in declaration order, then the Int mask,
            // then the marker type; a single Int is enough because there are fewer than 32
            // parameters, and the lookup throws NoSuchMethodException if the bean has no such
            // constructor.
            val constructor = Learn_notes_form_TeachersBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, JSONArray::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // The trailing null fills the marker parameter; every parameter whose bit is still set
            // in mask0 is replaced by the bean's default, so null locals for absent names are not
            // taken as values.
            constructor.newInstance(id, uid, cli_id, add_sta, hosid, patname, note_type, note_con, study_exp,
                    note_annex, note_evel, note_sta, is_del, is_evel, addtime, careattime, year, month, mask0, null)
        } else {
            localConstructor.newInstance(id, uid, cli_id, add_sta, hosid, patname, note_type, note_con, study_exp,
                note_annex, note_evel, note_sta, is_del, is_evel, addtime, careattime, year, month, mask0, null)
        }

    }

    /**
     * Rejects a null bean itself, but then writes all eighteen names unconditionally, so the
     * output always holds every key even when the bean carries only defaults.
     */
    override fun toJson(writer: JsonWriter, value: Learn_notes_form_TeachersBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options, though fromJson matches by name and does
        // not rely on that order.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("cli_id")
        stringAdapter.toJson(writer, value.cli_id)
        writer.name("add_sta")
        stringAdapter.toJson(writer, value.add_sta)
        writer.name("hosid")
        stringAdapter.toJson(writer, value.hosid)
        writer.name("patname")
        stringAdapter.toJson(writer, value.patname)
        writer.name("note_type")
        stringAdapter.toJson(writer, value.note_type)
        writer.name("note_con")
        stringAdapter.toJson(writer, value.note_con)
        writer.name("study_exp")
        stringAdapter.toJson(writer, value.study_exp)
        writer.name("note_annex")
        // note_annex is written through the JSONArray adapter, matching how fromJson reads it.
        jSONArrayAdapter.toJson(writer, value.note_annex)
        writer.name("note_evel")
        stringAdapter.toJson(writer, value.note_evel)
        writer.name("note_sta")
        stringAdapter.toJson(writer, value.note_sta)
        writer.name("is_del")
        stringAdapter.toJson(writer, value.is_del)
        writer.name("is_evel")
        stringAdapter.toJson(writer, value.is_evel)
        writer.name("addtime")
        stringAdapter.toJson(writer, value.addtime)
        writer.name("careattime")
        stringAdapter.toJson(writer, value.careattime)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.endObject()
    }
}
