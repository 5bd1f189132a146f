/*
 * Reads and writes EntryManagerModel as a JSON object with five string keys, all handled by one
 * shared String adapter. fromJson clears one bit in a mask for each key it finds. It then passes
 * the values and the mask to a constructor that supplies the declared defaults for keys that were
 * never seen. toJson writes all five keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 自定义字段适配
 */
class EntryManagerModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryManagerModel>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for "title"
   * through 4 for "standard_kid_", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "year", "month", "type",
      "standard_kid_")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Looked up once and then reused; if two threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<EntryManagerModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EntryManagerModel").append(')')
    }

  override fun fromJson(reader: JsonReader): EntryManagerModel {
    var title: String? = null
    var year: String? = null
    var month: String? = null
    var type: String? = null
    var standard_kid_: String? = null
    reader.beginObject()
    // All bits start set, and each key found clears its own bit; for example, input with only
    // title and month gives -1 and ~1 and ~4 = 0xfffffffa.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A key that is present with a JSON null value throws JsonDataException rather than falling
      // back to the default.
      0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      1 -> {
          // year
          year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      2 -> {
          // month
          month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      3 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      4 -> {
          // standard_kid_
          standard_kid_ = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("standard_kid_", "standard_kid_", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value under the skipped name is consumed too, so unknown keys never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var constructor = constructorRef
    if (constructor == null) {
      // The trailing Int and marker parameters select the Kotlin default-argument constructor,
      // which reads the mask to decide which parameters use their defaults.
      constructor = EntryManagerModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // Missing fields arrive as null, but their mask bits are still set, so the constructor
    // replaces them with defaults; the final null fills the marker slot.
    return constructor!!.newInstance(title, year, month, type, standard_kid_, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: EntryManagerModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("month")
    stringAdapter.toJson(writer, value.month)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("standard_kid_")
    stringAdapter.toJson(writer, value.standard_kid_)
    writer.endObject()
  }
}
