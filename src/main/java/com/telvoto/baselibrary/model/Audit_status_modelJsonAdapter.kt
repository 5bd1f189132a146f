/*
 * Converts Audit_status_model to and from a JSON object with status_id and status_name, following
 * the same read, mask and construct path. fromJson clears one mask bit for each key it finds and
 * passes the mask to a cached reflective constructor, so missing keys take defaults. toJson writes
 * both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Index 0 is status_id and index 1 is status_name; the when branches below depend on that order.
 */
class Audit_status_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Audit_status_model>() { private  val options: JsonReader.Options=JsonReader.Options.of("status_id","status_name")
    private   val stringAdapter: JsonAdapter<String> =moshi.adapter(String::class.java, emptySet(), "status_id")
    @Volatile
    private var constructorRef: Constructor<Audit_status_model>? = null
    override  fun toString(): String= buildString(40) { append("GeneratedJsonAdapter(").append("Audit_status_model").append(')') }
    override fun fromJson(reader: JsonReader): Audit_status_model? {
        var status_id:String? = null 
        var status_name:String? = null 
        // Each set bit marks a field left absent, so the constructor uses its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { status_id = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("status_id", "status_id", reader); mask0 = mask0 and 0xfffffffe.toInt() }
                // A JSON null for either key throws. With only status_name present, mask0 becomes
                // 0xfffffffd, so bit 0 stays set and status_id is defaulted.
                1 -> { status_name = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("status_name", "status_name", reader); mask0 = mask0 and 0xfffffffd.toInt() }
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up once with the two strings, the Int mask and the marker type, then stored in
        // constructorRef for later calls.
        val localConstructor: Constructor<Audit_status_model> = this.constructorRef ?: Audit_status_model::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(status_id,status_name,mask0,null)
    }
    override fun toJson(writer: JsonWriter, value: Audit_status_model?) {
        // Null values throw here; nullSafe() is needed to emit JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_id")
        stringAdapter.toJson(writer, value.status_id)

        writer.name("status_name")
        stringAdapter.toJson(writer, value.status_name)

        writer.endObject()
    }
}
