/*
 * Converts StudentsModel to and from a JSON object with one string key per property. fromJson
 * records each key it reads by clearing a bit in mask0. It then builds the object through the
 * defaults constructor, which it looks up once and caches in constructorRef. The key order in
 * options, the case numbers, the mask bits and the constructor's parameter order must all agree,
 * so adding a property means changing each of them.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudentsModelJsonAdapter(moshi: Moshi) : JsonAdapter<StudentsModel>() {
    /**
     * selectName returns an index into this list, and that index picks both the when branch and
     * the mask bit to clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "realname",
            "edu_highest_education",
            "exam_situation_is_ep",
            "standard_name",
            "startime",
            "endtime",
            "uid",
        "cycle_url")

    /**
     * One String adapter serves all eight properties, since each is a non-null String with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "realname")

    /**
     * Caches the reflective constructor lookup. Two first calls that race can each look it up, and
     * both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StudentsModel>? = null

    override fun fromJson(reader: JsonReader): StudentsModel {
        var realname: String? = null
        var edu_highest_education: String? = null
        var exam_situation_is_ep: String? = null
        var standard_name: String? = null
        var startime: String? = null
        var endtime: String? = null
        var uid: String? = null
        var cycle_url: String? = null
        // All bits start set, which means every property is still missing; reading property i
        // clears bit i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of using the empty-string default,
                    // because only an absent key gets the default.
                    realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname",
                            "realname", reader)
                    // For example, a body with only realname and uid clears bits 0 and 6, leaving
                    // mask0 at -66, so the other six properties take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    edu_highest_education = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("edu_highest_education", "edu_highest_education", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    exam_situation_is_ep = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("exam_situation_is_ep", "exam_situation_is_ep", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    standard_name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("standard_name", "standard_name", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    startime = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("startime", "startime", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    endtime = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("endtime", "endtime", reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("uid", "uid", reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cycle_url = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cycle_url", "cycle_url", reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested ones included, are dropped so that
                    // extra keys do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties missing from the JSON keep their defaults through the synthetic
        // defaults constructor, driven by the bits still set in mask0.
        var localConstructor: Constructor<StudentsModel>? = constructorRef
        if (localConstructor == null) {
            // The parameter list is the eight Strings in property order, then the int mask and the
            // marker, matching Kotlin's synthetic defaults constructor.
            localConstructor = StudentsModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Null locals are ignored wherever their mask bit is still set, and the marker argument is
        // always null.
        return localConstructor!!.newInstance(realname, edu_highest_education, exam_situation_is_ep,
                standard_name, startime, endtime, uid, cycle_url, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: StudentsModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        }
        // Every key is written, even when its value is the empty default, so the output always has
        // all eight keys.
        writer.beginObject()
        writer.name("realname")
        stringAdapter.toJson(writer, value.realname)
        writer.name("edu_highest_education")
        stringAdapter.toJson(writer, value.edu_highest_education)
        writer.name("exam_situation_is_ep")
        stringAdapter.toJson(writer, value.exam_situation_is_ep)
        writer.name("standard_name")
        stringAdapter.toJson(writer, value.standard_name)
        writer.name("startime")
        stringAdapter.toJson(writer, value.startime)
        writer.name("endtime")
        stringAdapter.toJson(writer, value.endtime)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("cycle_url")
        stringAdapter.toJson(writer, value.cycle_url)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length of GeneratedJsonAdapter(StudentsModel).
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("StudentsModel").append(')')
        }
    }
}
