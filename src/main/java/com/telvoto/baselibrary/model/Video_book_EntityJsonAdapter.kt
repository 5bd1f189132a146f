/*
 * Converts Video_book_Entity objects to and from JSON objects with fifteen known keys, using
 * Moshi's streaming reader and writer. fromJson matches each key against options and decodes its
 * value with one of four delegate adapters taken from the Moshi instance. It records in mask0
 * which constructor parameters were seen, then builds the object through Kotlin's defaults
 * constructor, which it finds by reflection once and caches in constructorRef. toJson writes every
 * property back under the same names through the same delegates. The only mutable field shared
 * between calls is that cached constructor.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Video_book_EntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Video_book_Entity>() {
    /**
     * selectName returns a key's position in this list, or -1 when it is absent, so this order
     * must match the when branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "name",
            "imgurl",
            "jianjie",
            "banner",
            "zz",
            "pageid",
            "currently",
            "pdfurl",
            "addtime",
            "bz",
            "current_position",
            "book_url",
            "money")

    /**
     * One String adapter serves all twelve string fields; the "id" argument only labels the lookup
     * and does not tie the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "current_position")

    /**
     * The parameterized List<Video_book_chapter> type makes Moshi supply a collection adapter
     * whose elements go through its adapter for Video_book_chapter.
     */
    private val bookUrlAdapter: JsonAdapter<List<Video_book_chapter>> =
            moshi.adapter<List<Video_book_chapter>>(Types.newParameterizedType(List::class.java,
                    Video_book_chapter::class.java), emptySet(), "book_url")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "money")

    @Volatile
    private var constructorRef: Constructor<Video_book_Entity>? = null

    /**
     * Capacity 39 is the exact length of the result: 21 characters of prefix, 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Video_book_Entity").append(')')
    }

    /**
     * Keys may arrive in any order, missing keys fall back to the class defaults, and a repeated
     * key keeps its last value; an explicit JSON null for any known key throws through
     * Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): Video_book_Entity {
        var id: String? = null
        var title: String? = null
        var name: String? = null
        var imgurl: String? = null
        var jianjie: String? = null
        var banner: String? = null
        var zz: String? = null
        var pageid: String? = null
        var currently: String? = null
        var pdfurl: String? = null
        var addtime: String? = null
        var bz: String? = null
        // Primitive placeholders are needed here; 0 and 0.0 reach the constructor only as filler
        // while their mask bits stay set, and the class default then replaces them.
        var current_position: Int = 0
        var book_url: List<Video_book_chapter>? = null
        var money: Double = 0.0
        // Starts with every bit set, meaning every parameter takes its default; branch i clears
        // bit i. Example: a body with only id and title gives -1 & ~1 & ~2 = 0xfffffffc, so
        // parameters 2 to 14 take defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imgurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgurl",
                            "imgurl", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    jianjie = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("jianjie", "jianjie", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    banner = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("banner", "banner", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    zz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zz", "zz",
                            reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pageid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageid", "pageid", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    currently = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currently", "currently", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    pdfurl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pdfurl", "pdfurl", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    addtime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("addtime", "addtime", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    bz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bz", "bz",
                            reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    current_position = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("current_position", "current_position",
                            reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // A null list throws, but an empty JSON array is accepted and stored as an
                    // empty list.
                    book_url = bookUrlAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("book_url", "book_url", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    money = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money",
                            "money", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any enclosing
        // adapter.
        reader.endObject()
        // Synthetic defaults constructor, looked up once and cached.
        val localConstructorRef: Constructor<Video_book_Entity> = this.constructorRef
                ?: Video_book_Entity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Argument order mirrors the parameter types looked up above: fifteen values, then mask0,
        // then null for the marker slot. In Kotlin's defaults constructor, a set bit makes the
        // matching parameter take its declared default, so a missing key never reaches the object
        // as null.
        return localConstructorRef.newInstance(
                id,
                title,
                name,
                imgurl,
                jianjie,
                banner,
                zz,
                pageid,
                currently,
                pdfurl,
                addtime,
                bz,
                current_position,
                book_url,
                money,
                mask0,
                null
        )
    }

    /**
     * Writes every property under the same names fromJson reads, so the output parses back; a null
     * object throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Video_book_Entity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("imgurl")
        stringAdapter.toJson(writer, value.imgurl)
        writer.name("jianjie")
        stringAdapter.toJson(writer, value.jianjie)
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("zz")
        stringAdapter.toJson(writer, value.zz)
        writer.name("pageid")
        stringAdapter.toJson(writer, value.pageid)
        writer.name("currently")
        stringAdapter.toJson(writer, value.currently)
        writer.name("pdfurl")
        stringAdapter.toJson(writer, value.pdfurl)
        writer.name("addtime")
        stringAdapter.toJson(writer, value.addtime)
        writer.name("bz")
        stringAdapter.toJson(writer, value.bz)
        writer.name("current_position")
        intAdapter.toJson(writer, value.current_position)
        writer.name("book_url")
        bookUrlAdapter.toJson(writer, value.book_url)
        writer.name("money")
        doubleAdapter.toJson(writer, value.money)
        writer.endObject()
    }
}
