/*
 * Converts MyMedalModel to and from JSON objects with Moshi, reading and writing eleven
 * string-valued keys through one shared String adapter. fromJson streams the object and records in
 * a bitmask which keys it saw. It then builds the model through a reflective constructor that
 * takes the values plus that mask, so keys that never appeared get the constructor's default
 * values. toJson writes every property back under the same key names. The constructor lookup
 * happens once and is cached in a volatile field shared by all calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyMedalModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyMedalModel>() {
  /**
   * The order here fixes the index selectName returns, from 0 for "id" to 10 for "grade"; the
   * branches in fromJson and the mask bits must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "classify",
      "condition", "integral", "experience", "about", "status", "icon", "d_icon", "grade")

  /**
   * This one adapter reads and writes all eleven properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Volatile so other threads see the cached constructor; if two threads race, each looks it up
   * and stores an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<MyMedalModel>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MyMedalModel").append(')') }

  override fun fromJson(reader: JsonReader): MyMedalModel {
    var id: String? = null
    var name: String? = null
    var classify: String? = null
    var condition: String? = null
    var integral: String? = null
    var experience: String? = null
    var about: String? = null
    var status: String? = null
    var icon: String? = null
    var d_icon: String? = null
    var grade: String? = null
    // All bits start set, and reading the key at index n clears bit n. For example, a JSON object
    // holding only "id" and "classify" clears bits 0 and 2, leaving 0xfffffffa, which is -6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for any key throws rather than falling back to a default.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "name", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            classify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classify",
                "classify", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
                "condition", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            integral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integral",
                "integral", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            experience = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience",
                "experience", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about",
                "about", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            d_icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("d_icon",
                "d_icon", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade",
                "grade", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once into a local, so the rest of the method uses a single value.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
        // The parameters are eleven Strings, then the Int mask, then the marker class, matching
        // the constructor Kotlin generates for default arguments.
        constructorRef =
            MyMedalModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
    }
    // The trailing null fills the marker parameter. Set bits in the mask make the constructor
    // replace those parameters with defaults, so the nulls passed for missing keys are ignored.
    return constructorRef!!.newInstance(
        id,
        name,
        classify,
        condition,
        integral,
        experience,
        about,
        status,
        icon,
        d_icon,
        grade,
        mask0,
        null
    )
  }

  /**
   * A null value throws; to write nulls, callers must wrap the adapter in nullSafe(). Every
   * property is written, in the same key order the reader uses.
   */
  override fun toJson(writer: JsonWriter, value: MyMedalModel?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("classify")
      stringAdapter.toJson(writer, value.classify)
      writer.name("condition")
      stringAdapter.toJson(writer, value.condition)
      writer.name("integral")
      stringAdapter.toJson(writer, value.integral)
      writer.name("experience")
      stringAdapter.toJson(writer, value.experience)
      writer.name("about")
      stringAdapter.toJson(writer, value.about)
      writer.name("status")
      stringAdapter.toJson(writer, value.status)
      writer.name("icon")
      stringAdapter.toJson(writer, value.icon)
      writer.name("d_icon")
      stringAdapter.toJson(writer, value.d_icon)
      writer.name("grade")
      stringAdapter.toJson(writer, value.grade)
      writer.endObject()
  }
}
