/*
 * Converts between JSON objects and AssignKsDetailModel instances for Moshi, reading 32 string
 * properties and one list of Hospital entries. Reading walks the object once, stores each
 * recognised key's value in a local variable, and then builds the model, so a key that is absent
 * or explicitly null stops decoding with an exception. Writing emits every property in the same
 * fixed key order. Both directions share two delegate adapters obtained from the Moshi instance
 * passed to the constructor.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Builds its delegate adapters once at construction, so each lookup on the Moshi instance happens
 * when the adapter is created rather than on every read or write.
 */
class AssignKsDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<AssignKsDetailModel>() {
  /**
   * The position of each name in this list is the index that selectName returns, and the branches
   * in fromJson depend on it: "assign_config" is 0 and "year" is 32. Inserting or reordering a
   * name here without renumbering those branches would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assign_config",
      "attendance_kid", "base_id", "basename", "createtime", "current_hospital_kid", "cycle_year",
      "day", "details_id", "edu_highest_education", "exam_situation_is_pass_through", "hos_area",
      "hosarea", "hosid", "hospital_list", "id", "into_ks_id", "is_assign", "is_be", "is_leave",
      "ls_enrollment_year", "ls_hoase_physician_category", "ls_training_years", "month",
      "plan_endtime", "plan_starttime", "realname", "standard_kid", "status", "uid", "username",
      "week", "year")

  /**
   * This one String adapter is reused for all 32 string properties; the name passed with the
   * lookup is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assign_config")

  /**
   * Asks Moshi for an adapter of the parameterized type List<Hospital>, so decoding each element
   * goes through whatever adapter Moshi resolves for Hospital.
   */
  private val listOfHospitalAdapter: JsonAdapter<List<Hospital>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Hospital::class.java), emptySet(),
      "hospital_list")

  /**
   * The capacity 41 is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
   * "AssignKsDetailModel" is 19 and the closing parenthesis is 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AssignKsDetailModel").append(')') }

  /**
   * Reads one JSON object and returns a fully populated model, or throws. Per-key problems such as
   * a null value are raised as soon as that key is read, while absent keys are only detected after
   * the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): AssignKsDetailModel {
    // Each of these locals stays null until its key is read, so null afterwards means the key
    // never appeared in the object.
    var assign_config: String? = null
    var attendance_kid: String? = null
    var base_id: String? = null
    var basename: String? = null
    var createtime: String? = null
    var current_hospital_kid: String? = null
    var cycle_year: String? = null
    var day: String? = null
    var details_id: String? = null
    var edu_highest_education: String? = null
    var exam_situation_is_pass_through: String? = null
    var hos_area: String? = null
    var hosarea: String? = null
    var hosid: String? = null
    var hospital_list: List<Hospital>? = null
    var id: String? = null
    var into_ks_id: String? = null
    var is_assign: String? = null
    var is_be: String? = null
    var is_leave: String? = null
    var ls_enrollment_year: String? = null
    var ls_hoase_physician_category: String? = null
    var ls_training_years: String? = null
    var month: String? = null
    var plan_endtime: String? = null
    var plan_starttime: String? = null
    var realname: String? = null
    var standard_kid: String? = null
    var status: String? = null
    var uid: String? = null
    var username: String? = null
    var week: String? = null
    var year: String? = null
    // Fails through the reader if the next token is not the start of an object, so a JSON array or
    // bare string is rejected before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not in the list. If the same key appears twice, the later value overwrites the earlier
      // one in its local.
      when (reader.selectName(options)) {
        // A JSON null for a string property is rejected here with unexpectedNull, rather than
        // being left to surface later as a missing property.
        0 -> assign_config = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assign_config",
            "assign_config", reader)
        1 -> attendance_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendance_kid",
            "attendance_kid", reader)
        2 -> base_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_id",
            "base_id", reader)
        3 -> basename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basename",
            "basename", reader)
        4 -> createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime",
            "createtime", reader)
        5 -> current_hospital_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_hospital_kid",
            "current_hospital_kid", reader)
        6 -> cycle_year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycle_year",
            "cycle_year", reader)
        7 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
            reader)
        8 -> details_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details_id",
            "details_id", reader)
        9 -> edu_highest_education = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edu_highest_education",
            "edu_highest_education", reader)
        10 -> exam_situation_is_pass_through = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exam_situation_is_pass_through",
            "exam_situation_is_pass_through", reader)
        11 -> hos_area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hos_area",
            "hos_area", reader)
        12 -> hosarea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosarea",
            "hosarea", reader)
        13 -> hosid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosid", "hosid",
            reader)
        // An explicit null for hospital_list throws, but an empty array is accepted and yields an
        // empty list. Whether null elements inside the array are allowed is decided by the adapter
        // resolved for Hospital, not here.
        14 -> hospital_list = listOfHospitalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hospital_list",
            "hospital_list", reader)
        15 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        16 -> into_ks_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("into_ks_id",
            "into_ks_id", reader)
        17 -> is_assign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_assign",
            "is_assign", reader)
        18 -> is_be = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_be", "is_be",
            reader)
        19 -> is_leave = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_leave",
            "is_leave", reader)
        20 -> ls_enrollment_year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ls_enrollment_year",
            "ls_enrollment_year", reader)
        21 -> ls_hoase_physician_category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ls_hoase_physician_category",
            "ls_hoase_physician_category", reader)
        22 -> ls_training_years = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ls_training_years",
            "ls_training_years", reader)
        23 -> month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
            reader)
        24 -> plan_endtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_endtime",
            "plan_endtime", reader)
        25 -> plan_starttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan_starttime",
            "plan_starttime", reader)
        26 -> realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname",
            "realname", reader)
        27 -> standard_kid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standard_kid",
            "standard_kid", reader)
        28 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        29 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        30 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        31 -> week = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week",
            reader)
        32 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object, which matters when
    // it is nested in a larger document.
    reader.endObject()
    // Every argument is checked in declaration order, and the first null local throws
    // missingProperty. For example, an object that has every key except "week" and "year" is read
    // to its end and then fails on "week", the earlier of the two.
    return AssignKsDetailModel(
        assign_config = assign_config ?: throw Util.missingProperty("assign_config",
            "assign_config", reader),
        attendance_kid = attendance_kid ?: throw Util.missingProperty("attendance_kid",
            "attendance_kid", reader),
        base_id = base_id ?: throw Util.missingProperty("base_id", "base_id", reader),
        basename = basename ?: throw Util.missingProperty("basename", "basename", reader),
        createtime = createtime ?: throw Util.missingProperty("createtime", "createtime", reader),
        current_hospital_kid = current_hospital_kid ?: throw Util.missingProperty("current_hospital_kid",
            "current_hospital_kid", reader),
        cycle_year = cycle_year ?: throw Util.missingProperty("cycle_year", "cycle_year", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        details_id = details_id ?: throw Util.missingProperty("details_id", "details_id", reader),
        edu_highest_education = edu_highest_education ?: throw Util.missingProperty("edu_highest_education",
            "edu_highest_education", reader),
        exam_situation_is_pass_through = exam_situation_is_pass_through ?: throw Util.missingProperty("exam_situation_is_pass_through",
            "exam_situation_is_pass_through", reader),
        hos_area = hos_area ?: throw Util.missingProperty("hos_area", "hos_area", reader),
        hosarea = hosarea ?: throw Util.missingProperty("hosarea", "hosarea", reader),
        hosid = hosid ?: throw Util.missingProperty("hosid", "hosid", reader),
        hospital_list = hospital_list ?: throw Util.missingProperty("hospital_list",
            "hospital_list", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        into_ks_id = into_ks_id ?: throw Util.missingProperty("into_ks_id", "into_ks_id", reader),
        is_assign = is_assign ?: throw Util.missingProperty("is_assign", "is_assign", reader),
        is_be = is_be ?: throw Util.missingProperty("is_be", "is_be", reader),
        is_leave = is_leave ?: throw Util.missingProperty("is_leave", "is_leave", reader),
        ls_enrollment_year = ls_enrollment_year ?: throw Util.missingProperty("ls_enrollment_year",
            "ls_enrollment_year", reader),
        ls_hoase_physician_category = ls_hoase_physician_category ?: throw Util.missingProperty("ls_hoase_physician_category",
            "ls_hoase_physician_category", reader),
        ls_training_years = ls_training_years ?: throw Util.missingProperty("ls_training_years",
            "ls_training_years", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        plan_endtime = plan_endtime ?: throw Util.missingProperty("plan_endtime", "plan_endtime",
            reader),
        plan_starttime = plan_starttime ?: throw Util.missingProperty("plan_starttime",
            "plan_starttime", reader),
        realname = realname ?: throw Util.missingProperty("realname", "realname", reader),
        standard_kid = standard_kid ?: throw Util.missingProperty("standard_kid", "standard_kid",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        week = week ?: throw Util.missingProperty("week", "week", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader)
    )
  }

  /**
   * Writes the model as a single JSON object with all 33 keys; a null value is rejected instead of
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AssignKsDetailModel?) {
    // Callers that need to write a nullable model must wrap this adapter with nullSafe(), as the
    // message says, because this method never emits a null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so output from this method can be read back
    // by fromJson without hitting the unknown-key branch.
    writer.beginObject()
    writer.name("assign_config")
    stringAdapter.toJson(writer, value.assign_config)
    writer.name("attendance_kid")
    stringAdapter.toJson(writer, value.attendance_kid)
    writer.name("base_id")
    stringAdapter.toJson(writer, value.base_id)
    writer.name("basename")
    stringAdapter.toJson(writer, value.basename)
    writer.name("createtime")
    stringAdapter.toJson(writer, value.createtime)
    writer.name("current_hospital_kid")
    stringAdapter.toJson(writer, value.current_hospital_kid)
    writer.name("cycle_year")
    stringAdapter.toJson(writer, value.cycle_year)
    writer.name("day")
    stringAdapter.toJson(writer, value.day)
    writer.name("details_id")
    stringAdapter.toJson(writer, value.details_id)
    writer.name("edu_highest_education")
    stringAdapter.toJson(writer, value.edu_highest_education)
    writer.name("exam_situation_is_pass_through")
    stringAdapter.toJson(writer, value.exam_situation_is_pass_through)
    writer.name("hos_area")
    stringAdapter.toJson(writer, value.hos_area)
    writer.name("hosarea")
    stringAdapter.toJson(writer, value.hosarea)
    writer.name("hosid")
    stringAdapter.toJson(writer, value.hosid)
    writer.name("hospital_list")
    // The list is written as a JSON array, with each element written by the delegate resolved for
    // Hospital; an empty list becomes an empty array.
    listOfHospitalAdapter.toJson(writer, value.hospital_list)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("into_ks_id")
    stringAdapter.toJson(writer, value.into_ks_id)
    writer.name("is_assign")
    stringAdapter.toJson(writer, value.is_assign)
    writer.name("is_be")
    stringAdapter.toJson(writer, value.is_be)
    writer.name("is_leave")
    stringAdapter.toJson(writer, value.is_leave)
    writer.name("ls_enrollment_year")
    stringAdapter.toJson(writer, value.ls_enrollment_year)
    writer.name("ls_hoase_physician_category")
    stringAdapter.toJson(writer, value.ls_hoase_physician_category)
    writer.name("ls_training_years")
    stringAdapter.toJson(writer, value.ls_training_years)
    writer.name("month")
    stringAdapter.toJson(writer, value.month)
    writer.name("plan_endtime")
    stringAdapter.toJson(writer, value.plan_endtime)
    writer.name("plan_starttime")
    stringAdapter.toJson(writer, value.plan_starttime)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("standard_kid")
    stringAdapter.toJson(writer, value.standard_kid)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("week")
    stringAdapter.toJson(writer, value.week)
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    // Closes the object after the final key, "year", leaving the writer ready for whatever the
    // caller writes next.
    writer.endObject()
  }
}
