/*
 * Converts My_Exams to and from a JSON object whose 19 members are all strings. fromJson walks the
 * object once and matches each name against the options table by index. It stores the value in a
 * local and clears that index's bit in mask0, then builds the result through a cached reflective
 * constructor that receives the 19 values plus the mask. toJson writes the same 19 names back in
 * the same order. The cached constructor is the only state kept between calls, and every member
 * goes through the one string adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the string adapter; no reference to it is kept.
 */
class My_ExamsJsonAdapter(moshi: Moshi) : JsonAdapter<My_Exams>() {
    /**
     * Position in this list is the index selectName returns, and that index is also the bit
     * cleared in mask0. Reordering names here without changing the when branches and masks would
     * route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paper_name",
            "paper_status", "paper_time", "pid", "calendar_mth", "calendar_day", "show_type",
            "type_name", "type", "exam_score", "cate_name", "score_status", "start_end_time",
            "is_exercise", "status", "is_cheat", "score_show", "msg_title", "msg_content")

    /**
     * Shared by all 19 properties in both directions, since each is a plain String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paper_name")

    @Volatile
    private var constructorRef: Constructor<My_Exams>? = null

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("My_Exams").append(')') }

    public override fun fromJson(reader: JsonReader): My_Exams {
        // Locals stay null until their name is read; a null reaches the constructor only while its
        // mask bit is still set, so the default replaces it.
        var paper_name: String? = null
        var paper_status: String? = null
        var paper_time: String? = null
        var pid: String? = null
        var calendar_mth: String? = null
        var calendar_day: String? = null
        var show_type: String? = null
        var type_name: String? = null
        var type: String? = null
        var exam_score: String? = null
        var cate_name: String? = null
        var score_status: String? = null
        var start_end_time: String? = null
        var is_exercise: String? = null
        var status: String? = null
        var is_cheat: String? = null
        var score_show: String? = null
        var msg_title: String? = null
        var msg_content: String? = null
        // Each property read clears its bit, so the constructor keeps defaults only for absent ones.
        var mask0 = -1
        // Throws if the next token does not open an object, so an array or a JSON null at the top
        // fails here instead of yielding an instance.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a name in options, or -1 when it is not listed; a
            // key repeated in the input is read again and the later value wins.
            when (reader.selectName(options)) {
                // A JSON null for paper_name throws the unexpectedNull error naming the property
                // and reader path instead of storing null; every branch below does the same.
                0 -> {
                    paper_name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paper_name", "paper_name", reader)
                    // Clears bit 0; if pid at index 3 is also read, mask0 goes from -1 to
                    // 0xfffffff6, leaving bits 1, 2 and 4 through 18 set so those parameters take
                    // defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    paper_status = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paper_status", "paper_status", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    paper_time = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paper_time", "paper_time", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    calendar_mth = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("calendar_mth", "calendar_mth", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    calendar_day = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("calendar_day", "calendar_day", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    show_type = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("show_type", "show_type", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    type_name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type_name", "type_name", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    exam_score = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("exam_score", "exam_score", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    cate_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cate_name", "cate_name", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    score_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score_status", "score_status", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    start_end_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_end_time", "start_end_time", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    is_exercise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_exercise", "is_exercise", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    is_cheat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_cheat", "is_cheat", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    score_show = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score_show", "score_show", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    msg_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_title", "msg_title", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    msg_content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_content", "msg_content", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched name and skipValue drops its whole value,
                    // nested objects or arrays included, so unknown members never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor taking 19 Strings, an Int mask and the marker type; Kotlin uses
        // the mask to substitute My_Exams's declared defaults for parameters whose bit is set, so
        // absent members get defaults without this adapter knowing them.
        val localConstructor: Constructor<My_Exams> = this.constructorRef ?:
                My_Exams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the options order; mask0 fills the Int slot and the final null fills
        // the marker parameter.
        return localConstructor.newInstance(
            paper_name,
            paper_status,
            paper_time,
            pid,
            calendar_mth,
            calendar_day,
            show_type,
            type_name,
            type,
            exam_score,
            cate_name,
            score_status,
            start_end_time,
            is_exercise,
            status,
            is_cheat,
            score_show,
            msg_title,
            msg_content,
            mask0,
            null
        )
    }

    /**
     * Writes every property unconditionally in options order, so the output carries all 19 names
     * even when a value equals its default.
     */
    public override fun toJson(writer: JsonWriter, value: My_Exams?) {
        // A null My_Exams is rejected rather than written as JSON null; nullable use needs the
        // adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paper_name")
        stringAdapter.toJson(writer, value.paper_name)
        writer.name("paper_status")
        stringAdapter.toJson(writer, value.paper_status)
        writer.name("paper_time")
        stringAdapter.toJson(writer, value.paper_time)
        writer.name("pid")
        stringAdapter.toJson(writer, value.pid)
        writer.name("calendar_mth")
        stringAdapter.toJson(writer, value.calendar_mth)
        writer.name("calendar_day")
        stringAdapter.toJson(writer, value.calendar_day)
        writer.name("show_type")
        stringAdapter.toJson(writer, value.show_type)
        writer.name("type_name")
        stringAdapter.toJson(writer, value.type_name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("exam_score")
        stringAdapter.toJson(writer, value.exam_score)
        writer.name("cate_name")
        stringAdapter.toJson(writer, value.cate_name)
        writer.name("score_status")
        stringAdapter.toJson(writer, value.score_status)
        writer.name("start_end_time")
        stringAdapter.toJson(writer, value.start_end_time)
        writer.name("is_exercise")
        stringAdapter.toJson(writer, value.is_exercise)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("is_cheat")
        stringAdapter.toJson(writer, value.is_cheat)
        writer.name("score_show")
        stringAdapter.toJson(writer, value.score_show)
        writer.name("msg_title")
        stringAdapter.toJson(writer, value.msg_title)
        writer.name("msg_content")
        stringAdapter.toJson(writer, value.msg_content)
        writer.endObject()
    }
}
