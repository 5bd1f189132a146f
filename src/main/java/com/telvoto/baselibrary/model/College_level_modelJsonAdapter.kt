/*
 * Converts between JSON objects and College_level_model instances using Moshi, reading and writing
 * twelve string fields. fromJson walks the object's keys and matches each against a fixed option
 * list. It records which fields were present as cleared bits in an int mask, then builds the
 * object through a reflected constructor. Fields that are absent take the constructor's default
 * values. toJson writes every field back in one fixed order. The reflected constructor is looked
 * up once and cached in constructorRef, which is the only state shared across calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class College_level_modelJsonAdapter(moshi: Moshi) : JsonAdapter<College_level_model>() {
  /**
   * The position of each name here is the index selectName returns, the when branch that handles
   * it, and the mask bit it clears, so adding or reordering names means updating all three
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "start_time",
      "end_time", "address", "cate_name", "status_name", "year", "is_show_sign_btn", "is_author",
      "far_out", "pos")

  /**
   * One String adapter serves all twelve fields, since every field is read and written as a
   * string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<College_level_model>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("College_level_model").append(')') }

  override fun fromJson(reader: JsonReader): College_level_model {
    var id: String? = null
    var title: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var address: String? = null
    var cate_name: String? = null
    var status_name: String? = null
    var year: String? = null
    var is_show_sign_btn: String? = null
    var is_author: String? = null
    var far_out: String? = null
    var pos: String? = null
    // Every bit starts set, and each field read clears its own bit (field index i clears bit i).
    // For example, JSON with only "id" and "pos" leaves 0xfffff7fe, so bits 1 to 10 stay set and
    // those ten parameters fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a known key throws at once, naming the field and reader
          // path. If a key appears twice, the later value overwrites the earlier one and the bit
          // is already cleared.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          start_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_time",
              "start_time", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          end_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end_time",
              "end_time", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cate_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cate_name",
              "cate_name", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          status_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status_name",
              "status_name", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          is_show_sign_btn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "is_show_sign_btn", "is_show_sign_btn", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          is_author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_author",
              "is_author", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          far_out = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("far_out", "far_out",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          pos = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pos", "pos", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This signature is Kotlin's default-arguments constructor: the twelve values, then the
    // presence mask, then a marker parameter. The lookup throws if the model has no such
    // constructor.
    val localConstructor: Constructor<College_level_model> = constructorRef ?:
        College_level_model::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The trailing null fills the marker parameter. Any absent field is passed as null here, but
    // its set mask bit makes the constructor use the default instead.
    return localConstructor.newInstance(id, title, start_time, end_time, address, cate_name,
        status_name, year, is_show_sign_btn, is_author, far_out, pos, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: College_level_model?) {
    if (value == null) {
      // Callers that need to write a null model must wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All twelve keys are always written, in the same order as the options list, whatever was
    // present when the value was read.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.start_time)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.end_time)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("cate_name")
    stringAdapter.toJson(writer, value.cate_name)
    writer.name("status_name")
    stringAdapter.toJson(writer, value.status_name)
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("is_show_sign_btn")
    stringAdapter.toJson(writer, value.is_show_sign_btn)
    writer.name("is_author")
    stringAdapter.toJson(writer, value.is_author)
    writer.name("far_out")
    stringAdapter.toJson(writer, value.far_out)
    writer.name("pos")
    stringAdapter.toJson(writer, value.pos)
    writer.endObject()
  }
}
