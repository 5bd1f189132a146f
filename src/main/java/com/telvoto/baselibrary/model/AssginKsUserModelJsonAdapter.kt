/*
 * Converts AssginKsUserModel to and from a JSON object with 42 string properties, using Moshi. In
 * fromJson, each key is matched against the options table, and the matching branch reads the value
 * with the shared stringAdapter and clears one bit in mask0 or mask1. The finished values and
 * masks then go to the class's synthetic default-arguments constructor, which is found by
 * reflection once and cached in constructorRef. toJson writes all 42 properties back in the same
 * key order. Both directions depend on the options order, the when branches and the mask bits
 * agreeing index for index.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built with a Moshi instance only so that it can obtain the String adapter. The adapter holds no
 * per-call state apart from the lazily cached constructor.
 */
class AssginKsUserModelJsonAdapter(moshi: Moshi) : JsonAdapter<AssginKsUserModel>() {
  /**
   * selectName returns the position of a key in this list, so the order is a contract with
   * fromJson. Indices 0 to 31 map to bits 0 to 31 of mask0, and indices 32 to 41 map to bits 0 to
   * 9 of mask1. For example, "mobphone" is index 32 and clears mask1 bit 0. Inserting a name in
   * the middle shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "into_ks_id",
      "plan_starttime", "plan_endtime", "day", "status", "hos_area", "hosarea", "attendance_kid",
      "assign_config", "is_leave", "createtime", "is_be", "is_assign", "year", "month", "week",
      "standard_kid", "hosid", "username", "realname", "edu_highest_education",
      "ls_training_years", "cycle_year", "ls_enrollment_year", "basename", "base_id",
      "ls_hoase_physician_category", "exam_situation_is_pass_through", "ccmtvuid", "truename",
      "mobphone", "sex", "email", "gp_type", "rid", "isdisable", "cycle_ks", "assign_ks",
      "status_name", "details_id")

  /**
   * One adapter is reused for all 42 properties. The extra "id" argument is only the property name
   * Moshi uses if it cannot find an adapter. In fromJson, a null result from this adapter hits the
   * `?: throw` in each branch.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<AssginKsUserModel>? = null

  /**
   * The capacity of 39 is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
   * "AssginKsUserModel" is 17 and ")" is 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AssginKsUserModel").append(')') }

  /**
   * Reads exactly one JSON object and builds the model from it. Properties missing from the JSON
   * keep their constructor defaults, while properties given as JSON null make the call fail.
   */
  override fun fromJson(reader: JsonReader): AssginKsUserModel {
    // Each local stays null until its key is seen. A null that is still here is passed to the
    // constructor, but its mask bit is still set, so the constructor's default is used instead of
    // the null.
    var id: String? = null
    var uid: String? = null
    var into_ks_id: String? = null
    var plan_starttime: String? = null
    var plan_endtime: String? = null
    var day: String? = null
    var status: String? = null
    var hos_area: String? = null
    var hosarea: String? = null
    var attendance_kid: String? = null
    var assign_config: String? = null
    var is_leave: String? = null
    var createtime: String? = null
    var is_be: String? = null
    var is_assign: String? = null
    var year: String? = null
    var month: String? = null
    var week: String? = null
    var standard_kid: String? = null
    var hosid: String? = null
    var username: String? = null
    var realname: String? = null
    var edu_highest_education: String? = null
    var ls_training_years: String? = null
    var cycle_year: String? = null
    var ls_enrollment_year: String? = null
    var basename: String? = null
    var base_id: String? = null
    var ls_hoase_physician_category: String? = null
    var exam_situation_is_pass_through: String? = null
    var ccmtvuid: String? = null
    var truename: String? = null
    var mobphone: String? = null
    var sex: String? = null
    var email: String? = null
    var gp_type: String? = null
    var rid: String? = null
    var isdisable: String? = null
    var cycle_ks: String? = null
    var assign_ks: String? = null
    var status_name: String? = null
    var details_id: String? = null
    // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
    var mask0 = -1
    // Only the low 10 bits of mask1 are used, for properties 32 to 41. Its unused upper bits
    // simply stay set.
    var mask1 = -1
    // Moshi throws here if the next token is not the start of an object, for example an array or a
    // bare string.
    reader.beginObject()
    // Runs once per key in the object. A duplicate key runs its branch again, so the later value
    // overwrites the earlier one and the bit stays cleared.
    while (reader.hasNext()) {
      // A key that is not in options yields -1. Each other result is the index into options that
      // decides which branch and which bit apply.
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a JSON null value throws JsonDataException through
          // Util.unexpectedNull, naming both the property and the JSON key. This differs from an
          // absent key, which falls back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // ANDing with 0xfffffffe clears only bit 0. Starting from -1 (all bits set), the result
          // is -2, which tells the constructor that id was supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          into_ks_id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("into_ks_id", "into_ks_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          plan_starttime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("plan_starttime", "plan_starttime", reader)
          // Each branch uses the next power of two. Index 3 clears bit 3, because 0xfffffff7 is
          // all ones except the value 8.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          plan_endtime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("plan_endtime", "plan_endtime", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hos_area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hos_area",
              "hos_area", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          hosarea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosarea",
              "hosarea", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          attendance_kid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attendance_kid", "attendance_kid", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          assign_config = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assign_config", "assign_config", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          is_leave = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_leave",
              "is_leave", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          createtime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createtime", "createtime", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          is_be = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_be", "is_be",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          is_assign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_assign",
              "is_assign", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
              reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
              reader)
          // Index 16 clears bit 16: 0xfffeffff lacks only the value 0x10000.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          week = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          standard_kid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("standard_kid", "standard_kid", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid",
              reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          username = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("username", "username", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          realname = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("realname", "realname", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          edu_highest_education = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("edu_highest_education", "edu_highest_education", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          ls_training_years = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ls_training_years", "ls_training_years", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          cycle_year = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cycle_year", "cycle_year", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          ls_enrollment_year = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ls_enrollment_year", "ls_enrollment_year", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          basename = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("basename", "basename", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          base_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_id",
              "base_id", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          ls_hoase_physician_category = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ls_hoase_physician_category", "ls_hoase_physician_category",
              reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          exam_situation_is_pass_through = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("exam_situation_is_pass_through", "exam_situation_is_pass_through",
              reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          ccmtvuid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ccmtvuid", "ccmtvuid", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          truename = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("truename", "truename", reader)
          // 0x7fffffff fits in an Int, so it needs no toInt(). The other masks exceed
          // Int.MAX_VALUE, which makes them Long literals, so they must be narrowed with toInt()
          // to keep the same 32-bit pattern.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          mobphone = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mobphone", "mobphone", reader)
          // Property 32 does not fit in a 32-bit Int, so counting restarts at bit 0 of the second
          // mask.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex",
              reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          gp_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gp_type",
              "gp_type", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          rid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rid", "rid",
              reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          isdisable = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isdisable",
              "isdisable", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          cycle_ks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycle_ks",
              "cycle_ks", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          assign_ks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assign_ks",
              "assign_ks", reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          status_name = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status_name", "status_name", reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          details_id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("details_id", "details_id", reader)
          // details_id is index 41, which is 41 − 32 = bit 9 of mask1, or 0x200.
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName consumes the unmatched key, and skipValue then
          // discards its value, including any nested object or array, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    // Requires the object to be fully consumed. It throws if the reader is not positioned at the
    // closing brace.
    reader.endObject()
    // The parameter list must mirror the synthetic constructor Kotlin emits for a class with
    // default arguments: every declared parameter in order, one Int bitmask per 32 parameters,
    // then a DefaultConstructorMarker. Any change to the model's parameters or their types without
    // updating this list makes getDeclaredConstructor throw NoSuchMethodException on the first
    // parse.
    val localConstructor: Constructor<AssginKsUserModel> = this.constructorRef ?:
        AssginKsUserModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments must be in the same order as the lookup above. The two masks tell the constructor
    // which parameters to replace with defaults, and the trailing null fills the marker slot. An
    // exception thrown inside the constructor arrives wrapped in InvocationTargetException, as
    // newInstance does for any constructor.
    return localConstructor.newInstance(
        id,
        uid,
        into_ks_id,
        plan_starttime,
        plan_endtime,
        day,
        status,
        hos_area,
        hosarea,
        attendance_kid,
        assign_config,
        is_leave,
        createtime,
        is_be,
        is_assign,
        year,
        month,
        week,
        standard_kid,
        hosid,
        username,
        realname,
        edu_highest_education,
        ls_training_years,
        cycle_year,
        ls_enrollment_year,
        basename,
        base_id,
        ls_hoase_physician_category,
        exam_situation_is_pass_through,
        ccmtvuid,
        truename,
        mobphone,
        sex,
        email,
        gp_type,
        rid,
        isdisable,
        cycle_ks,
        assign_ks,
        status_name,
        details_id,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Always writes a complete object, with no property skipped. Reading the output back through
   * fromJson therefore clears all 42 mask bits, and no defaults apply.
   */
  override fun toJson(writer: JsonWriter, value: AssginKsUserModel?) {
     // This adapter rejects a null model itself. Writing a null model relies on wrapping it with
     // nullSafe(), which handles null before this method is called.
     if (value == null) {
         throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
     }
    // Keys are written in the same order as options. This keeps the output aligned with the
    // indices fromJson expects, although reading does not depend on key order.
    writer.beginObject()
    writer.name("id")
    // Each value is written through the same adapter used for reading, so text round-trips as the
    // same JSON string form.
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("into_ks_id")
    stringAdapter.toJson(writer, value.into_ks_id)
    writer.name("plan_starttime")
    stringAdapter.toJson(writer, value.plan_starttime)
    writer.name("plan_endtime")
    stringAdapter.toJson(writer, value.plan_endtime)
    writer.name("day")
    stringAdapter.toJson(writer, value.day)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("hos_area")
    stringAdapter.toJson(writer, value.hos_area)
    writer.name("hosarea")
    stringAdapter.toJson(writer, value.hosarea)
    writer.name("attendance_kid")
    stringAdapter.toJson(writer, value.attendance_kid)
    writer.name("assign_config")
    stringAdapter.toJson(writer, value.assign_config)
    writer.name("is_leave")
    stringAdapter.toJson(writer, value.is_leave)
    writer.name("createtime")
    stringAdapter.toJson(writer, value.createtime)
    writer.name("is_be")
    stringAdapter.toJson(writer, value.is_be)
    writer.name("is_assign")
    stringAdapter.toJson(writer, value.is_assign)
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("month")
    stringAdapter.toJson(writer, value.month)
    writer.name("week")
    stringAdapter.toJson(writer, value.week)
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value.standard_kid)
    writer.name("hosid")
    stringAdapter.toJson(writer, value.hosid)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("edu_highest_education")
    stringAdapter.toJson(writer, value.edu_highest_education)
    writer.name("ls_training_years")
    stringAdapter.toJson(writer, value.ls_training_years)
    writer.name("cycle_year")
    stringAdapter.toJson(writer, value.cycle_year)
    writer.name("ls_enrollment_year")
    stringAdapter.toJson(writer, value.ls_enrollment_year)
    writer.name("basename")
    stringAdapter.toJson(writer, value.basename)
    writer.name("base_id")
    stringAdapter.toJson(writer, value.base_id)
    writer.name("ls_hoase_physician_category")
    stringAdapter.toJson(writer, value.ls_hoase_physician_category)
    writer.name("exam_situation_is_pass_through")
    stringAdapter.toJson(writer, value.exam_situation_is_pass_through)
    writer.name("ccmtvuid")
    stringAdapter.toJson(writer, value.ccmtvuid)
    writer.name("truename")
    stringAdapter.toJson(writer, value.truename)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value.mobphone)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("gp_type")
    stringAdapter.toJson(writer, value.gp_type)
    writer.name("rid")
    stringAdapter.toJson(writer, value.rid)
    writer.name("isdisable")
    stringAdapter.toJson(writer, value.isdisable)
    writer.name("cycle_ks")
    stringAdapter.toJson(writer, value.cycle_ks)
    writer.name("assign_ks")
    stringAdapter.toJson(writer, value.assign_ks)
    writer.name("status_name")
    stringAdapter.toJson(writer, value.status_name)
    writer.name("details_id")
    stringAdapter.toJson(writer, value.details_id)
    // Closes the object opened by beginObject. A writer left without it would produce an
    // unterminated object.
    writer.endObject()
  }
}
