/*
 * Converts JSON objects to VideoCollectionModel and back, reading and writing ten string fields by
 * key. fromJson matches each key against a fixed options table, records which fields were present
 * in a bit mask, and builds the object through a reflective constructor that takes that mask. The
 * constructor is looked up on first use and cached for later calls. toJson writes every field
 * under the same keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoCollectionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoCollectionModel>() {
  /**
   * The index of each name here is the value selectName returns, so it must match the when
   * branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videopaymoney", "money", "title",
      "hits", "picurl", "posttime", "aid", "flag", "id", "label")

  /**
   * One non-null String adapter is shared by all ten fields in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videopaymoney")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; two threads may both do
   * the lookup, and each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VideoCollectionModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VideoCollectionModel").append(')') }

  override fun fromJson(reader: JsonReader): VideoCollectionModel {
    var videopaymoney: String? = null
    var money: String? = null
    var title: String? = null
    var hits: String? = null
    var picurl: String? = null
    var posttime: String? = null
    var aid: String? = null
    var flag: String? = null
    var id: String? = null
    var label: String? = null
    // Starts with all bits set; field i clears bit i when its key appears. For example, with only
    // "title" and "id" the mask becomes 0xfffffefb, and the other eight bits stay set so their
    // missing values come from the constructor's defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1; a repeated key overwrites the earlier value, and its bit is
      // already cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws, while a missing key leaves the local null with its mask
          // bit still set.
          videopaymoney = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("videopaymoney", "videopaymoney", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          picurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picurl", "picurl",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          posttime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posttime",
              "posttime", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          aid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aid", "aid", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Read once into a local so that the null check and the call use the same reference.
    val localConstructor = constructorRef
    return if (localConstructor == null) {
      // Ten String parameters, then the int mask, then the marker type, which is the shape Kotlin
      // gives a constructor that has default arguments.
      val constructorRef =
          VideoCollectionModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      // The marker argument is passed as null; only its type matters for picking this constructor.
      constructorRef.newInstance(videopaymoney, money, title, hits, picurl, posttime, aid, flag, id,
          label, mask0, null)
    } else {
      localConstructor.newInstance(videopaymoney, money, title, hits, picurl, posttime, aid, flag,
          id, label, mask0, null)
    }
  }

  /**
   * A null value throws here; callers who need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: VideoCollectionModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videopaymoney")
    stringAdapter.toJson(writer, value.videopaymoney)
    writer.name("money")
    stringAdapter.toJson(writer, value.money)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("hits")
    stringAdapter.toJson(writer, value.hits)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.name("posttime")
    stringAdapter.toJson(writer, value.posttime)
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("flag")
    stringAdapter.toJson(writer, value.flag)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
