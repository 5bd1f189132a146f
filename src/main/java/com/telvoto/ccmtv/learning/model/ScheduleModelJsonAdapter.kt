/*
 * Converts ScheduleModel objects to and from JSON objects with eleven string fields, reading every
 * known key through one shared string adapter and skipping unknown keys. While reading, a bit mask
 * records which keys appeared. The parsed values and that mask go to a constructor that is looked
 * up once by reflection and then cached, so fields missing from the JSON take their Kotlin
 * defaults. Writing always emits all eleven keys in a fixed order.
 */
package com.telvoto.ccmtv.learning.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduleModel>() {
  /**
   * The position of each name is the index that selectName returns, so these names and the when
   * branches in fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "uid", "start_time", "time_duration", "time_content", "cat_flg", "catname", "title", "content",
      "is_redirect", "url")

  /**
   * One adapter serves every field. A JSON null for any known key is turned into an exception by
   * the ?: throw in fromJson, so it is never stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. If two threads race
   * here, both just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduleModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScheduleModel").append(')') }

  override fun fromJson(reader: JsonReader): ScheduleModel {
    var id: String? = null
    var uid: String? = null
    var startTime: String? = null
    var timeDuration: String? = null
    var timeContent: String? = null
    var catFlg: String? = null
    var catname: String? = null
    var title: String? = null
    var content: String? = null
    var isRedirect: String? = null
    var url: String? = null
    // All bits start set, and each key that is read clears its own bit: bit 0 for id through bit
    // 10 for url. For example, JSON holding only id and url leaves 0xfffffbfe, which marks fields
    // 1 to 9 for defaulting.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_time", "start_time", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timeDuration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time_duration",
              "time_duration", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          timeContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time_content",
              "time_content", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          catFlg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cat_flg", "cat_flg",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          catname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catname", "catname",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isRedirect = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_redirect",
              "is_redirect", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the skipped name, or the next selectName would
          // land on a value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup matches eleven String parameters, an int mask and the default-constructor marker,
    // which is the shape Kotlin gives a constructor that has default arguments.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ScheduleModel> = this.constructorRef ?:
        ScheduleModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // null fills the marker slot. Any field whose bit is still set gets its declared default, so
    // the null local passed for that field is ignored.
    return localConstructor.newInstance(id, uid, startTime, timeDuration, timeContent, catFlg, catname, title, content,
        isRedirect, url, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ScheduleModel?) {
    // Null is rejected here rather than written as JSON null. Callers that need nullable output
    // must use nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call with no presence check, so the output always holds
    // all eleven keys.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.start_time)
    writer.name("time_duration")
    stringAdapter.toJson(writer, value.time_duration)
    writer.name("time_content")
    stringAdapter.toJson(writer, value.time_content)
    writer.name("cat_flg")
    stringAdapter.toJson(writer, value.cat_flg)
    writer.name("catname")
    stringAdapter.toJson(writer, value.catname)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("is_redirect")
    stringAdapter.toJson(writer, value.is_redirect)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
