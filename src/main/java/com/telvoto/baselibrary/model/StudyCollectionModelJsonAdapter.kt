/*
 * Converts StudyCollectionModel to and from a JSON object. Reading matches each key against a
 * fixed name table and reads matched values with one shared String adapter. A bit mask records
 * which fields appeared, and the class's default-argument constructor, found once by reflection
 * and cached, fills the absent ones with "". Writing emits all five keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyCollectionModelJsonAdapter(moshi: Moshi) : JsonAdapter<StudyCollectionModel>() {
    /**
     * selectName returns indexes in this order, 0 for title through 4 for money, and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "picurl", "charge",
            "money")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * Set on the first fromJson call and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<StudyCollectionModel>? = null

    override fun fromJson(reader: JsonReader): StudyCollectionModel {
        var title: String? = null
        var id: String? = null
        var picurl: String? = null
        var charge: String? = null
        var money: String? = null
        // Every bit starts set, meaning "use the default", and each field read clears its own bit.
        // Reading only id clears bit 1, giving -3, so the other four fields take "".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        // A key that is present with a JSON null throws here instead of falling
                        // back to the default; only an absent key gets "".
                        throw Util.unexpectedNull("title",
                                "title", reader)
                    }
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id",
                                reader)
                    }
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    picurl = stringAdapter.fromJson(reader)
                    if (picurl == null) {
                        throw Util.unexpectedNull("picurl",
                                "picurl", reader)
                    }
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    charge = stringAdapter.fromJson(reader)
                    if (charge == null) {
                        throw Util.unexpectedNull("charge",
                                "charge", reader)
                    }
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    money = stringAdapter.fromJson(reader)
                    if (money == null) {
                        throw Util.unexpectedNull("money",
                                "money", reader)
                    }
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // The reflective constructor takes the five strings, the int mask and a marker parameter.
        val localConstructor: Constructor<StudyCollectionModel>? = constructorRef
                ?: StudyCollectionModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // Fields whose mask bit is still set receive "" from the constructor's default values,
        // whatever is passed for them here.
        return localConstructor!!.newInstance(title, id, picurl, charge, money, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: StudyCollectionModel?) {
        if (value == null) {
            // Null is refused; wrapping the adapter with nullSafe lets null be written.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("charge")
        stringAdapter.toJson(writer, value.charge)
        writer.name("money")
        stringAdapter.toJson(writer, value.money)
        writer.endObject()
    }

    /**
     * The capacity 42 is exact: 21 characters for the prefix, 20 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StudyCollectionModel").append(')')
    }
}
