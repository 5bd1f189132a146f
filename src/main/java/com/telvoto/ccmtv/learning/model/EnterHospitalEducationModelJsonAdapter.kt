/*
 * Converts EnterHospitalEducationModel to and from a JSON object holding ten string fields, using
 * one Moshi String adapter for every value. fromJson reads names in any order into local variables
 * and builds the model only after the closing brace, so all ten keys must appear with non-null
 * values. toJson writes the same ten names in a fixed order. Keys it does not know are skipped
 * when reading.
 */
package com.telvoto.ccmtv.learning.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnterHospitalEducationModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnterHospitalEducationModel>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson map those indexes to fields, so this list and those branches must be reordered
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ry_edu_id", "title", "is_read",
      "is_sign", "survey", "survey_time", "createtime", "role_type", "month", "is_show_month")

  /**
   * All ten properties are Strings, so this one adapter handles every field in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ry_edu_id")

  /**
   * The capacity of 49 is exactly the length of
   * "GeneratedJsonAdapter(EnterHospitalEducationModel)": 21 + 27 + 1 characters.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EnterHospitalEducationModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): EnterHospitalEducationModel {
    // Each local stays null until its key is read, so a null left after the loop means the key was
    // absent from the object.
    var ry_edu_id: String? = null
    var title: String? = null
    var is_read: String? = null
    var is_sign: String? = null
    var survey: String? = null
    var survey_time: String? = null
    var createtime: String? = null
    var role_type: String? = null
    var month: String? = null
    var is_show_month: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key whose value is JSON null fails here with unexpectedNull rather than counting as
          // absent. If a key appears twice, the later value overwrites the earlier one.
          ry_edu_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ry_edu_id",
              "ry_edu_id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          is_read = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_read",
              "is_read", reader)
        }
        3 -> {
          is_sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_sign",
              "is_sign", reader)
        }
        4 -> {
          survey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("survey", "survey",
              reader)
        }
        5 -> {
          survey_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("survey_time",
              "survey_time", reader)
        }
        6 -> {
          createtime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createtime",
              "createtime", reader)
        }
        7 -> {
          role_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_type",
              "role_type", reader)
        }
        8 -> {
          month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
              reader)
        }
        9 -> {
          is_show_month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "is_show_month", "is_show_month", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any missing-field check, so the reader has moved past
    // the whole object when an error is raised.
    reader.endObject()
    // Arguments are checked in order, so the first missing key raises the error. For example,
    // input with only ry_edu_id and title fails with missingProperty for is_read.
    return EnterHospitalEducationModel(
        ry_edu_id = ry_edu_id ?: throw Util.missingProperty("ry_edu_id", "ry_edu_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        is_read = is_read ?: throw Util.missingProperty("is_read", "is_read", reader),
        is_sign = is_sign ?: throw Util.missingProperty("is_sign", "is_sign", reader),
        survey = survey ?: throw Util.missingProperty("survey", "survey", reader),
        survey_time = survey_time ?: throw Util.missingProperty("survey_time", "survey_time",
            reader),
        createtime = createtime ?: throw Util.missingProperty("createtime", "createtime", reader),
        role_type = role_type ?: throw Util.missingProperty("role_type", "role_type", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        is_show_month = is_show_month ?: throw Util.missingProperty("is_show_month", "is_show_month",
            reader)
    )
  }

  /**
   * Each property is written through stringAdapter, and every property is a non-null String on the
   * model.
   */
  public override fun toJson(writer: JsonWriter, `value`: EnterHospitalEducationModel?): Unit {
    // This adapter does not write JSON null itself; nullable values need the nullSafe() wrapper
    // that the message names.
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed and matches the options list, but fromJson does not rely on
    // that order.
    writer.beginObject()
    writer.name("ry_edu_id")
    stringAdapter.toJson(writer, `value`.ry_edu_id)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("is_read")
    stringAdapter.toJson(writer, `value`.is_read)
    writer.name("is_sign")
    stringAdapter.toJson(writer, `value`.is_sign)
    writer.name("survey")
    stringAdapter.toJson(writer, `value`.survey)
    writer.name("survey_time")
    stringAdapter.toJson(writer, `value`.survey_time)
    writer.name("createtime")
    stringAdapter.toJson(writer, `value`.createtime)
    writer.name("role_type")
    stringAdapter.toJson(writer, `value`.role_type)
    writer.name("month")
    stringAdapter.toJson(writer, `value`.month)
    writer.name("is_show_month")
    stringAdapter.toJson(writer, `value`.is_show_month)
    writer.endObject()
  }
}
