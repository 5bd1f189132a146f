/*
 * Converts JSON objects holding a "data" array to MeetingCollectionListModel and back, handing
 * each array element to Moshi's adapter for MeetingCollectionModel. Reading records in a bit mask
 * whether "data" appeared, then builds the model through its default-argument constructor, which
 * reflection finds once and keeps in constructorRef.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeetingCollectionListModelJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingCollectionListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfMeetingCollectionModelAdapter: JsonAdapter<List<MeetingCollectionModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MeetingCollectionModel::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MeetingCollectionListModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "MeetingCollectionListModel" + ")"

  override fun fromJson(reader: JsonReader): MeetingCollectionListModel {
    var data: List<MeetingCollectionModel>? = null
    // All bits start set, meaning no parameter was supplied; clearing bit 0 when "data" is read
    // tells the constructor to take that value instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "data" throws a JsonDataException naming the path instead of
          // falling back to the default.
          data = listOfMeetingCollectionModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data", "data", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup repeats only until a result is stored; concurrent first reads may each
    // look it up, and they find the same constructor.
    val localConstructor: Constructor<MeetingCollectionListModel> = this.constructorRef ?:
        MeetingCollectionListModel::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter; if "data" was absent, mask0 is still -1, so
    // the constructor uses the default.
    return localConstructor.newInstance(data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: MeetingCollectionListModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfMeetingCollectionModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
