/*
 * Converts GpDailyExamStatusModel to and from a JSON object with Moshi, using one shared String
 * adapter for all ten fields. Reading collects each known field into a local and clears one mask
 * bit per field found. It then builds the object through the Kotlin default-arguments constructor,
 * so absent fields keep their empty-string default. Writing emits all ten names in a fixed order,
 * and the constructor lookup is cached after the first read.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi构造
 */
class GpDailyExamStatusModelJsonAdapter(moshi: Moshi): JsonAdapter<GpDailyExamStatusModel>()  {

    /**
     * Index order here must match the when branches in fromJson and the mask bit each branch
     * clears; reordering these names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "wid", "hosid"
            , "createtime", "manage_id", "step"
            , "status", "updatetime", "errormsg", "update_manage_id")

    /**
     * "id" is only the field name passed to Moshi for this lookup; the same adapter reads and
     * writes all ten fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Filled on the first fromJson call and reused afterwards; volatile so a value stored by one
     * thread is seen by others, and two threads racing only both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<GpDailyExamStatusModel>? = null

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("GpDailyExamStatusModel").append(')')
        }
    }

    /**
     * Unknown names are skipped, a repeated name keeps its last value, and a null result for any
     * known field throws through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): GpDailyExamStatusModel {
        var id: String? = null
        var wid: String? = null
        var hosid: String? = null
        var createtime: String? = null
        var manage_id: String? = null
        var step: String? = null

        var status: String? = null
        var updatetime: String? = null
        var errormsg: String? = null
        var update_manage_id: String? = null

        // Each bit cleared here marks a field read from JSON; set bits fall back to the default value
        var mask = -0x1

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // 4294967294 is 2^32 - 2, so toInt() gives -2 (every bit but bit 0) and clears
                    // bit 0; branch n clears bit n the same way, e.g. 4294967291 gives -5 and
                    // clears bit 2 for hosid.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    wid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wid", "wid", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid", reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime", "createtime", reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    manage_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manage_id", "manage_id", reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    updatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatetime", "updatetime", reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    errormsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errormsg", "errormsg", reader)
                    mask = mask and 4294967039L.toInt()
                }
                9 -> {
                    update_manage_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("update_manage_id", "update_manage_id", reader)
                    mask = mask and 4294966783L.toInt()
                }

                -1 -> {
                    // selectName returns -1 for names not in options, so both the name and its
                    // whole value must be consumed here or the next selectName would read them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor taking the ten strings plus an Int mask and a marker is the one Kotlin
        // adds for default arguments; each set bit in mask makes it use that parameter's default
        // instead of the passed value.
        val localConstructor: Constructor<GpDailyExamStatusModel> = this.constructorRef
                ?: GpDailyExamStatusModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,

                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,

                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Example: JSON holding only id and status clears bits 0 and 6, so the other eight fields
        // get "" and their null locals are ignored; the trailing null fills the marker parameter.
        return localConstructor.newInstance(id, wid, hosid, createtime, manage_id, step,
                status, updatetime, errormsg, update_manage_id,
                mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GpDailyExamStatusModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even when it still holds the empty default, so reading the
        // output back yields the same values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("wid")
        stringAdapter.toJson(writer, value_.wid)
        writer.name("hosid")
        stringAdapter.toJson(writer, value_.hosid)
        writer.name("createtime")
        stringAdapter.toJson(writer, value_.createtime)
        writer.name("manage_id")
        stringAdapter.toJson(writer, value_.manage_id)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("updatetime")
        stringAdapter.toJson(writer, value_.updatetime)
        writer.name("errormsg")
        stringAdapter.toJson(writer, value_.errormsg)
        writer.name("update_manage_id")
        stringAdapter.toJson(writer, value_.update_manage_id)
        writer.endObject()
    }
}
