/*
 * Converts between JSON and ArticleCollectionListModel, whose single field "data" holds a list of
 * ArticleCollectionModel entries. fromJson hands the "data" value to a list adapter obtained from
 * the shared Moshi instance and records in a bit mask whether that key appeared. It then builds
 * the model through Kotlin's defaults constructor, which is cached after the first lookup. toJson
 * writes the list back under "data".
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleCollectionListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleCollectionListModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Each list element is read and written by the adapter Moshi resolves for
     * ArticleCollectionModel, so element parsing rules live there.
     */
    private val listOfArticleCollectionModelAdapter: JsonAdapter<List<ArticleCollectionModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ArticleCollectionModel::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ArticleCollectionListModel>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ArticleCollectionListModel").append(')')
        }


    override fun fromJson(reader: JsonReader): ArticleCollectionListModel {
        var
                data: List<ArticleCollectionModel>? = null
        // All bits start set, and clearing bit 0 marks "data" as read. If the key never appears,
        // mask0 stays -1 and the constructor applies the model's default for data.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfArticleCollectionModelAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data", "data", reader)
                    } else {
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
                -1 -> {
                    // Keys other than "data" are skipped along with their values, so extra fields
                    // in the payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ArticleCollectionListModel> =
            this.constructorRef
                ?: ArticleCollectionListModel::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleCollectionListModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfArticleCollectionModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
