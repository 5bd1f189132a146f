/*
 * Converts Work_item to and from a JSON object with five string keys, all handled by one shared
 * String adapter. fromJson records which keys appeared in a bit mask and passes it to a
 * constructor found by reflection and cached in constructorRef. Keys that are missing therefore
 * keep Work_item's empty-string defaults. toJson always writes all five keys.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Work_itemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Work_item>() {
  /**
   * selectName returns a name's index in this list, and the when branches in fromJson must match
   * that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fid", "funcname",
      "icon", "app_url", "wx_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fid")

  @Volatile
  private var constructorRef: Constructor<Work_item>? = null

  /**
   * Capacity 31 equals the result length: 21 for the prefix, 9 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Work_item").append(')') }

  override fun fromJson(reader: JsonReader): Work_item {
    var fid: String? = null
    var funcname: String? = null
    var icon: String? = null
    var app_url: String? = null
    var wx_url: String? = null
    // Each key has its own bit, from 0x1 for fid up to 0x10 for wx_url. A bit is cleared when its
    // key is read, and bits still set select defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than yielding an empty string.
          fid = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fid", "fid", reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          funcname = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("funcname", "funcname", reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          icon = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("icon", "icon", reader)
          mask = mask and (0x4).inv()
        }
        3 -> {
          app_url = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("app_url", "app_url", reader)
          mask = mask and (0x8).inv()
        }
        4 -> {
          wx_url = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wx_url", "wx_url", reader)
          mask = mask and (0x10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor = constructorRef ?:
        Work_item::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
    // Example: with only fid and icon present, mask is -1 with 0x1 and 0x4 cleared, which is -6.
    // So funcname, app_url and wx_url become empty strings.
    return localConstructor.newInstance(
        fid,
        funcname,
        icon,
        app_url,
        wx_url,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: Work_item?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fid")
    stringAdapter.toJson(writer, value.fid)
    writer.name("funcname")
    stringAdapter.toJson(writer, value.funcname)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("app_url")
    stringAdapter.toJson(writer, value.app_url)
    writer.name("wx_url")
    stringAdapter.toJson(writer, value.wx_url)
    writer.endObject()
  }
}
