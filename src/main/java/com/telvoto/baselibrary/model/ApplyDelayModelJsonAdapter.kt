/*
 * Converts ApplyDelayModel to and from a JSON object whose twelve keys match the property names.
 * Reading walks the object once, storing each recognised string and clearing that field's bit in a
 * mask. The values and mask then go to the class's default-argument constructor, which is found by
 * reflection and cached, so any omitted key gets its empty-string default. Writing emits all
 * twelve keys in a fixed order through one shared string adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplyDelayModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyDelayModel>() {
    /**
     * The capacity of 37 is the exact result length: 21 characters of prefix, 15 of class name and
     * 1 closing parenthesis.
     */
    override fun toString() = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApplyDelayModel").append(')') }

    /**
     * selectName returns a key's position in this list, so the when branches and mask bits in
     * fromJson depend on this exact order; moving or adding a key means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "uid", "plan_time", "start_time", "end_time",
            "hos_id", "standard_kid", "content", "status", "errorMsg", "add_time", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ApplyDelayModel>? = null

    override fun fromJson(reader: JsonReader): ApplyDelayModel {
        var id: String? = null
        var uid: String? = null
        var plan_time: String? = null
        var start_time: String? = null
        var end_time: String? = null
        var hos_id: String? = null
        var standard_kid: String? = null
        var content: String? = null
        var status: String? = null
        var errorMsg: String? = null
        var add_time: String? = null
        var name: String? = null
        // All bits start set, meaning every parameter takes its default; each key read clears its
        // own bit. Example: input with only id and name clears 0x1 and 0x800, so the other ten
        // properties become empty strings.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a present key throws a JsonDataException naming the field,
                    // as in every branch; a repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Option index n maps to bit 1 shl n, so index 0 clears 0x1 and leaves the
                    // other bits untouched.
                    mask = mask and 0x1u.inv().toInt()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask = mask and 0x2u.inv().toInt()
                }
                2 -> {
                    plan_time = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plan_time", "plan_time", reader)
                    mask = mask and 0x4u.inv().toInt()
                }
                3 -> {
                    start_time = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("start_time", "start_time", reader)
                    mask = mask and 0x08u.inv().toInt()
                }
                4 -> {
                    end_time = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("end_time", "end_time", reader)
                    mask = mask and 0x10u.inv().toInt()
                }
                5 -> {
                    hos_id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hos_id", "hos_id", reader)
                    mask = mask and 0x20u.inv().toInt()
                }
                6 -> {
                    standard_kid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
                    mask = mask and 0x40u.inv().toInt()
                }
                7 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and 0x80u.inv().toInt()
                }
                8 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0x100u.inv().toInt()
                }
                9 -> {
                    errorMsg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorMsg", "errorMsg", reader)
                    mask = mask and 0x200u.inv().toInt()
                }
                10 -> {
                    add_time = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("add_time", "add_time", reader)
                    mask = mask and 0x400u.inv().toInt()
                }
                11 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x800u.inv().toInt()
                }
            }
        }
        reader.endObject()

        // Requests the synthetic constructor Kotlin generates for default arguments: twelve
        // Strings, an int mask and a DefaultConstructorMarker.
        val localConstructor: Constructor<ApplyDelayModel> =
            constructorRef ?: ApplyDelayModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
        // Fields never read are still null here, but their mask bits remain set, so the
        // constructor substitutes the declared defaults; the trailing null fills the marker slot.
        return localConstructor.newInstance(id, uid, plan_time, start_time, end_time, hos_id,
            standard_kid, content, status, errorMsg, add_time, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ApplyDelayModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even empty ones, under the same keys fromJson reads, so the
        // output parses back to an equal object.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("plan_time")
        stringAdapter.toJson(writer, value.plan_time)
        writer.name("start_time")
        stringAdapter.toJson(writer, value.start_time)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.end_time)
        writer.name("hos_id")
        stringAdapter.toJson(writer, value.hos_id)
        writer.name("standard_kid")
        stringAdapter.toJson(writer, value.standard_kid)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("errorMsg")
        stringAdapter.toJson(writer, value.errorMsg)
        writer.name("add_time")
        stringAdapter.toJson(writer, value.add_time)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
