/*
 * Converts between JSON objects and VideoCommetDataModel with Moshi, reading nineteen keys that
 * are all strings except "children", a list of ChildrenModel. fromJson matches each key by its
 * index in options, decodes it with one of two delegate adapters, and clears that key's bit in a
 * mask. After the object ends, it calls a cached reflective constructor with every value plus the
 * mask, so unread properties take their defaults. toJson writes the same keys in the same order.
 * The options order, the mask bits and the constructor's parameter order must stay aligned.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoCommetDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VideoCommetDataModel>() {
    /**
     * The index of each name here is both the value selectName returns and the bit cleared in
     * mask0, so "id" is 0 and bit 0, and "children" is 18 and bit 18. Adding or reordering names
     * needs matching changes to the when branches and masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pid", "aid", "authorid",
        "uid", "username", "content", "createtime", "sourceflg", "status", "yz", "ifcom", "is_from",
        "is_checked", "p_uid", "p_username", "lev", "icon", "children")

    /**
     * One String adapter serves all eighteen string keys, and "id" only names the field for lookup
     * errors. A JSON null read through it comes back as null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from the parameterized type List<ChildrenModel>, so Moshi supplies the element adapter
     * for ChildrenModel.
     */
    private val listOfChildrenModelAdapter:
            JsonAdapter<List<ChildrenModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ChildrenModel::class.java), emptySet(), "children")

    /**
     * Resolved on the first decode and reused afterwards; two threads racing on the first call
     * would each look up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VideoCommetDataModel>? = null

    /**
     * The capacity 42 equals the result's length: 21 characters of prefix, 20 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("VideoCommetDataModel").append(')') }

    /**
     * Each local stays null if its key never appears, and a key given twice keeps the later value;
     * any decode error propagates out of this method.
     */
    override fun fromJson(reader: JsonReader): VideoCommetDataModel {
        var id: String? = null
        var pid: String? = null
        var aid: String? = null
        var authorid: String? = null
        var uid: String? = null
        var username: String? = null
        var content: String? = null
        var createtime: String? = null
        var sourceflg: String? = null
        var status: String? = null
        var yz: String? = null
        var ifcom: String? = null
        var is_from: String? = null
        var is_checked: String? = null
        var p_uid: String? = null
        var p_username: String? = null
        var lev: String? = null
        var icon: String? = null
        var children: List<ChildrenModel>? = null
        // Each cleared bit marks a property that was read; set bits use the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for a name that options does not list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the property and
                    // reader path; otherwise a null local with a cleared bit would reach the
                    // constructor.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // 0xfffffffe clears only bit 0. Example: if the object holds just "id" and
                    // "children", mask0 ends as 0xfffbfffe, and the other seventeen properties use
                    // their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid",
                        "pid", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid",
                        "aid", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    authorid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorid", "authorid", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                        "uid", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "username", "username", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createtime", "createtime", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    sourceflg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceflg", "sourceflg", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    yz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yz", "yz",
                        reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    ifcom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifcom",
                        "ifcom", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    is_from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "is_from", "is_from", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    is_checked = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "is_checked", "is_checked", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    p_uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("p_uid",
                        "p_uid", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    p_username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "p_username", "p_username", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    lev = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lev",
                        "lev", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    children = listOfChildrenModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("children", "children", reader)
                    // Bit 18 is the highest used, so all nineteen properties fit in one Int and a
                    // single mask is passed.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched key, and skipValue consumes its value,
                    // including any nested object or array, so the next hasNext sees the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Targets Kotlin's synthetic default-argument constructor, whose parameters are the
        // nineteen property types in declaration order, then an Int mask and the
        // DEFAULT_CONSTRUCTOR_MARKER type.
        val localConstructor: Constructor<VideoCommetDataModel> = this.constructorRef
            ?: VideoCommetDataModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes each decoded value, then mask0, then null for the marker parameter. A property
        // whose bit is still set receives its declared default instead of the null given here.
        // Exceptions from the constructor arrive wrapped by reflection.
        return localConstructor.newInstance(
            id,
            pid,
            aid,
            authorid,
            uid,
            username,
            content,
            createtime,
            sourceflg,
            status,
            yz,
            ifcom,
            is_from,
            is_checked,
            p_uid,
            p_username,
            lev,
            icon,
            children,
            mask0,
            null
        )
    }

    /**
     * A null value throws unless the caller wraps this adapter with nullSafe(). All nineteen keys
     * are written in options order, including values equal to their defaults.
     */
    override fun toJson(writer: JsonWriter, value: VideoCommetDataModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("pid")
        stringAdapter.toJson(writer, value.pid)
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("authorid")
        stringAdapter.toJson(writer, value.authorid)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("createtime")
        stringAdapter.toJson(writer, value.createtime)
        writer.name("sourceflg")
        stringAdapter.toJson(writer, value.sourceflg)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("yz")
        stringAdapter.toJson(writer, value.yz)
        writer.name("ifcom")
        stringAdapter.toJson(writer, value.ifcom)
        writer.name("is_from")
        stringAdapter.toJson(writer, value.is_from)
        writer.name("is_checked")
        stringAdapter.toJson(writer, value.is_checked)
        writer.name("p_uid")
        stringAdapter.toJson(writer, value.p_uid)
        writer.name("p_username")
        stringAdapter.toJson(writer, value.p_username)
        writer.name("lev")
        stringAdapter.toJson(writer, value.lev)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("children")
        listOfChildrenModelAdapter.toJson(writer, value.children)
        writer.endObject()
    }
}
