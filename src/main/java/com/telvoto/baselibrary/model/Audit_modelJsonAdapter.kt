/*
 * Converts Audit_model to and from a JSON object of thirteen string fields using Moshi. fromJson
 * reads the keys in any order into local variables and records in a bitmask which fields appeared.
 * It then builds the object through a reflective constructor that takes that mask, so absent
 * fields get the constructor's defaults. toJson writes every field back in a fixed order, and the
 * constructor lookup is cached in constructorRef across calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * selectName returns each name's position in this list, so the when branches in fromJson must keep
 * this order; reordering or inserting a name would send values into the wrong variable.
 */
class Audit_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Audit_model>() { private  val options: JsonReader.Options=JsonReader.Options.of("id","fid","title","tableName","primaryId","realname","keshiname","is_look","status","type_name","url","type","wid")
    /**
     * One String adapter serves all thirteen fields, for both reading and writing.
     */
    private   val stringAdapter: JsonAdapter<String> =moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Filled on the first fromJson call and reused afterwards; Volatile makes a reference stored
     * by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Audit_model>? = null
    override  fun toString(): String= buildString(33) { append("GeneratedJsonAdapter(").append("Audit_model").append(')') }

    override fun fromJson(reader: JsonReader): Audit_model? {
        var id:String? = null
        var fid:String? = null
        var title:String? = null
        var tableName:String? = null
        var primaryId:String? = null
        var realname:String? = null
        var keshiname:String? = null
        var is_look:String? = null
        var status:String? = null
        var type_name:String? = null
        var url:String? = null
        var type:String? = null
        var wid:String? = null
        // Each set bit marks a field left absent, so the constructor uses its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any known key throws instead of storing null. If a key repeats,
                // the later value overwrites the earlier one. Branch n clears only bit n.
                0 -> { id = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("id", "id", reader); mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> { fid = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("fid", "fid", reader); mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> { title = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("title", "title", reader); mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { tableName = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("tableName", "tableName", reader); mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> { primaryId = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("primaryId", "primaryId", reader); mask0 = mask0 and 0xffffffef.toInt() }
                5 -> { realname = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("realname", "realname", reader); mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> { keshiname = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("keshiname", "keshiname", reader); mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> { is_look = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("is_look", "is_look", reader); mask0 = mask0 and 0xffffff7f.toInt() }
                8 -> { status = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("status", "status", reader); mask0 = mask0 and 0xfffffeff.toInt() }
                9 -> { type_name = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("type_name", "type_name", reader); mask0 = mask0 and 0xfffffdff.toInt() }
                10 -> { url = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("url", "url", reader); mask0 = mask0 and 0xfffffbff.toInt() }
                11 -> { type = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("type", "type", reader); mask0 = mask0 and 0xfffff7ff.toInt() }
                // For example, an object holding only id and title clears bits 0 and 2, which
                // leaves mask0 as 0xfffffffa, so the other eleven fields are defaulted.
                12 -> { wid = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("wid", "wid", reader); mask0 = mask0 and 0xffffefff.toInt() }
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup asks for the constructor that takes the thirteen strings, then the Int mask,
        // then the marker type; getDeclaredConstructor throws if Audit_model declares no such
        // constructor.
        val localConstructor: Constructor<Audit_model> = this.constructorRef ?: Audit_model::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The marker argument is passed as null; for an empty object mask0 stays -1 and every
        // field comes from its default.
        return localConstructor.newInstance(id,fid,title,tableName,primaryId,realname,keshiname,is_look,status,type_name,url,type,wid,mask0,null)
    }
    override fun toJson(writer: JsonWriter, value: Audit_model?) {
        // Writing a null value throws; wrapping the adapter with nullSafe() writes null as JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written on every call, including fields that held defaults, so the output
        // always has all thirteen keys in this order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("fid")
        stringAdapter.toJson(writer, value.fid)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("tableName")
        stringAdapter.toJson(writer, value.tableName)

        writer.name("primaryId")
        stringAdapter.toJson(writer, value.primaryId)

        writer.name("realname")
        stringAdapter.toJson(writer, value.realname)

        writer.name("keshiname")
        stringAdapter.toJson(writer, value.keshiname)

        writer.name("is_look")
        stringAdapter.toJson(writer, value.is_look)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("type_name")
        stringAdapter.toJson(writer, value.type_name)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("wid")
        stringAdapter.toJson(writer, value.wid)

        writer.endObject()
    }
}
