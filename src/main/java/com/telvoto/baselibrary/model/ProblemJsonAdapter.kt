/*
 * Converts between JSON objects and Problem instances with Moshi, mapping JSON keys such as "id",
 * "number" and "config" onto Problem's differently named properties. Reading walks the object once
 * and matches each key by its position in the options table. It decodes each value with a per-type
 * delegate adapter and clears one bit in a mask for every property it sees. The values and the
 * mask then go to Problem's defaults-aware constructor, which is looked up reflectively once and
 * cached, so properties that were not seen take Problem's own defaults. Writing emits every keyed
 * property under its JSON key in a fixed order.
 */
package com.telvoto.baselibrary.model

import android.text.SpannableStringBuilder
import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved from the given Moshi once, when the adapter is constructed, and
 * are reused for every read and write.
 */
internal class ProblemJsonAdapter(moshi: Moshi) : JsonAdapter<Problem>() {
    /**
     * The order of keys here is the index that selectName returns, and each index picks one branch
     * in fromJson, so "type" is index 11. A new key must be appended here and given a matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "question_type", "number", "type_name",
        "question", "title_a", "judge_status", "true_answer",
        "user_answer", "descrip", "accuracy", "type",
        "config", "title_config", "img_list","rangeList","answerList","color","subs","sups","isDelHTML"
    )

    /**
     * The third argument only labels the lookup for Moshi's error messages. This single String
     * adapter serves every string key, not just the one it names.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title_serial_number")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "itemType")
    /**
     * Shared by "config" and "title_config", which are both read as lists of Option.
     */
    private val mutableListOfOptionAdapter: JsonAdapter<MutableList<Option>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Option::class.java), emptySet(), "options")
    private val mutableListOfProblem_imgAdapter: JsonAdapter<MutableList<Problem_img>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Problem_img::class.java), emptySet(), "img_url")
    /**
     * Shared by "rangeList", "subs" and "sups".
     */
    private val mutableListOfAnswerRangeAdapter: JsonAdapter<MutableList<AnswerRange>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, AnswerRange::class.java), emptySet(), "rangeList")
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "answerList")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isDelHTML")

    /**
     * Caches the reflective constructor lookup, and volatile makes a cached value visible to other
     * threads. If two threads race, both resolve the same constructor, so whichever write lands is
     * equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<Problem>? = null

    /**
     * A key present with a JSON null throws through unexpectedNull. A key that appears twice keeps
     * its later value. An absent key leaves its mask bit set, so Problem supplies that default.
     * Only "type" is required, and it is checked after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): Problem {
        var title_serial_number: String? = null
        var question_type: String? = null
        var serial_number: String? = null
        var question_type_text: String? = null
        var problem: String? = null
        var problem2: String? = null
        var judge_status: String? = null
        var true_answer: String? = null
        var user_answer: String? = null
        var descrip: String? = null
        var accuracy: String? = null
        var itemType: Int? = null
        var options: MutableList<Option>? = null
        var title_config: MutableList<Option>? = null
        var img_url: MutableList<Problem_img>? = null
        var rangeList: MutableList<AnswerRange>? = null
        var answerList: MutableList<String>? = null
        var color: String? = null
        var subs: MutableList<AnswerRange>? = null
        var sups: MutableList<AnswerRange>? = null
        // Starts as false rather than null, but its mask bit stays set unless "isDelHTML" is read,
        // so in that case the constructor still uses Problem's default.
        var isDelHTML: Boolean? = false
        reader.beginObject()
        // Each set bit tells the constructor to default the parameter at that position. Starting
        // from -1 marks all parameters as defaulted until their key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                 0 -> {
                    // A JSON null throws an error that names both the Kotlin property and the JSON
                    // key, for example title_serial_number and "id".
                    title_serial_number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title_serial_number",
                        "id",
                        reader
                    )
                    // Clears bit 0, which is the first constructor parameter: -1 and 0xfffffffe
                    // gives 0xfffffffe, so title_serial_number is no longer defaulted.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                 1 -> {
                    question_type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("question_type", "question_type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                 2 -> {
                    serial_number = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serial_number", "number", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                 3 -> {
                    question_type_text = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "question_type_text",
                                    "type_name",
                                    reader
                            )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                 4 -> {
                    problem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("problem", "question", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                 5 -> {
                    problem2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("problem2", "title_a", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                 6 -> {
                    judge_status = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("judge_status", "judge_status", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                 7 -> {
                    true_answer = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("true_answer", "true_answer", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                 8 -> {
                    user_answer = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user_answer", "user_answer", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                 9 -> {
                    descrip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descrip", "descrip", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                 10 -> {
                    accuracy = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accuracy", "accuracy", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                 // This branch leaves mask0 unchanged. itemType is passed to the constructor
                 // directly, and its presence is enforced where the constructor is called.
                 11 -> itemType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemType", "type", reader)
                 12 -> {
                    options = mutableListOfOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("options_", "config", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                 13 -> {
                    title_config = mutableListOfOptionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title_config", "title_config", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                 14 -> {
                    img_url = mutableListOfProblem_imgAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("img_url", "img_list", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    rangeList = mutableListOfAnswerRangeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rangeList", "rangeList", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    answerList = mutableListOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answerList", "answerList", reader)
                    // Bits follow constructor positions, not key indices. rangeList is parameter
                    // 15, but the next two parameters, a SpannableStringBuilder and an Int, have
                    // no JSON key, so answerList is parameter 18 and clears bit 18.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                17 ->{
                    color = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                18 ->{
                    subs = mutableListOfAnswerRangeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subs", "subs", reader)
                    // subs is parameter 20, so this clears bit 20. The following branch clears bit
                    // 21 for sups, and isDelHTML clears bit 22.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                19 ->{
                    sups = mutableListOfAnswerRangeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sups", "sups", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                20 ->{
                    isDelHTML = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDelHTML", "isDelHTML", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, ready for a caller
        // that is reading an enclosing array or object.
        reader.endObject()
        val localConstructor = constructorRef
        val constructor: Constructor<Problem>
        if (localConstructor == null) {
            // The parameter types must match Problem's defaults-taking constructor exactly: the 23
            // properties, then the Int mask, then the marker type. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException on the first read.
            constructor = Problem::class.java.getDeclaredConstructor(
                    String::class.java,  String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    MutableList::class.java, MutableList::class.java,
                    MutableList::class.java, MutableList::class.java,
                    SpannableStringBuilder::class.java, Int::class.javaPrimitiveType,
                    MutableList::class.java, String::class.java,MutableList::class.java,MutableList::class.java,
                    Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stored only after a successful lookup, so a failed lookup is retried on the next
            // read.
            this.constructorRef = constructor
        } else {
            constructor = localConstructor
        }
        // The arguments line up with that parameter list. The null and 0 at positions 16 and 17
        // are not used, because their mask bits are never cleared, so Problem's defaults apply to
        // them. The trailing null fills the marker slot. The itemType check runs while these
        // arguments are evaluated, so a missing "type" throws only after the whole object has been
        // consumed.
        return constructor.newInstance(
                title_serial_number, question_type, serial_number,
                question_type_text, problem, problem2,
                judge_status, true_answer, user_answer,
                descrip, accuracy,
                itemType ?: throw Util.missingProperty("itemType", "type", reader),
                options, title_config, img_url,
                rangeList,null,0,answerList,color,subs,sups,
                isDelHTML, mask0,null
        )
    }

    /**
     * Writes the 21 keyed properties in the same order as the options table. The two constructor
     * parameters that have no key are not written, so reading the output back gives them Problem's
     * defaults again.
     */
    override fun toJson(writer: JsonWriter, value: Problem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.title_serial_number)
        writer.name("question_type")
        stringAdapter.toJson(writer, value.question_type)
        writer.name("number")
        stringAdapter.toJson(writer, value.serial_number)
        writer.name("type_name")
        stringAdapter.toJson(writer, value.question_type_text)
        writer.name("question")
        stringAdapter.toJson(writer, value.problem)
        writer.name("title_a")
        stringAdapter.toJson(writer, value.problem2)
        writer.name("judge_status")
        stringAdapter.toJson(writer, value.judge_status)
        writer.name("true_answer")
        stringAdapter.toJson(writer, value.true_answer)
        writer.name("user_answer")
        stringAdapter.toJson(writer, value.user_answer)
        writer.name("descrip")
        stringAdapter.toJson(writer, value.descrip)
        writer.name("accuracy")
        stringAdapter.toJson(writer, value.accuracy)
        writer.name("type")
        // Delegates to the primitive Int adapter, matching how "type" is read.
        intAdapter.toJson(writer, value.itemType)
        writer.name("config")
        mutableListOfOptionAdapter.toJson(writer, value.options)
        writer.name("title_config")
        mutableListOfOptionAdapter.toJson(writer, value.title_config)
        writer.name("img_list")
        mutableListOfProblem_imgAdapter.toJson(writer, value.img_url)
        writer.name("rangeList")
        mutableListOfAnswerRangeAdapter.toJson(writer, value.rangeList)
        writer.name("answerList")
        mutableListOfStringAdapter.toJson(writer, value.answerList)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("subs")
        mutableListOfAnswerRangeAdapter.toJson(writer, value.subs)
        writer.name("sups")
        mutableListOfAnswerRangeAdapter.toJson(writer, value.sups)
        writer.name("isDelHTML")
        // Written last, so consumers see it after the lists it may concern; the order does not
        // matter to fromJson, which matches keys by name.
        booleanAdapter.toJson(writer, value.isDelHTML)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 29 equals the length of the resulting label, so the builder never grows.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Problem").append(')')
        }
    }
}
