/*
 * Converts between JSON objects and Live_video_question_model through Moshi. fromJson walks the
 * object's keys and matches each against a fixed option table. It reads each value with a per-type
 * delegate adapter and records in a bitmask which constructor parameters were actually supplied.
 * The model is then built through a synthetic constructor, found by reflection, that applies
 * defaults for every parameter whose bit stayed set; that constructor is looked up once and cached
 * in constructorRef. toJson writes the seventeen keys back in table order, and the two
 * BaseQuickAdapter constructor parameters never take part in JSON.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] 自动生成的 Live_video_question_model。
 */
class Live_video_question_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Live_video_question_model>() {

    /**
     * Caches the reflective constructor lookup across calls; volatile so a reference stored by one
     * thread is visible to others, and a race only means the same constructor is looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Live_video_question_model>? = null

    /**
     * A key's position here is the index selectName returns, and the when branches in fromJson
     * rely on it, e.g. "type" is 0 and "fileList" is 16; reordering or inserting keys without
     * renumbering the branches would store values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "pid", "qid",
            "number", "type_name", "name", "descrip", "total_score", "weight", "btn_text", "question_score",
            "show_form_btn", "question_type", "is_edit", "small_imgs", "large_imgs", "fileList")

    /**
     * This single String adapter serves all thirteen string keys; "type" only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Decodes is_edit; the boxed result is later passed into the constructor's primitive boolean
     * slot.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "is_edit")

    /**
     * Shared by both small_imgs and large_imgs.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "small_imgs")

    private val mutableListOfLive_video_file_modelAdapter: JsonAdapter<MutableList<Live_video_file_model>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Live_video_file_model::class.java), emptySet(), "fileList")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("Live_video_question_model").append(')')
        }

    /**
     * Locals start as null (is_edit as false) and only change when their key appears; a key given
     * twice keeps its last value. A JSON null for any known key throws through Util.unexpectedNull
     * instead of falling back to a default.
     */
    override fun fromJson(reader: JsonReader): Live_video_question_model {
        var type: String? = null
        var pid: String? = null
        var qid: String? = null
        var number: String? = null
        var type_name: String? = null
        var name: String? = null
        var descrip: String? = null
        var total_score: String? = null
        var weight: String? = null
        var btn_text: String? = null
        var question_score: String? = null
        var show_form_btn: String? = null
        var question_type: String? = null
        var is_edit: Boolean? = false
        var small_imgs: MutableList<String>? = null
        var large_imgs: MutableList<String>? = null
        var fileList: MutableList<Live_video_file_model>? = null
        // These two have no JSON key, so they stay null and their mask bits are never cleared,
        // which makes the constructor use its own defaults for them.
        var adapter: BaseQuickAdapter<Live_video_file_model, com.chad.library.adapter.base.viewholder.BaseViewHolder>? = null
        var small_imgadapter: BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>? = null
        // All bits set means every parameter takes its default; each key read clears its own bit.
        // Example: an object with only "type" and "name" ends with bits 0 and 5 cleared, so only
        // those two locals are used and the rest default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    // Clears bit 0, marking the first constructor parameter as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid",
                            "pid", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    qid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qid",
                            "qid", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                            "number", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type_name", "type_name", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    descrip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descrip",
                            "descrip", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    total_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "total_score", "total_score", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    weight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                            "weight", reader)
                    // Clears bit 8, for the ninth parameter, weight.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    btn_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("btn_text",
                            "btn_text", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    question_score = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("question_score", "question_score", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    show_form_btn = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("show_form_btn", "show_form_btn", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    question_type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("question_type", "question_type", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    is_edit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "is_edit", "is_edit", reader)
                    // Clears bit 13, so the parsed is_edit replaces the constructor default.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    small_imgs = mutableListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("small_imgs", "small_imgs", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    large_imgs = mutableListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("large_imgs", "large_imgs", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    fileList =
                            mutableListOfLive_video_file_modelAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("fileList", "fileList", reader)
                    // Clears bit 16, the last JSON-backed parameter; bits 17 and 18, for the two
                    // adapter parameters, are left set.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the unknown name and its whole value, nested arrays or objects
                    // included, lets the loop resume at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits just past this object, as any enclosing
        // adapter expects.
        reader.endObject()

        // Reflectively invoke the synthetic defaults constructor (that includes a mask and a default constructor marker)
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Live_video_question_model> =
                this.constructorRef ?:
                Live_video_question_model::class.java.getDeclaredConstructor(String::class.java, 
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, MutableList::class.java,
                MutableList::class.java, MutableList::class.java,
                com.chad.library.adapter.base.BaseQuickAdapter::class.java,
                com.chad.library.adapter.base.BaseQuickAdapter::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments must follow the constructor's declared parameter order exactly; mask0 fills
        // the int mask slot and the trailing null fills the default-marker slot.
        return localConstructor.newInstance(
            type,
            pid,
            qid,
            number,
            type_name,
            name,
            descrip,
            total_score,
            weight,
            btn_text,
            question_score,
            show_form_btn,
            question_type,
            is_edit,
            small_imgs,
            large_imgs,
            fileList,
            adapter,
            small_imgadapter,
            mask0,
            null)
    }

    /**
     * A null model is rejected here; callers that need null output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Live_video_question_model?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table; the two adapter properties are
        // not written, so a round trip through JSON always brings them back as constructor
        // defaults.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("pid")
        stringAdapter.toJson(writer, value.pid)
        writer.name("qid")
        stringAdapter.toJson(writer, value.qid)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("type_name")
        stringAdapter.toJson(writer, value.type_name)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("descrip")
        stringAdapter.toJson(writer, value.descrip)
        writer.name("total_score")
        stringAdapter.toJson(writer, value.total_score)
        writer.name("weight")
        stringAdapter.toJson(writer, value.weight)
        writer.name("btn_text")
        stringAdapter.toJson(writer, value.btn_text)
        writer.name("question_score")
        stringAdapter.toJson(writer, value.question_score)
        writer.name("show_form_btn")
        stringAdapter.toJson(writer, value.show_form_btn)
        writer.name("question_type")
        stringAdapter.toJson(writer, value.question_type)
        writer.name("is_edit")
        // Emitted as a JSON boolean, matching how fromJson reads it.
        booleanAdapter.toJson(writer, value.is_edit)
        writer.name("small_imgs")
        mutableListOfStringAdapter.toJson(writer, value.small_imgs)
        writer.name("large_imgs")
        mutableListOfStringAdapter.toJson(writer, value.large_imgs)
        writer.name("fileList")
        // The file list is serialized element by element through the delegate adapter obtained
        // from moshi for Live_video_file_model.
        mutableListOfLive_video_file_modelAdapter.toJson(writer, value.fileList)
        writer.endObject()
    }
}
