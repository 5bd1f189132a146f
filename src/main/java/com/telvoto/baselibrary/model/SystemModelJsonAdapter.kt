/*
 * Reads and writes SystemModel as a JSON object with two string keys. Unknown keys are skipped,
 * and an explicit null throws. A bit mask records which keys were present, so that a cached
 * default-argument constructor can give absent ones "". Writing always emits both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SystemModelJsonAdapter(moshi: Moshi) : JsonAdapter<SystemModel>() {
    /**
     * selectName returns 0 for system_id and 1 for system_name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system_id", "system_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "system_id")

    @Volatile
    private var constructorRef: Constructor<SystemModel>? = null

    override fun fromJson(reader: JsonReader): SystemModel {
        var system_id: String? = null
        var system_name: String? = null
        // If only system_name is read, bit 1 is cleared and the mask becomes -3. Bit 0 is still
        // set, so system_id gets "".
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
                    system_id = stringAdapter.fromJson(reader)
                    // An explicit null is rejected, not replaced by the default.
                    if (system_id == null) {
                        throw Util.unexpectedNull("system_id",
                                "system_id", reader)
                    }
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    system_name = stringAdapter.fromJson(reader)
                    if (system_name == null) {
                        throw Util.unexpectedNull("system_name",
                                "system_name", reader)
                    }
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up with two strings, an int mask and a marker parameter, then
        // stored for later calls.
        val localConstructor: Constructor<SystemModel>? = constructorRef
                ?: SystemModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        return localConstructor!!.newInstance(system_id, system_name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SystemModel?) {
        // Null is refused unless the adapter is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system_id")
        stringAdapter.toJson(writer, value.system_id)
        writer.name("system_name")
        stringAdapter.toJson(writer, value.system_name)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SystemModel").append(')')
    }
}
