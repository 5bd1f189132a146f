/*
 * Converts between JSON objects and Courseware values with Moshi, using shared String, Boolean and
 * Int adapters for fifteen fixed keys. Reading stores each recognised key in a local and rejects a
 * null result. It also clears one bit of a mask for each key that appeared. The values and the
 * mask then go to a constructor that is found by reflection once and cached for later calls.
 * Writing emits all fifteen keys in the same order as the options list.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoursewareJsonAdapter(moshi: Moshi) : JsonAdapter<Courseware>() {
  /**
   * The order of this list fixes the index that selectName returns, and index n clears mask bit n.
   * Matching is exact, so is_upload and Is_upload are separate keys, and so are is_del and Is_del.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "http", "file_name",
      "file_path", "file_path_oss", "file_relative_path", "is_del", "is_upload", "current_progress",
      "type", "save_rul", "del_url", "file_video", "Is_upload", "Is_del")

  /**
   * This adapter is resolved once per adapter instance and reused for every String key, both when
   * reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_del")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "current_progress")

  @Volatile
  private var constructorRef: Constructor<Courseware>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Courseware").append(')') }

  override fun fromJson(reader: JsonReader): Courseware {
    var id: String? = null
    var http: String? = null
    var file_name: String? = null
    var file_path: String? = null
    var file_path_oss: String? = null
    var file_relative_path: String? = null
    // These starting values only fill argument slots. For any key that is never read, its mask bit
    // stays set, and the constructor uses the property's declared default instead of the value
    // passed here.
    var is_del: Boolean? = false
    var is_upload: Boolean? = false
    var current_progress: Int? = 0
    var type: Int? = 0
    var save_rul: String? = null
    var del_url: String? = null
    var file_video: String? = null
    var Is_upload: Boolean? = false
    var Is_del: Boolean? = false
    // -1 has all 32 bits set, which means every parameter still takes its default. Example:
    // reading only id and type clears bits 0 and 9, so -1 and ~0x1 and ~0x200 gives 0xfffffdfe.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key are consumed so the loop can move on to
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A null from the adapter is rejected rather than stored, so no key that was actually
          // read ever passes null on.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // A repeated key overwrites the local and clears the same bit again, so the last value
          // wins.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          http = stringAdapter.fromJson(reader)
          if (http == null) {
            throw Util.unexpectedNull("http", "http", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          file_name = stringAdapter.fromJson(reader)
          if (file_name == null) {
            throw Util.unexpectedNull("file_name", "file_name", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          file_path = stringAdapter.fromJson(reader)
          if (file_path == null) {
            throw Util.unexpectedNull("file_path", "file_path", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          file_path_oss = stringAdapter.fromJson(reader)
          if (file_path_oss == null) {
            throw Util.unexpectedNull("file_path_oss", "file_path_oss", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          file_relative_path = stringAdapter.fromJson(reader)
          if (file_relative_path == null) {
            throw Util.unexpectedNull("file_relative_path", "file_relative_path", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          is_del = booleanAdapter.fromJson(reader)
          if (is_del == null) {
            throw Util.unexpectedNull("is_del", "is_del", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          is_upload = booleanAdapter.fromJson(reader)
          if (is_upload == null) {
            throw Util.unexpectedNull("is_upload", "is_upload", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // current_progress and type use the Int adapter and clear bits 8 and 9.
          current_progress = intAdapter.fromJson(reader)
          if (current_progress == null) {
            throw Util.unexpectedNull("current_progress", "current_progress", reader)
          }
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          save_rul = stringAdapter.fromJson(reader)
          if (save_rul == null) {
            throw Util.unexpectedNull("save_rul", "save_rul", reader)
          }
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          del_url = stringAdapter.fromJson(reader)
          if (del_url == null) {
            throw Util.unexpectedNull("del_url", "del_url", reader)
          }
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          file_video = stringAdapter.fromJson(reader)
          if (file_video == null) {
            throw Util.unexpectedNull("file_video", "file_video", reader)
          }
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          // Is_upload and Is_del clear bits 13 and 14, which are separate from bits 7 and 6 used
          // by is_upload and is_del.
          Is_upload = booleanAdapter.fromJson(reader)
          if (Is_upload == null) {
            throw Util.unexpectedNull("Is_upload", "Is_upload", reader)
          }
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          Is_del = booleanAdapter.fromJson(reader)
          if (Is_del == null) {
            throw Util.unexpectedNull("Is_del", "Is_del", reader)
          }
          mask = mask and 0xffffbfff.toInt()
        }
      }
    }
    reader.endObject()
    // The volatile field is read once, so the null check and the call use the same reference.
    val localConstructor: Constructor<Courseware>? = constructorRef
    // Both branches yield the constructor. It is then called with the fifteen values, the mask and
    // a null for the marker parameter.
    return if (localConstructor == null) {
      // The parameter types follow the fifteen properties in order, then come an Int for the mask
      // and the marker type. The result is stored for later calls.
      Courseware::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java, Boolean::
          class.java, Int::class.java, Int::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.java, Boolean::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    } else {
      localConstructor
    }.newInstance(id, http, file_name, file_path, file_path_oss, file_relative_path, is_del,
        is_upload, current_progress, type, save_rul, del_url, file_video, Is_upload, Is_del, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Courseware?) {
    // A null value throws instead of writing JSON null. Callers who need null output wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in options order, including both spellings of the upload
    // and delete flags.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("http")
    stringAdapter.toJson(writer, value.http)
    writer.name("file_name")
    stringAdapter.toJson(writer, value.file_name)
    writer.name("file_path")
    stringAdapter.toJson(writer, value.file_path)
    writer.name("file_path_oss")
    stringAdapter.toJson(writer, value.file_path_oss)
    writer.name("file_relative_path")
    stringAdapter.toJson(writer, value.file_relative_path)
    writer.name("is_del")
    booleanAdapter.toJson(writer, value.is_del)
    writer.name("is_upload")
    booleanAdapter.toJson(writer, value.is_upload)
    writer.name("current_progress")
    intAdapter.toJson(writer, value.current_progress)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("save_rul")
    stringAdapter.toJson(writer, value.save_rul)
    writer.name("del_url")
    stringAdapter.toJson(writer, value.del_url)
    writer.name("file_video")
    stringAdapter.toJson(writer, value.file_video)
    writer.name("Is_upload")
    booleanAdapter.toJson(writer, value.Is_upload)
    writer.name("Is_del")
    booleanAdapter.toJson(writer, value.Is_del)
    writer.endObject()
  }
}
