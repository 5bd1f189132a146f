/*
 * Converts My_Feedback_reply_model to and from a four-key JSON object, with all four values
 * handled by one String adapter from the given Moshi instance. fromJson reads keys in any order
 * and clears one mask bit per key found. It then passes the values and mask to the
 * default-arguments constructor, which is looked up once and kept in constructorRef. toJson writes
 * the four fields in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class My_Feedback_reply_modelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<My_Feedback_reply_model>() {
    /**
     * Indexes 0 to 3 returned by selectName follow this order, and so do the when branches and
     * mask bits 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "username",
        "content",
        "create_time"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid"
    )

    /**
     * Concurrent first calls may each do the reflective lookup. Each call resolves the same
     * constructor, so any stored value serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<My_Feedback_reply_model>? = null

    /**
     * The capacity 45 matches the result length: 21 prefix characters, 23 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("My_Feedback_reply_model").append(')')
    }

    override fun fromJson(reader: JsonReader): My_Feedback_reply_model {
        // Starts with every bit set, meaning all defaults. Example: a body with only "uid" and
        // "create_time" clears bits 0 and 3, giving 0xFFFFFFF6, so username and content become
        // empty strings.
        var conversionFlags = -1
        var uid: String? = null
        var username: String? = null
        var content: String? = null
        var create_time: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. An explicit JSON null for a known key throws instead of
            // using the default, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    create_time = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("create_time", "create_time", reader)

                    conversionFlags = conversionFlags and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Missing fields are filled from the model's default arguments via the synthetic constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<My_Feedback_reply_model> =
            this.constructorRef ?:
            My_Feedback_reply_model::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also {
                this.constructorRef = it

            }
        // Fields never read are passed as null, and their still-set mask bits make the constructor
        // substitute defaults; the final null fills the marker parameter.
        return localConstructor.newInstance(
            uid,
            username,
            content,
            create_time,
            conversionFlags,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: My_Feedback_reply_model?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // All four keys are always written, even when a value is an empty string.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("create_time")
        stringAdapter.toJson(writer, value.create_time)
        writer.endObject()
    }
}
