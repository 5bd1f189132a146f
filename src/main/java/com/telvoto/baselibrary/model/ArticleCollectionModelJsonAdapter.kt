/*
 * Converts between a JSON object and ArticleCollectionModel, treating all seven properties as
 * optional strings. fromJson walks the object's keys and matches each against a fixed option list.
 * It reads the value with one shared String adapter and clears that property's bit in mask0. After
 * the object closes, the mask tells Kotlin's defaults constructor which properties to fill with
 * their empty-string defaults, and that constructor is found by reflection once and cached. toJson
 * always writes all seven keys in declaration order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleCollectionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleCollectionModel>() {
    /**
     * The order here fixes the index selectName returns, from 0 for aid to 6 for videoclass,
     * matching the when branches and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aid", "title", "picurl",
        "posttime", "cid", "type", "videoclass")

    /**
     * One String adapter serves all seven properties, since they share the same type and carry no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "aid")

    @Volatile
    private var constructorRef: Constructor<ArticleCollectionModel>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ArticleCollectionModel").append(')')
        }


    override fun fromJson(reader: JsonReader): ArticleCollectionModel {
        var
                aid: String? = null
        var
                title: String? = null
        var
                picurl: String? = null
        var
                posttime: String? = null
        var
                cid: String? = null
        var
                type: String? = null
        var
                videoclass: String? = null
        // Bit i stays set while property i is unread. Example: a payload with only aid and cid
        // gives -1 and 0xfffffffe and 0xffffffef = 0xffffffee, so the remaining five properties
        // take their empty-string defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    aid = stringAdapter.fromJson(reader)
                    // A JSON null is rejected rather than falling back to the default, because the
                    // property type is non-null String.
                    if (aid == null) {
                        throw Util.unexpectedNull("aid", "aid", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                }
                2 -> {
                    picurl = stringAdapter.fromJson(reader)
                    if (picurl == null) {
                        throw Util.unexpectedNull("picurl", "picurl", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                }
                3 -> {
                    posttime = stringAdapter.fromJson(reader)
                    if (posttime == null) {
                        throw Util.unexpectedNull("posttime", "posttime", reader)
                    } else {
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                }
                4 -> {
                    cid = stringAdapter.fromJson(reader)
                    if (cid == null) {
                        throw Util.unexpectedNull("cid", "cid", reader)
                    } else {
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    } else {
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                }
                6 -> {
                    videoclass = stringAdapter.fromJson(reader)
                    if (videoclass == null) {
                        throw Util.unexpectedNull("videoclass", "videoclass", reader)
                    } else {
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                }
                -1 -> {
                    // Unknown keys are dropped with their values, and a repeated known key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ArticleCollectionModel> =
            this.constructorRef
                ?: ArticleCollectionModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order. Unread properties are passed as null
        // but ignored because their mask bit is set, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            aid,
            title,
            picurl,
            posttime,
            cid,
            type,
            videoclass,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleCollectionModel?) {
        // Refuses null, so callers must opt in to null handling via nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("posttime")
        stringAdapter.toJson(writer, value.posttime)
        writer.name("cid")
        stringAdapter.toJson(writer, value.cid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("videoclass")
        stringAdapter.toJson(writer, value.videoclass)
        writer.endObject()
    }
}
