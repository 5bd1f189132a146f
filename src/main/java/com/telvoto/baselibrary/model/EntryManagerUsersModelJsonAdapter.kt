/*
 * Converts between JSON objects and EntryManagerUsersModel with Moshi. fromJson reads five known
 * keys into locals: the three list fields go through one shared List<UserModel> adapter and the
 * two *_open fields go through a String adapter. It then builds the model through its defaults
 * constructor, found by reflection. A bitmask records which optional strings were present, so
 * absent ones keep the class defaults, while all three lists are required. toJson writes all five
 * keys back in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryManagerUsersModelJsonAdapter(moshi: Moshi) : JsonAdapter<EntryManagerUsersModel>() {
  /**
   * The index of each name here is what selectName returns, and the when-branches in fromJson
   * match on that index, so the order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("history_list",
      "history_list_open", "need_list", "need_list_open", "week_list")

  private val listOfUserModelAdapter: JsonAdapter<List<UserModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserModel::class.java),
      emptySet(), "history_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "history_list_open")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EntryManagerUsersModel").append(')') }

  override fun fromJson(reader: JsonReader): EntryManagerUsersModel {
    var history_list: List<UserModel>? = null
    var history_list_open: String? = null
    var need_list: List<UserModel>? = null
    var need_list_open: String? = null
    var week_list: List<UserModel>? = null
    // A set bit i means constructor parameter i takes its default; only the two string fields
    // clear bits (bit 1 and bit 3), so input with only history_list_open gives 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, unlike an absent key, which is only checked after the
        // loop.
        0 -> history_list = listOfUserModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("history_list", "history_list", reader)
        1 -> {
          history_list_open = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("history_list_open", "history_list_open", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> need_list = listOfUserModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("need_list", "need_list", reader)
        3 -> {
          need_list_open = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("need_list_open", "need_list_open", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> week_list = listOfUserModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("week_list", "week_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<EntryManagerUsersModel> = this.constructorRef ?:
        EntryManagerUsersModel::class.java.getDeclaredConstructor(List::class.java, String::class.java, List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Lists missing from the input throw missingProperty; absent strings are passed as null and
    // rely on their still-set mask bit; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        history_list ?: throw Util.missingProperty("history_list", "history_list", reader),
        history_list_open,
        need_list ?: throw Util.missingProperty("need_list", "need_list", reader),
        need_list_open,
        week_list ?: throw Util.missingProperty("week_list", "week_list", reader),
        mask0,
        null
    )
  }

  @Volatile
  private var constructorRef: Constructor<EntryManagerUsersModel>? = null

  override fun toJson(writer: JsonWriter, value: EntryManagerUsersModel?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("history_list")
    listOfUserModelAdapter.toJson(writer, value.history_list)
    writer.name("history_list_open")
    stringAdapter.toJson(writer, value.history_list_open)
    writer.name("need_list")
    listOfUserModelAdapter.toJson(writer, value.need_list)
    writer.name("need_list_open")
    stringAdapter.toJson(writer, value.need_list_open)
    writer.name("week_list")
    listOfUserModelAdapter.toJson(writer, value.week_list)
    writer.endObject()
  }
}
