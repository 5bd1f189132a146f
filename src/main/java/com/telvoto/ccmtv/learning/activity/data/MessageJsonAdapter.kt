/*
 * Converts Message to and from JSON with Moshi, using one shared String adapter for all seven
 * fields. fromJson reads the object key by key, matches names by index against the options table,
 * and clears one mask bit per field it finds. The mask and the collected values then go to
 * Message's defaults constructor, looked up by reflection once and cached, so absent fields become
 * empty strings. toJson writes every field in the table's order.
 */
package com.telvoto.ccmtv.learning.activity.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * Each name's index here is the branch number in fromJson and the mask bit it clears: title is
     * 0 and link is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "create_time",
        "not_log_number", "type", "icon", "link")

    /**
     * A single adapter serves every field because all seven share the String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }

    override fun fromJson(reader: JsonReader): Message {
        var title: String? = null
        var content: String? = null
        var create_time: String? = null
        var not_log_number: String? = null
        var type: String? = null
        var icon: String? = null
        var link: String? = null
        // Each bit still set marks a property absent from the JSON, filled by its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw rejects an explicit JSON null, so only a missing key, never
                    // a null value, leads to the default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    // The field at index i clears bit i; 0xfffffffe is every bit except bit 0.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    create_time = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("create_time", "create_time", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    not_log_number = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("not_log_number", "not_log_number", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                            "icon", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                            "link", reader)
                    // Bit 6 is the last one, so when all seven keys are present the mask ends as
                    // 0xffffff80, with bits 0 through 6 cleared.
                    mask = mask and 0xffffffbf.toInt()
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
        reader.endObject()
        // Seven String parameters, in declared property order, are followed by the int mask and
        // the marker type of Kotlin's defaults constructor.
        val localConstructor: Constructor<Message> = this.constructorRef
            ?: Message::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments must follow the constructor's parameter order; any value still null has
        // its bit set and is replaced by an empty string.
        return localConstructor.newInstance(
             title,
             content,
             create_time,
             not_log_number,
             type,
             icon,
             link,
             mask,
             null
        )
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, empty strings included, so a value read back reproduces all
        // seven keys.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("create_time")
        stringAdapter.toJson(writer, value.create_time)
        writer.name("not_log_number")
        stringAdapter.toJson(writer, value.not_log_number)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
