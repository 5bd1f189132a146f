/*
 * Converts MyGradeModel to and from a JSON object of ten string fields using Moshi's streaming
 * reader and writer. Reading matches names against a prebuilt option list, keeps each value in a
 * local, and records in a bitmask which fields arrived. The values and the mask then go to a
 * MyGradeModel constructor that is found by reflection and cached after the first read. Writing
 * emits all ten fields in a fixed order, and both directions share one String adapter taken from
 * the Moshi instance.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyGradeModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyGradeModel>() {
    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson rely on id being 0 through achieve being 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid",
            "classify", "mid", "completion1", "completion2", "reward_status", "status", "completion",
            "achieve")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Caches the default-argument constructor. It is volatile so that a lookup done on one thread
     * is seen by others, though concurrent first reads may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyGradeModel>? = null

    /**
     * Capacity 34 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MyGradeModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MyGradeModel {
        var id: String? = null
        var uid: String? = null
        var classify: String? = null
        var mid: String? = null
        var completion1: String? = null
        var completion2: String? = null
        var reward_status: String? = null
        var status: String? = null
        var completion: String? = null
        var achieve: String? = null
        // All bits start set, and each field read clears its own bit, from id at bit 0 to achieve
        // at bit 9. Bits still set mark the parameters the constructor should fill with their
        // defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here; only an absent name leaves the default in
                    // effect. A repeated name overwrites the earlier value, and clearing the bit
                    // again changes nothing.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask = mask and (0xfffffffeL.toInt())
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
                            "uid", reader)
                    mask = mask and (0xfffffffdL.toInt())
                }
                2 -> {
                    classify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classify",
                            "classify", reader)
                    mask = mask and (0xfffffffbL.toInt())
                }
                3 -> {
                    mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid",
                            "mid", reader)
                    mask = mask and (0xfffffff7L.toInt())
                }
                4 -> {
                    completion1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion1",
                            "completion1", reader)
                    mask = mask and (0xffffffefL.toInt())
                }
                5 -> {
                    completion2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion2",
                            "completion2", reader)
                    mask = mask and (0xffffffdfL.toInt())
                }
                6 -> {
                    reward_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward_status",
                            "reward_status", reader)
                    mask = mask and (0xffffffbfL.toInt())
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask = mask and (0xffffff7fL.toInt())
                }
                8 -> {
                    completion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion",
                            "completion", reader)
                    mask = mask and (0xfffffeffL.toInt())
                }
                9 -> {
                    achieve = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achieve",
                            "achieve", reader)
                    mask = mask and (0xfffffdffL.toInt())
                }
            }
        }
        // Example: an object with only id and status leaves mask at 0xFFFFFF7E, so the other eight
        // fields take their defaults.
        reader.endObject()
        // Reads the volatile field once, so the null check and the call use the same reference.
        val localConstructor: Constructor<MyGradeModel>? = constructorRef
        return if (localConstructor == null) {
            // Takes ten String parameters, then the presence mask and the marker parameter that
            // Kotlin adds to constructors with default arguments; null is passed for the marker.
            val constructor = MyGradeModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(id, uid, classify, mid, completion1, completion2, reward_status,
                    status, completion, achieve, mask, null)
        } else {
            localConstructor.newInstance(id, uid, classify, mid, completion1, completion2, reward_status,
                    status, completion, achieve, mask, null)
        }
    }

    /**
     * Rejects null rather than writing a JSON null, so callers who need nullable output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MyGradeModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("classify")
        stringAdapter.toJson(writer, value_.classify)
        writer.name("mid")
        stringAdapter.toJson(writer, value_.mid)
        writer.name("completion1")
        stringAdapter.toJson(writer, value_.completion1)
        writer.name("completion2")
        stringAdapter.toJson(writer, value_.completion2)
        writer.name("reward_status")
        stringAdapter.toJson(writer, value_.reward_status)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("completion")
        stringAdapter.toJson(writer, value_.completion)
        writer.name("achieve")
        stringAdapter.toJson(writer, value_.achieve)
        writer.endObject()
    }
}
