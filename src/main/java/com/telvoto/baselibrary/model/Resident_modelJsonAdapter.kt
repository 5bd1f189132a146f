/*
 * Converts Resident_model objects to and from JSON objects with Moshi. fromJson walks the object's
 * keys and matches each one against the options table by position. It reads each value with the
 * adapter for its type and clears that key's bit in a mask. It then calls Resident_model's
 * default-argument constructor through reflection, so missing keys take their declared defaults.
 * toJson writes every property back under the same JSON names in a fixed order, and three of them
 * differ from the Kotlin names: id is "uid", name is "realname" and imgUrl is "IDphoto".
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are requested once from the Moshi instance passed in and reused for every read
 * and write; the only mutable state is the cached constructor.
 */
class Resident_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Resident_model>() {

    /**
     * The position of each name here is the index selectName returns, the when branch in fromJson
     * that handles it, and the bit cleared in mask0, so inserting or reordering a name shifts all
     * three together; for example "curr_pos" sits at index 19 and clears bit 19.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "uid",
            "realname",
            "is_select",
            "IDphoto",
            "username",
            "mobphone",
            "ls_enrollment_year",
            "ksname",
            "base_name",
            "appraise_url",
            "sign",
            "hospital_kid",
            "is_temp",
            "wid",
            "files_info",
            "place",
            "lng",
            "lat",
            "sign_time",
            "curr_pos",
            "plan_name")

    /**
     * One String adapter serves all eighteen String properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "is_select")

    /**
     * Built from a parameterized List<Files_info> type so each array element is read and written
     * by Moshi's adapter for Files_info.
     */
    private val filesInfoAdapter: JsonAdapter<List<Files_info>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Files_info::class.java),
                    emptySet(), "files_info")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "curr_pos")

    @Volatile
    private var constructorRef: Constructor<Resident_model>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Resident_model").append(')')
    }

    /**
     * Absent keys keep their constructor defaults, unknown keys are skipped, and a key that
     * appears twice keeps its last value. A key present with a JSON null throws the exception
     * built by Util.unexpectedNull, naming both the Kotlin property and the JSON key, instead of
     * using the default.
     */
    override fun fromJson(reader: JsonReader): Resident_model {
        // Placeholders such as null, false and 0 are passed only for slots whose mask bit stays
        // set, so the constructor ignores them in favour of the declared defaults.
        var id: String? = null
        var name: String? = null
        var is_select = false
        var imgUrl: String? = null
        var username: String? = null
        var mobphone: String? = null
        var ls_enrollment_year: String? = null
        var ksname: String? = null
        var base_name: String? = null
        var appraise_url: String? = null
        var sign: String? = null
        var hospital_kid: String? = null
        var is_temp: String? = null
        var wid: String? = null
        var files_info: List<Files_info>? = null
        var place: String? = null
        var lng: String? = null
        var lat: String? = null
        var sign_time: String? = null
        var curr_pos = 0
        var plan_name: String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uid", reader)
                    // Example: a body holding only "uid" and "curr_pos" clears bits 0 and 19, so
                    // mask0 ends as -1 with just those two bits off, and the other nineteen
                    // properties use their defaults.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "realname", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    is_select = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_select",
                            "is_select", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl", "IDphoto",
                            reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone", "mobphone",
                            reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    ls_enrollment_year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ls_enrollment_year",
                            "ls_enrollment_year", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    ksname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ksname", "ksname", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    base_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_name", "base_name",
                            reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    appraise_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appraise_url",
                            "appraise_url", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    hospital_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hospital_kid",
                            "hospital_kid", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    is_temp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_temp", "is_temp",
                            reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    wid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wid", "wid", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    files_info = filesInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files_info",
                            "files_info", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    place = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place", "place", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    sign_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign_time", "sign_time",
                            reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // curr_pos goes through the boxed Int adapter, so a JSON null here throws
                    // rather than falling back to the default.
                    curr_pos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curr_pos", "curr_pos",
                            reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    plan_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_name",
                            "plan_name", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for its caller.
        reader.endObject()
        // Looks up the Kotlin default-argument constructor: the 21 property types, then an Int
        // mask whose set bits select defaults, then the marker parameter; Boolean and Int use
        // primitive classes to match the non-null Kotlin types.
        val localConstructor: Constructor<Resident_model> = this.constructorRef
                ?: Resident_model::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        List::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments must follow the constructor's parameter order, with mask0 after the properties
        // and null in the marker slot.
        return localConstructor.newInstance(
                id,
                name,
                is_select,
                imgUrl,
                username,
                mobphone,
                ls_enrollment_year,
                ksname,
                base_name,
                appraise_url,
                sign,
                hospital_kid,
                is_temp,
                wid,
                files_info,
                place,
                lng,
                lat,
                sign_time,
                curr_pos,
                plan_name,
                mask0,
                null
        )
    }

    /**
     * Writes one JSON object with all 21 keys in options order, whether or not a value equals its
     * default. A null Resident_model throws; callers that need nulls wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Resident_model?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys written here must match the options strings so that fromJson can read this output
        // back.
        writer.name("uid")
        stringAdapter.toJson(writer, value.id)
        writer.name("realname")
        stringAdapter.toJson(writer, value.name)
        writer.name("is_select")
        booleanAdapter.toJson(writer, value.is_select)
        writer.name("IDphoto")
        stringAdapter.toJson(writer, value.imgUrl)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("mobphone")
        stringAdapter.toJson(writer, value.mobphone)
        writer.name("ls_enrollment_year")
        stringAdapter.toJson(writer, value.ls_enrollment_year)
        writer.name("ksname")
        stringAdapter.toJson(writer, value.ksname)
        writer.name("base_name")
        stringAdapter.toJson(writer, value.base_name)
        writer.name("appraise_url")
        stringAdapter.toJson(writer, value.appraise_url)
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("hospital_kid")
        stringAdapter.toJson(writer, value.hospital_kid)
        writer.name("is_temp")
        stringAdapter.toJson(writer, value.is_temp)
        writer.name("wid")
        stringAdapter.toJson(writer, value.wid)
        writer.name("files_info")
        filesInfoAdapter.toJson(writer, value.files_info)
        writer.name("place")
        stringAdapter.toJson(writer, value.place)
        writer.name("lng")
        stringAdapter.toJson(writer, value.lng)
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.name("sign_time")
        stringAdapter.toJson(writer, value.sign_time)
        writer.name("curr_pos")
        // curr_pos is written as a JSON number through the Int adapter.
        intAdapter.toJson(writer, value.curr_pos)
        writer.name("plan_name")
        stringAdapter.toJson(writer, value.plan_name)
        // Closes the object opened by beginObject; each name call above needs exactly one value
        // written before this.
        writer.endObject()
    }
}
