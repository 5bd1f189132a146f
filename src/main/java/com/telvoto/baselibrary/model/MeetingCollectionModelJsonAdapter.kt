/*
 * Maps JSON objects with string keys title, id and picurl to MeetingCollectionModel and back,
 * using one shared Moshi String adapter for all three. fromJson collects the values and records in
 * a bit mask which keys were present. It passes both to the class's default-argument constructor,
 * which reflection finds once and keeps in constructorRef. toJson writes all three keys in a fixed
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeetingCollectionModelJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingCollectionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "picurl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<MeetingCollectionModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "MeetingCollectionModel" + ")"

  override fun fromJson(reader: JsonReader): MeetingCollectionModel {
    var title: String? = null
    var id: String? = null
    var picurl: String? = null
    // Bit 0 is title, bit 1 is id and bit 2 is picurl, and a set bit makes the constructor use the
    // empty-string default; for JSON holding only id, -1 and 0xfffffffd leaves bits 0 and 2 set,
    // so title and picurl come out empty.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit null throws instead of
      // falling back to the default.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          picurl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("picurl", "picurl", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<MeetingCollectionModel> = this.constructorRef ?:
        MeetingCollectionModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that selects the default-argument constructor.
    return localConstructor.newInstance(title, id, picurl, mask0, null)
  }

  /**
   * Null input throws, so callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: MeetingCollectionModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("picurl")
    stringAdapter.toJson(writer, value.picurl)
    writer.endObject()
  }
}
