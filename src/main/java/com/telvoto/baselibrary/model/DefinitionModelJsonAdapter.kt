/*
 * Converts DefinitionModel to and from JSON objects with Moshi, reading and writing all eight
 * string properties through one shared String adapter. fromJson walks the object's keys, stores
 * each recognised value and clears that property's bit in an int mask. It then calls Kotlin's
 * default-arguments constructor, so any property whose bit is still set gets its declared default.
 * toJson writes every property, so a round trip emits keys that were absent from the input.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefinitionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefinitionModel>() {
  /**
   * Key order fixes the index selectName returns: name is 0 through videoPath at 7, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "path", "videoName",
      "videoTime", "iconUrl", "videoSize", "videoUrl", "videoPath")

  /**
   * All eight properties are String, so this single adapter is reused for each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<DefinitionModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DefinitionModel").append(')') }

  override fun fromJson(reader: JsonReader): DefinitionModel? {
    var name: String? = null
    var path: String? = null
    var videoName: String? = null
    var videoTime: String? = null
    var iconUrl: String? = null
    var videoSize: String? = null
    var videoUrl: String? = null
    var videoPath: String? = null
    // Every bit starts set, meaning "use the default"; bits 0 to 7 follow the options order.
    // Example: input with only path and iconUrl clears bits 1 and 4, leaving a low byte of 0xED.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is none of the eight.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null property throws a JsonDataException naming the property
          // and reader path rather than falling back to the default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Clearing bit 0 tells the constructor that name was supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          videoName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoName",
              "videoName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          videoTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoTime",
              "videoTime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "iconUrl", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          videoSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoSize",
              "videoSize", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
              "videoUrl", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          videoPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoPath",
              "videoPath", reader)
          // 0xffffff7f clears bit 7, the last of the eight property bits.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }
    // If a key appears twice, its branch runs again and the later value wins.
    reader.endObject()
    // The constructor takes the eight values, the mask and a marker parameter; it is looked up
    // once and then reused through constructorRef.
    val localConstructor: Constructor<DefinitionModel> = constructorRef ?:
        DefinitionModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // Properties that never appeared are passed as null, but their mask bits are still set, so the
    // constructor assigns the empty-string defaults instead.
    return localConstructor.newInstance(
        name,
        path,
        videoName,
        videoTime,
        iconUrl,
        videoSize,
        videoUrl,
        videoPath,
        mask0,
        null
    )
  }

  /**
   * Keys are written in the same order as options, each through the shared String adapter.
   */
  override fun toJson(writer: JsonWriter, value: DefinitionModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("videoName")
    stringAdapter.toJson(writer, value.videoName)
    writer.name("videoTime")
    stringAdapter.toJson(writer, value.videoTime)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("videoSize")
    stringAdapter.toJson(writer, value.videoSize)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value.videoUrl)
    writer.name("videoPath")
    stringAdapter.toJson(writer, value.videoPath)
    writer.endObject()
  }
}
