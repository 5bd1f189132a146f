/*
 * Converts between JSON objects and MyinfoData for Moshi, handing the userdata object and the
 * middle_menu array to adapters obtained from the Moshi instance. fromJson records which of the
 * two keys appeared in a bit mask and skips unknown keys. It passes the mask to a cached
 * reflective constructor so missing keys keep their Kotlin defaults. toJson writes both keys.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyinfoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyinfoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userdata", "middle_menu")

  private val personal_DataAdapter: JsonAdapter<Personal_Data> =
      moshi.adapter(Personal_Data::class.java, emptySet(), "userdata")

  /**
   * Requested as a parameterized List<Middle_menu> type so that Moshi can pick an adapter for each
   * element.
   */
  private val mutableListOfMiddle_menuAdapter: JsonAdapter<List<Middle_menu>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Middle_menu::class.java),
      emptySet(), "middle_menu")

  @Volatile
  private var constructorRef: Constructor<MyinfoData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MyinfoData").append(')') }

  override fun fromJson(reader: JsonReader): MyinfoData? {
    var userdata: Personal_Data? = null
    var middle_menu: List<Middle_menu>? = null
    // Bit 0 stands for userdata and bit 1 for middle_menu; if only userdata arrives the mask is
    // 0xFFFFFFFE, so middle_menu takes its empty-list default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userdata = personal_DataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userdata", "userdata", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          middle_menu = mutableListOfMiddle_menuAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("middle_menu", "middle_menu", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The declared constructor that takes the mask and a marker is the one Kotlin generates for
    // default arguments; the trailing null passed below fills the marker slot.
    val localConstructor: Constructor<MyinfoData> = this.constructorRef ?:
        MyinfoData::class.java.getDeclaredConstructor(Personal_Data::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      userdata,
      middle_menu,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: MyinfoData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userdata")
    personal_DataAdapter.toJson(writer, value.userdata)
    writer.name("middle_menu")
    mutableListOfMiddle_menuAdapter.toJson(writer, value.middle_menu)
    writer.endObject()
  }
}
