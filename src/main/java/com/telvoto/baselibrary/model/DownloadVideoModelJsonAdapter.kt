/*
 * Converts a DownloadVideoModel to and from a JSON object with sixteen named keys, using Moshi
 * adapters for strings, primitives, Progress and DownloadTask. Reading walks the object key by
 * key, stores each recognised value in a local and records in a bit mask which keys appeared. It
 * then calls the model's constructor that takes the sixteen values plus that mask, so keys that
 * never appeared get the model's own defaults. Writing emits all sixteen keys in a fixed order,
 * whatever their values.
 */
package com.telvoto.baselibrary.model

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadVideoModelJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadVideoModel>() {
    /**
     * Holds the mask-taking constructor, found by reflection on the first fromJson call and reused
     * afterwards. Volatile makes a stored reference visible to other threads. Concurrent first
     * calls may each do the lookup, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadVideoModel>? = null

    /**
     * The position of each name here is the index that selectName returns and the mask bit it
     * clears. Reordering this list means changing the when branches and the mask constants to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "videoPath", "videoName",
            "iconUrl", "videoTime", "videoSize", "currentSize", "checkBoxStatus", "isChecked", "isShow",
            "aid", "isVisibility", "last_look_time", "fraction", "progress", "task")

    /**
     * One String adapter serves all eleven string keys. The last argument only names a field for
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoUrl")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isChecked")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "fraction")
    /**
     * The Progress and DownloadTask adapters are the only ones whose results may be null. A JSON
     * null for "progress" or "task" is accepted, while a null for any other key throws.
     */
    private val nullableProgressAdapter: JsonAdapter<Progress?> = moshi.adapter(Progress::class.java, emptySet(), "progress")
    private val nullableDownloadTaskAdapter: JsonAdapter<DownloadTask?> = moshi.adapter(DownloadTask::class.java, emptySet(), "task")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DownloadVideoModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DownloadVideoModel {
        var videoUrl: String? = null
        var videoPath: String? = null
        var videoName: String? = null
        var iconUrl: String? = null
        var videoTime: String? = null
        var videoSize: String? = null
        var currentSize: String? = null
        var checkBoxStatus: String? = null
        var isChecked: Boolean = false
        var isShow: Boolean = false
        var aid: String? = null
        var isVisibility: String? = null
        var last_look_time: String? = null
        var fraction: Float = 0.0f
        var progress: Progress? = null
        var task: DownloadTask? = null
        // Each field read clears its bit; the synthetic constructor applies defaults for bits still set
        var mask0 = -1
        // The mask starts as all ones (-1), meaning no key has been read. Each recognised key ANDs
        // away its own bit. For example, reading only "videoUrl" (bit 0) and "fraction" (bit 13)
        // leaves 0xffffdffe.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Its bit is
            // already clear, so the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull builds an exception naming the key and the reader's
                    // path. An explicit JSON null therefore fails the whole read instead of
                    // falling back to a default.
                    videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    videoPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoPath", "videoPath", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    videoName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoName", "videoName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    videoTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoTime", "videoTime", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    videoSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoSize", "videoSize", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    currentSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSize", "currentSize", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    checkBoxStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkBoxStatus", "checkBoxStatus", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // The primitive locals start at false or 0.0f only so they hold some value. If
                    // a key is absent, its bit stays set and the constructor supplies the real
                    // default.
                    isChecked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isShow = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isShow", "isShow", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isVisibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisibility", "isVisibility", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    last_look_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_look_time", "last_look_time", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    fraction = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fraction", "fraction", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // A present "progress" key clears bit 14 even when its value is null. In that
                    // case the constructor receives null rather than the model's default.
                    progress = nullableProgressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    task = nullableDownloadTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Keys not in options, with their whole values including nested objects, are
                    // consumed and dropped. This lets the reader move to the next key without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the model's mask-taking constructor exactly: the sixteen
        // field types in order, then an Int for the mask, then the marker type.
        // getDeclaredConstructor throws if any type differs.
        val localConstructor: Constructor<DownloadVideoModel> = this.constructorRef
                ?: DownloadVideoModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        Float::class.javaPrimitiveType, Progress::class.java, DownloadTask::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the same order as the constructor lookup. The final null fills the
        // marker parameter, which only tells this constructor apart from the model's normal one.
        return localConstructor.newInstance(
                videoUrl,
                videoPath,
                videoName,
                iconUrl,
                videoTime,
                videoSize,
                currentSize,
                checkBoxStatus,
                isChecked,
                isShow,
                aid,
                isVisibility,
                last_look_time,
                fraction,
                progress,
                task,
                mask0,
                null
        )
    }

    /**
     * Every key is written on every call. Defaults are not omitted, so a read after a write sees
     * all bits cleared and never applies defaults.
     */
    override fun toJson(writer: JsonWriter, value: DownloadVideoModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("videoPath")
        stringAdapter.toJson(writer, value.videoPath)
        writer.name("videoName")
        stringAdapter.toJson(writer, value.videoName)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("videoTime")
        stringAdapter.toJson(writer, value.videoTime)
        writer.name("videoSize")
        stringAdapter.toJson(writer, value.videoSize)
        writer.name("currentSize")
        stringAdapter.toJson(writer, value.currentSize)
        writer.name("checkBoxStatus")
        stringAdapter.toJson(writer, value.checkBoxStatus)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)
        writer.name("isShow")
        booleanAdapter.toJson(writer, value.isShow)
        writer.name("aid")
        stringAdapter.toJson(writer, value.aid)
        writer.name("isVisibility")
        stringAdapter.toJson(writer, value.isVisibility)
        writer.name("last_look_time")
        stringAdapter.toJson(writer, value.last_look_time)
        writer.name("fraction")
        floatAdapter.toJson(writer, value.fraction)
        // When progress or task is null, the nullable adapters write a JSON null. Reading that
        // output back gives null for the field and not its default.
        writer.name("progress")
        nullableProgressAdapter.toJson(writer, value.progress)
        writer.name("task")
        nullableDownloadTaskAdapter.toJson(writer, value.task)
        writer.endObject()
    }

}
