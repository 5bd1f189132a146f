/*
 * Converts between JSON objects and Data with Moshi. listdata goes through a List<ListDataModel>
 * adapter, and title and zkid share a String adapter. Reading skips unknown keys and rejects null
 * values. It records which optional keys appeared in a mask, so the cached constructor fills the
 * missing ones from their defaults. listdata must be present. Writing emits all three keys in
 * order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Indices 0 to 2 follow this order. title clears bit 1 and zkid clears bit 2, while listdata
   * clears no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listdata", "title", "zkid")

  private val listOfListDataModelAdapter: JsonAdapter<List<ListDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListDataModel::class.java),
      emptySet(), "listdata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Data")
      .append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var listdata: List<ListDataModel>? = null
    var title: String? = null
    var zkid: String? = null
    // The mask starts with all bits set. Example: input with only listdata and zkid ends as -1 and
    // ~4, which is 0xfffffffb, so title keeps bit 1 set and gets its empty-string default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // listdata has no default, so it never changes the mask. If the key is absent, this is
          // caught when the constructor arguments are built.
          listdata = listOfListDataModelAdapter.fromJson(reader)
          if (listdata == null) {
            throw Util.unexpectedNull("listdata", "listdata", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          zkid = stringAdapter.fromJson(reader)
          if (zkid == null) {
            throw Util.unexpectedNull("zkid", "zkid", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Data>? = constructorRef
    // The elvis on listdata throws missingProperty before newInstance runs when the key never
    // appeared. The trailing null fills the marker parameter.
    return if (localConstructor == null) {
      Data::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
    } else {
      localConstructor
    }.newInstance(listdata ?: throw Util.missingProperty("listdata", "listdata", reader), title, zkid, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    // A null value throws. Wrap this adapter with nullSafe() to allow writing null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listdata")
    listOfListDataModelAdapter.toJson(writer, value.listdata)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("zkid")
    stringAdapter.toJson(writer, value.zkid)
    writer.endObject()
  }
}
