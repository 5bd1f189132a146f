/*
 * Converts My_Feedback_model to and from a seven-key JSON object. It delegates the nested values
 * to String, My_Feedback_reply_model and string-list adapters taken from the given Moshi instance.
 * fromJson accepts keys in any order and records which ones appeared in a bit mask. It then builds
 * the model reflectively through the Kotlin default-arguments constructor, which is cached in
 * constructorRef. toJson writes all seven fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class My_Feedback_modelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<My_Feedback_model>() {
    /**
     * selectName returns the position in this list, so "id" is 0 and "imgsurl" is 6; the when
     * branches and mask bits below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "username",
        "mobphone",
        "content",
        "create_time",
        "reply",
        "imgsurl"
    )

    /**
     * This single String adapter is shared by all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val my_Feedback_reply_modelAdapter: JsonAdapter<My_Feedback_reply_model> =
        moshi.adapter(
            My_Feedback_reply_model::class.java,
            emptySet(),
            "reply"
        )

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(),
        "imgsurl"
    )

    /**
     * Concurrent first calls may each look up the constructor. Each lookup finds the same
     * constructor, so whichever one is stored works.
     */
    @Volatile
    private var constructorRef: Constructor<My_Feedback_model>? = null

    /**
     * The capacity 39 is the exact result length: a 21-character prefix, 17 for the type name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("My_Feedback_model").append(')')
    }

    override fun fromJson(reader: JsonReader): My_Feedback_model {
        // All bits start set, which means every parameter takes its default, and each key that is
        // read clears its own bit. Example: a body with only "id" and "content" clears bits 0 and
        // 3, giving 0xFFFFFFF6, so the other five fields use defaults.
        var conversionFlags = -1
        var id: String? = null
        var username: String? = null
        var mobphone: String? = null
        var content: String? = null
        var create_time: String? = null
        var reply: My_Feedback_reply_model? = null
        var imgsurl: MutableList<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key given an explicit JSON null throws a data exception naming the field instead
            // of falling back to the default. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    // Clears bit 0, the position of id among the constructor parameters.
                    conversionFlags = conversionFlags and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    mobphone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobphone", "mobphone", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    create_time = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("create_time", "create_time", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    reply = my_Feedback_reply_modelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reply", "reply", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    imgsurl = mutableListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imgsurl", "imgsurl", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Missing fields are filled from the model's default arguments via the synthetic constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<My_Feedback_model> =
            this.constructorRef ?:
            My_Feedback_model::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                My_Feedback_reply_model::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also {
                this.constructorRef = it

            }
        // Unread fields are still null here, and their set mask bits make the constructor ignore
        // those nulls. The final null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            username,
            mobphone,
            content,
            create_time,
            reply,
            imgsurl,
            conversionFlags,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: My_Feedback_model?) {
        // A null model is refused, so callers that write nullable values must wrap this adapter.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Every field is written even when it holds its default, so the output always has all
        // seven keys.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("mobphone")
        stringAdapter.toJson(writer, value.mobphone)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("create_time")
        stringAdapter.toJson(writer, value.create_time)
        writer.name("reply")
        my_Feedback_reply_modelAdapter.toJson(writer, value.reply)
        writer.name("imgsurl")
        mutableListOfStringAdapter.toJson(writer, value.imgsurl)
        writer.endObject()
    }
}
