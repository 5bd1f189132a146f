/*
 * Converts Exam_history objects to and from JSON with Moshi, reading six known keys and skipping
 * all others. fromJson keeps a bit mask of which keys it read, then builds the object through a
 * reflected constructor that takes the six values, that mask and a marker, so keys the input lacks
 * take the class's own defaults. The constructor is looked up on first use and cached in
 * constructorRef; toJson writes the six properties back in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Exam_historyJsonAdapter(moshi: Moshi) : JsonAdapter<Exam_history>() {
    /**
     * selectName returns a key's position in this list, so this order sets the index of each when
     * branch below and the mask bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eid", "start_time", "exam_score", "show_type",
        "is_cheat","score_show"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "eid")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "show_type")

    @Volatile
    private var constructorRef: Constructor<Exam_history>? = null

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(Exam_history): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Exam_history").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Exam_history {
        var eid: String? = null
        var start_time: String? = null
        var exam_score: String? = null
        var show_type: Int = 0
        var score_show: String? = null
        var is_cheat: String? = null

        reader.beginObject()
        // Bits left set in the mask mark parameters that fall back to their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys lose both name and value, so the reader stays lined up on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key just leaves bit 0
                    // set; a repeated key overwrites the earlier value.
                    eid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eid",
                        "eid",
                        reader
                    )
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    start_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "start_time", "start_time", reader
                    )
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    exam_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "exam_score", "exam_score", reader
                    )
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    show_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "show_type", "show_type", reader
                    )
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    is_cheat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "is_cheat", "is_cheat", reader
                    )
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    score_show = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "score_show", "score_show", reader
                    )
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        var constructor = constructorRef
        if (constructor == null) {
            // Parameter types must match exactly: the six values in constructor order, an Int for
            // the mask, then the marker type; otherwise the lookup throws.
            constructor = Exam_history::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // Arguments follow constructor order, so is_cheat comes before score_show although the
        // locals are declared the other way round; the trailing null fills the marker slot.
        return constructor!!.newInstance(
            eid,
            start_time,
            exam_score,
            show_type,
            is_cheat,
            score_show,
            mask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Exam_history?) {
        // Only non-null values are written; a caller that needs null output wraps this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("eid")
        stringAdapter.toJson(writer, value.eid)
        writer.name("start_time")
        stringAdapter.toJson(writer, value.start_time)
        writer.name("exam_score")
        stringAdapter.toJson(writer, value.exam_score)
        writer.name("show_type")
        intAdapter.toJson(writer, value.show_type)
        writer.name("is_cheat")
        stringAdapter.toJson(writer, value.is_cheat)
        writer.name("score_show")
        stringAdapter.toJson(writer, value.score_show)
        writer.endObject()
    }
}
