/*
 * Converts UserModel to and from JSON objects with Moshi, mapping 34 string-valued keys one to one
 * onto UserModel properties of the same names. fromJson matches each key against a prebuilt
 * options table and reads its value with one shared String adapter. It records which properties
 * were seen in two bit masks, then calls UserModel's default-argument constructor, found by
 * reflection and cached, so that absent keys take their declared defaults. toJson writes all 34
 * keys back in the same fixed order. Apart from the cached constructor, the adapter keeps no state
 * between calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the String adapter; the class does not store it.
 */
class UserModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel>() {
    /**
     * A name's position in this list is the index selectName returns and the branch fromJson
     * takes. Indexes 0 to 31 map to bits 0 to 31 of mask0, and 32 to 33 map to bits 0 to 1 of
     * mask1. Reordering or inserting a name shifts every later index, so the when branches, the
     * mask constants and the constructor arguments must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IDphoto", "base_id", "base_name", "ccmtvuid",
            "createtime", "edu_highest_education", "email", "exam_situation_is_ep", "gp_type",
            "hosaname", "hosarea", "hosid", "id", "is_continue", "is_show_exam_situation_is_ep",
            "isdisable", "ls_enrollment_year", "mobphone", "month", "plan_endtime", "plan_starttime",
            "realname", "rid", "sex", "standard_kid", "standard_name", "status", "status_name",
            "truename", "uid", "username", "year", "character_id", "character_name")
    /**
     * All 34 properties are read and written through this single adapter, since each is handled as
     * a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "IDphoto")
    @Volatile
    private var constructorRef: Constructor<UserModel>? = null

    /**
     * A key that is present with a JSON null throws through Util.unexpectedNull instead of falling
     * back to the default. A key that appears twice keeps its last value, and its mask bit stays
     * cleared.
     */
    override fun fromJson(reader: JsonReader): UserModel {
        // A null left in any of these locals for a missing key is ignored by the constructor,
        // because that property's mask bit is still set.
        var IDphoto: String? = null
        var base_id: String? = null
        var base_name: String? = null
        var ccmtvuid: String? = null
        var createtime: String? = null
        var edu_highest_education: String? = null
        var email: String? = null
        var exam_situation_is_ep: String? = null
        var gp_type: String? = null
        var hosaname: String? = null
        var hosarea: String? = null
        var hosid: String? = null
        var id: String? = null
        var is_continue: String? = null
        var is_show_exam_situation_is_ep: String? = null
        var isdisable: String? = null
        var ls_enrollment_year: String? = null
        var mobphone: String? = null
        var month: String? = null
        var plan_endtime: String? = null
        var plan_starttime: String? = null
        var realname: String? = null
        var rid: String? = null
        var sex: String? = null
        var standard_kid: String? = null
        var standard_name: String? = null
        var status: String? = null
        var status_name: String? = null
        var truename: String? = null
        var uid: String? = null
        var username: String? = null
        var year: String? = null
        var character_id: String? = null
        var character_name: String? = null
        // A set bit marks a property that was not read; the constructor falls back to its default value.
        var mask0 = -1
        // mask1 only uses bits 0 and 1, for indexes 32 and 33; no property uses its other bits.
        var mask1 = -1

        // beginObject throws unless the next token opens an object, so an array or bare value here
        // fails before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with options and returns its index, or -1 when it
            // matches none.
            when (reader.selectName(options)) {
                0 -> {
                    IDphoto = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("IDphoto", "IDphoto", reader)
                    // Worked example: clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe, so the
                    // constructor takes the IDphoto just read instead of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    base_id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("base_id", "base_id", reader)
                    // Each branch clears the bit equal to its index: if only IDphoto and base_id
                    // are read, mask0 ends as 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    base_name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("base_name", "base_name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    ccmtvuid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ccmtvuid", "ccmtvuid", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createtime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("createtime", "createtime", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    edu_highest_education = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("edu_highest_education",
                                    "edu_highest_education", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    email = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    exam_situation_is_ep = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("exam_situation_is_ep",
                                    "exam_situation_is_ep", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    gp_type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gp_type", "gp_type", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    hosaname = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hosaname", "hosaname", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    hosarea = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hosarea", "hosarea", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    hosid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hosid", "hosid", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    is_continue = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("is_continue", "is_continue", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    is_show_exam_situation_is_ep = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("is_show_exam_situation_is_ep",
                                    "is_show_exam_situation_is_ep", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    isdisable = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isdisable", "isdisable", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    ls_enrollment_year = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ls_enrollment_year",
                                    "ls_enrollment_year", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    mobphone = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mobphone", "mobphone", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    month = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("month", "month", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    plan_endtime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("plan_endtime", "plan_endtime", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    plan_starttime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("plan_starttime",
                                    "plan_starttime", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    realname = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("realname", "realname", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    rid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rid", "rid", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    sex = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sex", "sex", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    standard_kid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("standard_kid", "standard_kid", reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    standard_name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("standard_name", "standard_name", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    status = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    status_name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status_name", "status_name", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    truename = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("truename", "truename", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    uid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    username = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    year = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("year", "year", reader)
                    // Bit 31 is the sign bit, and 0x7fffffff already fits in an Int, so unlike the
                    // other constants it needs no toInt.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    character_id = stringAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("character_id", "character_id", reader)
                    // Index 32 starts the second mask, so it clears bit 0 of mask1, not a bit 32.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    character_name = stringAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("character_name", "character_name", reader)
                    // With both character fields read, mask1 becomes 0xfffffffc; with neither, it
                    // stays -1 and both take their defaults.
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a nested object or array whole, so the loop resumes at
                    // the next key of this object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is 34 Strings, two Int masks and Util.DEFAULT_CONSTRUCTOR_MARKER,
        // which matches the constructor Kotlin adds for a class with default parameter values. If
        // UserModel gains or loses a parameter, getDeclaredConstructor throws
        // NoSuchMethodException. Reordering its String parameters would still be found, but values
        // would bind to the wrong properties.
        val localConstructor: Constructor<UserModel> = this.constructorRef
                ?: UserModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, which here is also the options
        // order. The trailing null fills the marker parameter. An exception thrown inside
        // UserModel's constructor reaches the caller wrapped by newInstance.
        return localConstructor.newInstance(
            IDphoto, base_id, base_name,
            ccmtvuid, createtime,
            edu_highest_education, email,
            exam_situation_is_ep, gp_type,
            hosaname, hosarea, hosid, id,
            is_continue,
            is_show_exam_situation_is_ep,
            isdisable, ls_enrollment_year,
            mobphone, month, plan_endtime,
            plan_starttime, realname, rid,
            sex, standard_kid, standard_name,
            status, status_name, truename, uid,
            username, year, character_id,
            character_name,
            mask0, mask1,
            null
        )
    }

    /**
     * Writes all 34 keys on every call, never omitting one, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: UserModel?) {
        // This adapter never writes a JSON null for the whole object; a null value throws here
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IDphoto")
        stringAdapter.toJson(writer, value.IDphoto)
        writer.name("base_id")
        stringAdapter.toJson(writer, value.base_id)
        writer.name("base_name")
        stringAdapter.toJson(writer, value.base_name)
        writer.name("ccmtvuid")
        stringAdapter.toJson(writer, value.ccmtvuid)
        writer.name("createtime")
        stringAdapter.toJson(writer, value.createtime)
        writer.name("edu_highest_education")
        stringAdapter.toJson(writer, value.edu_highest_education)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("exam_situation_is_ep")
        stringAdapter.toJson(writer, value.exam_situation_is_ep)
        writer.name("gp_type")
        stringAdapter.toJson(writer, value.gp_type)
        writer.name("hosaname")
        stringAdapter.toJson(writer, value.hosaname)
        writer.name("hosarea")
        stringAdapter.toJson(writer, value.hosarea)
        writer.name("hosid")
        stringAdapter.toJson(writer, value.hosid)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_continue")
        stringAdapter.toJson(writer, value.is_continue)
        writer.name("is_show_exam_situation_is_ep")
        stringAdapter.toJson(writer, value.is_show_exam_situation_is_ep)
        writer.name("isdisable")
        stringAdapter.toJson(writer, value.isdisable)
        writer.name("ls_enrollment_year")
        stringAdapter.toJson(writer, value.ls_enrollment_year)
        writer.name("mobphone")
        stringAdapter.toJson(writer, value.mobphone)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("plan_endtime")
        stringAdapter.toJson(writer, value.plan_endtime)
        writer.name("plan_starttime")
        stringAdapter.toJson(writer, value.plan_starttime)
        writer.name("realname")
        stringAdapter.toJson(writer, value.realname)
        writer.name("rid")
        stringAdapter.toJson(writer, value.rid)
        writer.name("sex")
        stringAdapter.toJson(writer, value.sex)
        writer.name("standard_kid")
        stringAdapter.toJson(writer, value.standard_kid)
        writer.name("standard_name")
        stringAdapter.toJson(writer, value.standard_name)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_name")
        stringAdapter.toJson(writer, value.status_name)
        writer.name("truename")
        stringAdapter.toJson(writer, value.truename)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.name("character_id")
        stringAdapter.toJson(writer, value.character_id)
        writer.name("character_name")
        stringAdapter.toJson(writer, value.character_name)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the result: 21 characters for the prefix with its opening
     * parenthesis, 9 for UserModel and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserModel").append(')')
    }
}
