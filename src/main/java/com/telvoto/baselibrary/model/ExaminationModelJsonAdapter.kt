/*
 * Converts ExaminationModel to and from JSON with Moshi, passing the string and list fields to
 * adapters obtained once from the Moshi instance. Reading collects the three keys into locals and
 * records in a bit mask whether list and type appeared. It then builds the object through a cached
 * Kotlin default-arguments constructor, so absent lists take their declared defaults. Writing
 * always emits all three keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExaminationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExaminationModel>() {
    /**
     * selectName returns each key's position in this table, so the order must match the branches
     * 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("man_type", "list", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "man_type")

    private val listOfExaminationListModelAdapter:
            JsonAdapter<List<ExaminationListModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ExaminationListModel::class.java), emptySet(), "list")

    private val listOfExaminationTypeModelAdapter:
            JsonAdapter<List<ExaminationTypeModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ExaminationTypeModel::class.java), emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ExaminationModel>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ExaminationModel").append(')')
        }

    override fun fromJson(reader: JsonReader): ExaminationModel {
        var man_type: String? = null
        var list: List<ExaminationListModel>? = null
        var type: List<ExaminationTypeModel>? = null
        // All bits start set, meaning use the default; clearing bit 1 marks list as supplied and
        // bit 2 marks type, e.g. only list present gives -1 and 0xfffffffd = 0xfffffffd, so type
        // keeps its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key is caught only after the
                // loop; a repeated key overwrites the earlier value.
                0 -> man_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("man_type",
                    "man_type", reader)
                1 -> {
                    list = listOfExaminationListModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = listOfExaminationTypeModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameters are the three fields, the int mask and the marker type, which together
        // select the synthetic defaults constructor rather than the plain one.
        val localConstructor = constructorRef
            ?: ExaminationModel::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // list and type may still be null here; their slots are ignored because their mask bits
        // are still set, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            man_type ?: throw Util.missingProperty("man_type", "man_type", reader),
            list,
            type,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExaminationModel?) {
        // Nullable values must go through nullSafe(), which handles null before this adapter is
        // reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("man_type")
        stringAdapter.toJson(writer, value.man_type)
        writer.name("list")
        listOfExaminationListModelAdapter.toJson(writer, value.list)
        writer.name("type")
        listOfExaminationTypeModelAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
