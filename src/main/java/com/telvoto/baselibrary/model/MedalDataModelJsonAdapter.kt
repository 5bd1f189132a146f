/*
 * Converts MedalDataModel to and from JSON objects using Moshi. fromJson reads each known key with
 * the adapter for its type and records in a bit mask which defaulted fields were present. It then
 * builds the object through the data class's synthetic defaults constructor, so absent fields get
 * their declared defaults. That constructor is found by reflection on first use and kept in
 * constructorRef for later calls. toJson writes all eight fields back under the same key names.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalDataModel>() {
    /**
     * Key order matters: selectName returns the index in this list, and both the when branches in
     * fromJson and the mask bits follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status",
            "grade", "cont", "mymedal", "mygrade", "is_showBox")

    /**
     * One String adapter is shared by id, name, status, grade and cont.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val myMedalModelAdapter: JsonAdapter<MyMedalModel> =
            moshi.adapter(MyMedalModel::class.java, emptySet(), "mymedal")

    private val myGradeModelAdapter: JsonAdapter<MyGradeModel> =
            moshi.adapter(MyGradeModel::class.java, emptySet(), "mygrade")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "is_showBox")

    /**
     * Cached reflective constructor; it stays null until the first fromJson call fills it.
     */
    @Volatile
    private var constructorRef: Constructor<MedalDataModel>? = null

    override fun fromJson(reader: JsonReader): MedalDataModel {
        var id: String? = null
        var name: String? = null
        var status: String? = null
        var grade: String? = null
        var cont: String? = null
        var mymedal: MyMedalModel? = null
        var mygrade: MyGradeModel? = null
        // This false is ignored when the key is absent: bit 7 of mask0 then stays set, so the
        // constructor uses the declared default true.
        var is_showBox: Boolean = false
        // All bits set means every parameter starts as "use default". Each parsed defaulted field
        // clears its own bit: id is bit 0 through cont at bit 4, and is_showBox is bit 7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra keys do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field throws instead of falling back to
                    // the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade",
                            "grade", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cont",
                            "cont", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // No mask bit is cleared here because mymedal has no default; its presence is
                    // checked later by missingProperty.
                    mymedal = myMedalModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mymedal", "mymedal", reader)
                }
                6 -> {
                    mygrade = myGradeModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mygrade", "mygrade", reader)
                }
                7 -> {
                    is_showBox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "is_showBox", "is_showBox", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MedalDataModel>? = this.constructorRef
        // The constructor takes the eight fields, then the Int mask and the default-constructor
        // marker. The first call looks it up and stores it, and later calls reuse it.
        val constructor: Constructor<MedalDataModel> =
                localConstructor
                        ?: MedalDataModel::class.java.getDeclaredConstructor(
                                String::class.javaObjectType, String::class.javaObjectType,
                                String::class.javaObjectType, String::class.javaObjectType,
                                String::class.javaObjectType, MyMedalModel::class.javaObjectType,
                                MyGradeModel::class.javaObjectType,
                                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
        // For example, JSON holding only id, mymedal and mygrade leaves mask0 = 0xfffffffe. As a
        // result, name, status, grade and cont take their declared empty-string defaults and
        // is_showBox becomes true. The trailing null fills the marker parameter.
        return constructor.newInstance(
                id,
                name,
                status,
                grade,
                cont,
                mymedal ?: throw Util.missingProperty("mymedal", "mymedal", reader),
                mygrade ?: throw Util.missingProperty("mygrade", "mygrade", reader),
                is_showBox,
                mask0,
                null
            )
    }

    override fun toJson(
            writer: JsonWriter,
            value: MedalDataModel?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including ones still at their defaults, in the same key order as
        // options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("grade")
        stringAdapter.toJson(writer, value.grade)
        writer.name("cont")
        stringAdapter.toJson(writer, value.cont)
        writer.name("mymedal")
        myMedalModelAdapter.toJson(writer, value.mymedal)
        writer.name("mygrade")
        myGradeModelAdapter.toJson(writer, value.mygrade)
        writer.name("is_showBox")
        booleanAdapter.toJson(writer, value.is_showBox)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(")
                .append("MedalDataModel")
                .append(')')
                .toString()
    }
}
