/*
 * Converts ListDataModel to and from a JSON object keyed fid, logo and name. fromJson skips
 * unknown keys and uses a bit mask to track which known keys appeared. Absent keys then fall back
 * to the class defaults through a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all three fields in a fixed order and rejects a null value.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListDataModel>() {
  /**
   * Each name's position in this list is the index selectName returns, which picks the matching
   * when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fid", "logo", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fid")

  @Volatile
  private var constructorRef: Constructor<ListDataModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ListDataModel").append(')') }

  override fun fromJson(reader: JsonReader): ListDataModel {
    var fid: String? = null
    var logo: String? = null
    var name: String? = null
    // All bits start set, and clearing bit 0, 1 or 2 marks fid, logo or name as read. For example,
    // if only fid is present the mask ends as -2, so logo and name take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws rather than storing null in a non-null field.
          fid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fid", "fid", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ListDataModel> = this.constructorRef ?:
        ListDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Racing threads may each look up the constructor, and @Volatile makes any stored
            // reference visible to other threads.
            this.constructorRef = it }
    return localConstructor.newInstance(
        fid,
        logo,
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ListDataModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fid")
    stringAdapter.toJson(writer, value.fid)
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
