/*
 * Converts PracticeDetailModel to and from JSON objects for Moshi. fromJson matches known keys by
 * index and records which ones were present in a bit mask. It then calls the constructor Kotlin
 * generates for default arguments, so absent keys keep their declared defaults. That reflective
 * constructor is looked up once and cached in a volatile field shared by all calls. toJson writes
 * all twelve keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeDetailModel>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson; for example "hits" gives 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aid", "mid", "title", "hits",
      "posttime", "picurl", "keywords", "money", "videopaymoney", "flag", "raid", "label")

  /**
   * One String adapter is reused for every property, since all twelve are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aid")

  /**
   * Threads that race here can each do the reflective lookup, and each finds the same constructor,
   * so either cached result works.
   */
  @Volatile
  private var constructorRef: Constructor<PracticeDetailModel>? = null

  /**
   * The 41 is only an initial capacity hint; the text produced is
   * "GeneratedJsonAdapter(PracticeDetailModel)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PracticeDetailModel").append(')') }

  override fun fromJson(reader: JsonReader): PracticeDetailModel {
    // These locals stay null for absent keys; the constructor ignores a null whose mask bit is
    // still set and uses the default instead.
    var aid: String? = null
    var mid: String? = null
    var title: String? = null
    var hits: String? = null
    var posttime: String? = null
    var picurl: String? = null
    var keywords: String? = null
    var money: String? = null
    var videopaymoney: String? = null
    var flag: String? = null
    var raid: String? = null
    var label: String? = null
    // A cleared bit marks a field read from JSON; set bits make the constructor use its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null arrives here as null and throws instead of falling back to the default,
          // because the property is non-null.
          aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
          // Bit n matches option index n. Reading only aid and title gives -1 and 0xfffffffe and
          // 0xfffffffb = 0xfffffffa, so every other property takes its default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          hits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
              "posttime", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          keywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
              "keywords", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
              reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          videopaymoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videopaymoney",
              "videopaymoney", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          raid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raid", "raid", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          // Bit 11 is the highest bit used; the higher bits stay set and have no matching
          // parameter.
          mask = mask and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Reading the volatile field once means the null check and the later use see the same value.
    val localConstructor: Constructor<PracticeDetailModel>? = constructorRef
    return (if (localConstructor == null) {
      // The parameters are the twelve Strings, then the int mask, then the marker type that Kotlin
      // appends to constructors with default arguments.
      val constructor = PracticeDetailModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }).newInstance(
        aid, mid, title, hits, posttime, picurl, keywords, money, videopaymoney, flag, raid, label, mask,
        null
    )}

  /**
   * Null values throw here; callers wrap the adapter with nullSafe() to accept them.
   */
  override fun toJson(writer: JsonWriter, value: PracticeDetailModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when it holds the empty-string default.
    writer.beginObject()
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("mid")
    stringAdapter.toJson(writer, value.mid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("hits")
    stringAdapter.toJson(writer, value.hits)
    writer.name("posttime")
    stringAdapter.toJson(writer, value.posttime)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.name("keywords")
    stringAdapter.toJson(writer, value.keywords)
    writer.name("money")
    stringAdapter.toJson(writer, value.money)
    writer.name("videopaymoney")
    stringAdapter.toJson(writer, value.videopaymoney)
    writer.name("flag")
    stringAdapter.toJson(writer, value.flag)
    writer.name("raid")
    stringAdapter.toJson(writer, value.raid)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
