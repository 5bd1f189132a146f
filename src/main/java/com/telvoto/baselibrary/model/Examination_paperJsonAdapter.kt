/*
 * Converts Examination_paper objects to and from JSON objects with Moshi. Reading walks the object
 * once and sends each key, through a fixed name table, to an adapter for that property's type. It
 * records in a bitmask which of the fifteen properties were present. The Kotlin default-argument
 * constructor is then found by reflection, cached, and used to fill in defaults for the absent
 * ones. Writing emits every property in a fixed order under the same keys that reading accepts.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class Examination_paperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Examination_paper>() {
  /**
   * The index order here is the contract for the when branches in fromJson and for the mask bits.
   * Position 11 is the JSON key "data", which fills the problems property, so adding or reordering
   * names means renumbering those branches and bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paper_name", "paper_descrip",
      "total_score", "number_of_topics", "showtime", "eid", "question_num", "minss", "ss",
      "remain_time", "redis_key", "data", "answer_sheet", "answer_status", "mposition")

  /**
   * Shared by every String property; the name argument only identifies the property in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paper_name")

  /**
   * Shared by the four Int properties, which are declared with the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "question_num")

  private val mutableListOfProblemAdapter: JsonAdapter<MutableList<Problem>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Problem::class.java),
      emptySet(), "problems")

  private val mutableListOfAnswer_sheetAdapter: JsonAdapter<MutableList<Answer_sheet>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Answer_sheet::class.java),
      emptySet(), "answer_sheet")

  /**
   * Map values use the boxed Boolean type because generic type arguments cannot be primitive; the
   * Int map below does the same.
   */
  private val mutableMapOfStringBooleanAdapter: JsonAdapter<MutableMap<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "answer_status")

  private val mutableMapOfStringIntAdapter: JsonAdapter<MutableMap<String, Int>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "mposition")

  /**
   * Caches the default-argument constructor. It is volatile so a lookup done on one thread is
   * visible to others, and concurrent first calls at worst each repeat the reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Examination_paper>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Examination_paper").append(')') }

  override fun fromJson(reader: JsonReader): Examination_paper {
    var paper_name: String? = null
    var paper_descrip: String? = null
    var total_score: String? = null
    var number_of_topics: String? = null
    var showtime: String? = null
    var eid: String? = null
    // Ints start at 0 rather than null because the constructor takes primitive ints and null could
    // not be passed; the value is ignored while its mask bit stays set.
    var question_num: Int? = 0
    var minss: Int? = 0
    var ss: Int? = 0
    var remain_time: Int? = 0
    var redis_key: String? = null
    var problems: MutableList<Problem>? = null
    var answer_sheet: MutableList<Answer_sheet>? = null
    var answer_status: MutableMap<String, Boolean>? = null
    var mposition: MutableMap<String, Int>? = null
    // With all bits set, every property counts as absent, and each branch clears bit i for option
    // i. For example, reading only paper_name and eid gives -1 and ~1 and ~0x20 = 0xFFFFFFDE, so
    // the other thirteen take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected here rather than treated as absent, so a present key must
          // carry a non-null value; every branch below follows the same rule.
          paper_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paper_name",
              "paper_name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paper_descrip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paper_descrip", "paper_descrip", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          total_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_score",
              "total_score", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          number_of_topics = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "number_of_topics", "number_of_topics", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          showtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showtime",
              "showtime", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          eid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eid", "eid", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          question_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question_num",
              "question_num", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          minss = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minss", "minss", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ss = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ss", "ss", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          remain_time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remain_time",
              "remain_time", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          redis_key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redis_key",
              "redis_key", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // The property is problems but the JSON key is "data", which is why the error reports
          // both names.
          problems = mutableListOfProblemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "problems", "data", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          answer_sheet = mutableListOfAnswer_sheetAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answer_sheet", "answer_sheet", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          answer_status = mutableMapOfStringBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answer_status", "answer_status", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          mposition = mutableMapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mposition", "mposition", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays whole, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    // Must come after the loop so the reader has consumed the closing brace before the object is
    // built.
    reader.endObject()
    // The parameter types must match the primary constructor's fifteen in order, followed by the
    // mask int and the marker. If the properties change without this list changing, the lookup
    // throws NoSuchMethodException at runtime.
    val localConstructor: Constructor<Examination_paper> = this.constructorRef ?:
        Examination_paper::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, MutableList::class.java,
        MutableList::class.java, MutableMap::class.java, MutableMap::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter; for every mask bit still set, the constructor
    // replaces the passed value with that property's default.
    return localConstructor.newInstance(
      paper_name,
      paper_descrip,
      total_score,
      number_of_topics,
      showtime,
      eid,
      question_num,
      minss,
      ss,
      remain_time,
      redis_key,
      problems,
      answer_sheet,
      answer_status,
      mposition,
      mask0,
      null
    )
  }

  /**
   * Writes all properties with no skipping of defaults, and puts problems under "data" to mirror
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value: Examination_paper?) {
    // This adapter accepts only non-null values; nullable values need the nullSafe wrapper named
    // in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paper_name")
    stringAdapter.toJson(writer, value.paper_name)
    writer.name("paper_descrip")
    stringAdapter.toJson(writer, value.paper_descrip)
    writer.name("total_score")
    stringAdapter.toJson(writer, value.total_score)
    writer.name("number_of_topics")
    stringAdapter.toJson(writer, value.number_of_topics)
    writer.name("showtime")
    stringAdapter.toJson(writer, value.showtime)
    writer.name("eid")
    stringAdapter.toJson(writer, value.eid)
    writer.name("question_num")
    intAdapter.toJson(writer, value.question_num)
    writer.name("minss")
    intAdapter.toJson(writer, value.minss)
    writer.name("ss")
    intAdapter.toJson(writer, value.ss)
    writer.name("remain_time")
    intAdapter.toJson(writer, value.remain_time)
    writer.name("redis_key")
    stringAdapter.toJson(writer, value.redis_key)
    writer.name("data")
    mutableListOfProblemAdapter.toJson(writer, value.problems)
    writer.name("answer_sheet")
    mutableListOfAnswer_sheetAdapter.toJson(writer, value.answer_sheet)
    writer.name("answer_status")
    mutableMapOfStringBooleanAdapter.toJson(writer, value.answer_status)
    writer.name("mposition")
    mutableMapOfStringIntAdapter.toJson(writer, value.mposition)
    writer.endObject()
  }
}
