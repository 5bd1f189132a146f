/*
 * Converts VideoExpertDetailModel to and from JSON with Moshi. fromJson matches each name against
 * a fixed option list, hands the value to a shared string or list adapter, and clears one bit of a
 * mask for every field it sees. After the object closes, it calls the data class's synthetic
 * defaults constructor, looked up reflectively once and cached, so fields never seen take their
 * declared defaults. toJson writes all eleven fields in a fixed order, so its output reads back
 * through fromJson.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoExpertDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoExpertDetailModel>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 10 depend
     * on this exact order; reordering it would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mid", "title", "description",
            "keywords", "smalltitle", "picurl", "flag", "content", "hosks", "relatedinfo", "zjs")

    /**
     * This one String adapter serves all nine string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "mid")

    /**
     * Element adapters for RelatedinfoModel and ZjsModel come from the same Moshi instance passed
     * to this adapter.
     */
    private val listOfRelatedinfoModelAdapter: JsonAdapter<List<RelatedinfoModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RelatedinfoModel::class.java),
            emptySet(), "relatedinfo")

    private val listOfZjsModelAdapter: JsonAdapter<List<ZjsModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ZjsModel::class.java),
            emptySet(), "zjs")

    /**
     * Racing first calls may each look the constructor up, but the results are equivalent;
     * volatile makes a stored value visible to later calls on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<VideoExpertDetailModel>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VideoExpertDetailModel").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoExpertDetailModel? {
        var mid: String? = null
        var title: String? = null
        var description: String? = null
        var keywords: String? = null
        var smalltitle: String? = null
        var picurl: String? = null
        var flag: String? = null
        var content: String? = null
        var hosks: String? = null
        var relatedinfo: List<RelatedinfoModel>? = null
        var zjs: List<ZjsModel>? = null
        // A set bit i means constructor parameter i was not supplied and should take its default.
        // Example: JSON holding only "title" and "zjs" clears bits 1 and 10, leaving 0xfffffbfd,
        // so the other nine fields get their empty defaults.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value; its mask bit is simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default,
                    // because the property is a non-null String.
                    mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid",
                            reader)

                    // Bit positions follow the constructor parameter order, so mid is bit 0.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)

                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                            "description", reader)

                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    keywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
                            "keywords", reader)

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    smalltitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smalltitle",
                            "smalltitle", reader)

                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl",
                            "picurl", reader)

                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag",
                            reader)

                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)

                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    hosks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosks", "hosks",
                            reader)

                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // Lists follow the same rule: a present null throws, while an absent key keeps
                    // the empty default.
                    relatedinfo = listOfRelatedinfoModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("relatedinfo", "relatedinfo", reader)

                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    zjs = listOfZjsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zjs",
                            "zjs", reader)

                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would land on it
                    // instead of on a name.
                    reader.skipValue()
                }
            }
        }
        // This call consumes the closing brace, so a stream reused for further values stays
        // correctly positioned.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor; unset params take their defaults.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
        VideoExpertDetailModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Arguments go in declaration order; nulls passed for unseen fields are not used because
        // their mask bits are still set, and the final null fills the marker parameter.
        return localConstructor.newInstance(
                mid,
                title,
                description,
                keywords,
                smalltitle,
                picurl,
                flag,
                content,
                hosks,
                relatedinfo,
                zjs,
                mask,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: VideoExpertDetailModel?) {
        // Only non-null values are accepted here; nullable writes need the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including empty defaults, so the output always carries all
        // eleven names.
        writer.beginObject()
        writer.name("mid")
        stringAdapter.toJson(writer, value.mid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("keywords")
        stringAdapter.toJson(writer, value.keywords)
        writer.name("smalltitle")
        stringAdapter.toJson(writer, value.smalltitle)
        writer.name("picurl")
        stringAdapter.toJson(writer, value.picurl)
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("hosks")
        stringAdapter.toJson(writer, value.hosks)
        writer.name("relatedinfo")
        listOfRelatedinfoModelAdapter.toJson(writer, value.relatedinfo)
        writer.name("zjs")
        listOfZjsModelAdapter.toJson(writer, value.zjs)
        writer.endObject()
    }
}
