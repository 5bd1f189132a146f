/*
 * Converts DownloadingVideoModel to and from a JSON object with six keys, using Moshi. The Moshi
 * adapters are obtained once in the constructor and shared by both directions. Reading collects
 * each value into a local and records which keys appeared in an int mask. It then builds the
 * object through a reflectively found defaults constructor, which is cached after its first
 * lookup. Writing always emits all six keys in a fixed order, including nulls for task and
 * iconUrl.
 */
package com.telvoto.baselibrary.model

import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DownloadingVideoModelJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadingVideoModel>() {

    /**
     * This is filled lazily on the first fromJson call. It is volatile so other threads see the
     * cached constructor; concurrent first calls would only repeat the same lookup.
     */
    @Volatile private var constructorRef: Constructor<DownloadingVideoModel>? = null

    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 5 must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isChecked", "isShow", "task", "iconUrl",
            "hasRegisterDownloadListener", "onlyUpdateProgress")

    /**
     * One Boolean adapter serves all four boolean keys; the field name only labels this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isChecked")

    private val nullableDownloadTaskAdapter: JsonAdapter<DownloadTask?> =
            moshi.adapter<DownloadTask?>(DownloadTask::class.java, emptySet(), "task")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "iconUrl")

    override fun toString(): String {
        return StringBuilder(43)
                .append("GeneratedJsonAdapter(").append("DownloadingVideoModel")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): DownloadingVideoModel {
        var isChecked: Boolean = false
        var isShow: Boolean = false
        var task: DownloadTask? = null
        var iconUrl: String? = null
        var hasRegisterDownloadListener: Boolean = false
        var onlyUpdateProgress: Boolean = false
        // All bits start set, and reading key i clears bit i. The defaults constructor treats a
        // still-set bit as "use the declared default". For example, with only isShow and task
        // present: -1 and 0xfffffffd gives -3, and -3 and 0xfffffffb gives -7, so the other four
        // fields take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and the name and its whole value
            // are then skipped.
            when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null for a boolean key fails the whole read with an exception instead of
                // falling back to the default.
                isChecked = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isChecked", "isChecked", reader)

                // $mask is inverted
                mask = mask and 0xfffffffe.toInt()
            }
            1 -> {
                isShow = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isShow", "isShow", reader)

                // $mask is inverted
                mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
                // Here a JSON null is accepted and still clears the bit, so an explicit null
                // overrides the constructor default for task; the same holds for iconUrl.
                task = this.nullableDownloadTaskAdapter.fromJson(reader)
                mask = mask and 0xfffffffb.toInt()
            }
            3 -> {
                iconUrl = this.nullableStringAdapter.fromJson(reader)
                mask = mask and 0xfffffff7.toInt()
            }
            4 -> {
                hasRegisterDownloadListener = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasRegisterDownloadListener",
                                "hasRegisterDownloadListener", reader)

                // $mask is inverted
                mask = mask and 0xffffffef.toInt()
            }
            5 -> {
                onlyUpdateProgress = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("onlyUpdateProgress", "onlyUpdateProgress",
                                reader)

                // $mask is inverted
                mask = mask and 0xffffffdf.toInt()
            }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<DownloadingVideoModel> =
                this.constructorRef ?: DownloadingVideoModel::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                DownloadTask::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments follow the looked-up parameter order, with the mask next to last and null
        // in the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
                isChecked,
                isShow,
                task,
                iconUrl,
                hasRegisterDownloadListener,
                onlyUpdateProgress,
                mask,
                null
        )!!
    }

    /**
     * The properties are read straight from the value and written in the same key order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value: DownloadingVideoModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isChecked")
        this.booleanAdapter.toJson(writer, value.isChecked)
        writer.name("isShow")
        this.booleanAdapter.toJson(writer, value.isShow)
        writer.name("task")
        this.nullableDownloadTaskAdapter.toJson(writer, value.task)
        writer.name("iconUrl")
        this.nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("hasRegisterDownloadListener")
        this.booleanAdapter.toJson(writer, value.hasRegisterDownloadListener)
        writer.name("onlyUpdateProgress")
        this.booleanAdapter.toJson(writer, value.onlyUpdateProgress)
        writer.endObject()
    }
}
