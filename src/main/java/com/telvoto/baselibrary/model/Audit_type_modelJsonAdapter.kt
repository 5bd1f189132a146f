/*
 * Converts Audit_type_model to and from a JSON object that holds the string keys funcname and fid,
 * using one Moshi String adapter for both. Writing emits both keys in a fixed order. Reading
 * collects the values and records in a bit mask which keys appeared. It then builds the object
 * through a reflective constructor that is looked up once and then reused.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Audit_type_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Audit_type_model>() {

    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    /**
     * Filled on the first read. It is volatile so other threads see a stored constructor, and a
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Audit_type_model>? = null

    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("Audit_type_model").append(')')
        return sb.toString()
    }

    init {
        // A key's position in this list is what selectName returns: 0 for funcname, 1 for fid.
        this.options = JsonReader.Options.of("funcname", "fid")
        this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "funcname")
    }

    override fun toJson(writer: JsonWriter, value: Audit_type_model?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("funcname")
        stringAdapter.toJson(writer, value.funcname)
        writer.name("fid")
        stringAdapter.toJson(writer, value.fid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Audit_type_model? {
        // Each cleared bit marks a field that was present in the JSON
        var bits = -1
        var funcname: String? = null
        var fid: String? = null
        reader.beginObject()
        while (true) {
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject()
                    var localConstructor = constructorRef
                    if (localConstructor == null) {
                        // Kotlin's defaults constructor takes both strings, the mask and a marker,
                        // and uses the default for each parameter whose bit is still set. With
                        // only fid present the mask is -1 and -3 = -3, so funcname gets its
                        // default.
                        localConstructor = Audit_type_model::class.java.getDeclaredConstructor(
                            *arrayOf(String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER))
                        constructorRef = localConstructor
                    }
                    return localConstructor!!.newInstance(funcname, fid, bits, null as Any?)
                }
                when (reader.selectName(options)) {
                    -1 -> {
                        // selectName leaves an unmatched name unread, so both the name and its
                        // value are skipped.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        funcname = stringAdapter.fromJson(reader)
                        if (funcname == null) {
                            // A key present with JSON null fails here instead of falling back to
                            // the parameter's default.
                            throw Util.unexpectedNull("funcname", "funcname", reader)
                        }
                        bits = bits and -2
                    }
                    1 -> {
                        fid = stringAdapter.fromJson(reader)
                        if (fid == null) {
                            throw Util.unexpectedNull("fid", "fid", reader)
                        }
                        bits = bits and -3
                    }
                }
            }
        }
    }
}
