/*
 * Converts JSON objects to and from EntryManagerUserModel using Moshi, with each of the 23
 * properties read and written as a string. fromJson matches each name against the options table,
 * stores its value in a local and records which properties were seen in a bitmask. It then calls
 * the model's synthetic default-argument constructor, which is found once by reflection and cached
 * in constructorRef, so absent properties get their declared defaults. toJson writes all 23 names
 * in the same order. Each name's position in options, its when branch, its mask bit and its
 * constructor argument slot must stay aligned.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryManagerUserModelJsonAdapter(moshi: Moshi) : JsonAdapter<EntryManagerUserModel>() {
  /**
   * The index in this table is what selectName returns, so name i is handled by branch i and
   * tracked by bit i of mask0; for example, "sex" is index 14 and its branch clears bit 0x4000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "standard_kid", "character_id",
      "character_name", "select_unit", "ls_hoase_physician_category", "plan_starttime", "plan_endtime",
      "standard_name", "is_continue", "username", "truename", "realname", "mobphone", "sex",
      "ls_enrollment_year", "edu_education", "exam_situation_is_ep", "edu_highest_education", "base_name",
      "hosaname", "is_show_exam_situation_is_ep", "IDphoto")

  /**
   * One adapter serves all 23 properties because each is a plain String with no qualifier
   * annotations (the empty set).
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "uid")

  @Volatile
  private var constructorRef: Constructor<EntryManagerUserModel>? = null

  /**
   * The capacity of 43 equals the result's length: 21 characters of "GeneratedJsonAdapter(", 21 of
   * the model name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EntryManagerUserModel").append(')') }

  override fun fromJson(reader: JsonReader): EntryManagerUserModel {
    // A local stays null when its name is missing from the input; that null is still passed to the
    // constructor, but its set mask bit makes the declared default apply instead.
    var uid: String? = null
    var standard_kid: String? = null
    var character_id: String? = null
    var character_name: String? = null
    var select_unit: String? = null
    var ls_hoase_physician_category: String? = null
    var plan_starttime: String? = null
    var plan_endtime: String? = null
    var standard_name: String? = null
    var is_continue: String? = null
    var username: String? = null
    var truename: String? = null
    var realname: String? = null
    var mobphone: String? = null
    var sex: String? = null
    var ls_enrollment_year: String? = null
    var edu_education: String? = null
    var exam_situation_is_ep: String? = null
    var edu_highest_education: String? = null
    var base_name: String? = null
    var hosaname: String? = null
    var is_show_exam_situation_is_ep: String? = null
    var IDphoto: String? = null
    // Each property read clears its bit; properties whose bit stays set take the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier local value, and its bit is already cleared, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any listed name fails the whole read with the exception from
          // Util.unexpectedNull; only a missing name falls back to the default.
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          // Clears bit 0, so -1 and 0xfffffffe gives 0xfffffffe; each branch i clears bit i the
          // same way, for example branch 22 uses 0xffbfffff to clear 1 shl 22.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          standard_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_kid",
              "standard_kid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          character_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("character_id",
              "character_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          character_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("character_name",
              "character_name", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          select_unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("select_unit",
              "select_unit", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ls_hoase_physician_category = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ls_hoase_physician_category", "ls_hoase_physician_category", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          plan_starttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_starttime",
              "plan_starttime", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          plan_endtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_endtime",
              "plan_endtime", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          standard_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_name",
              "standard_name", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          is_continue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_continue",
              "is_continue", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          truename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("truename", "truename",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname", "realname",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone", "mobphone",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
          // If the input holds only uid and sex, mask0 ends at 0xffffbffe, so the other 21
          // properties take their defaults.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          ls_enrollment_year = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ls_enrollment_year", "ls_enrollment_year", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          edu_education = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edu_education",
              "edu_education", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          exam_situation_is_ep = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("exam_situation_is_ep", "exam_situation_is_ep", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          edu_highest_education = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("edu_highest_education", "edu_highest_education", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          base_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_name",
              "base_name", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          hosaname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosaname", "hosaname",
              reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          is_show_exam_situation_is_ep = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("is_show_exam_situation_is_ep", "is_show_exam_situation_is_ep", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          IDphoto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IDphoto", "IDphoto",
              reader)
          // Bits 23 to 31 stay set from the initial -1 but have no matching constructor argument.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an unknown name selectName leaves the name unconsumed, so skipName must run before
          // skipValue; skipping both keeps the loop positioned on the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing structure continues right after
    // this object.
    reader.endObject()
    // Kotlin's synthetic constructor for default arguments takes the declared parameters, then one
    // Int mask per 32 parameters, then the marker type; 23 parameters fit in a single mask.
    val localConstructor: Constructor<EntryManagerUserModel> = this.constructorRef ?:
        EntryManagerUserModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching means the reflective lookup runs only on the first call.
        this.constructorRef = it }
    // Arguments follow declaration order and must match options order; mask0 selects which to
    // default, and null fills the marker slot.
    return localConstructor.newInstance(
        uid,
        standard_kid,
        character_id,
        character_name,
        select_unit,
        ls_hoase_physician_category,
        plan_starttime,
        plan_endtime,
        standard_name,
        is_continue,
        username,
        truename,
        realname,
        mobphone,
        sex,
        ls_enrollment_year,
        edu_education,
        exam_situation_is_ep,
        edu_highest_education,
        base_name,
        hosaname,
        is_show_exam_situation_is_ep,
        IDphoto,
        mask0,
        null
    )
  }

  /**
   * Writes every property in options order, including ones that hold defaults, so the output
   * always carries all 23 names.
   */
  override fun toJson(writer: JsonWriter, value: EntryManagerUserModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names here are literals separate from options, so renaming a key means changing both places.
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value.standard_kid)
    writer.name("character_id")
    stringAdapter.toJson(writer, value.character_id)
    writer.name("character_name")
    stringAdapter.toJson(writer, value.character_name)
    writer.name("select_unit")
    stringAdapter.toJson(writer, value.select_unit)
    writer.name("ls_hoase_physician_category")
    stringAdapter.toJson(writer, value.ls_hoase_physician_category)
    writer.name("plan_starttime")
    stringAdapter.toJson(writer, value.plan_starttime)
    writer.name("plan_endtime")
    stringAdapter.toJson(writer, value.plan_endtime)
    writer.name("standard_name")
    stringAdapter.toJson(writer, value.standard_name)
    writer.name("is_continue")
    stringAdapter.toJson(writer, value.is_continue)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("truename")
    stringAdapter.toJson(writer, value.truename)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value.mobphone)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.name("ls_enrollment_year")
    stringAdapter.toJson(writer, value.ls_enrollment_year)
    writer.name("edu_education")
    stringAdapter.toJson(writer, value.edu_education)
    writer.name("exam_situation_is_ep")
    stringAdapter.toJson(writer, value.exam_situation_is_ep)
    writer.name("edu_highest_education")
    stringAdapter.toJson(writer, value.edu_highest_education)
    writer.name("base_name")
    stringAdapter.toJson(writer, value.base_name)
    writer.name("hosaname")
    stringAdapter.toJson(writer, value.hosaname)
    writer.name("is_show_exam_situation_is_ep")
    stringAdapter.toJson(writer, value.is_show_exam_situation_is_ep)
    writer.name("IDphoto")
    stringAdapter.toJson(writer, value.IDphoto)
    writer.endObject()
  }
}
