/*
 * Converts between JSON objects and Middle_menu values for Moshi. fromJson reads the keys icon,
 * title, desc and url in any order through one shared String adapter. It records which keys
 * appeared in a bit mask, then builds the object through a cached reflective constructor that
 * fills absent fields from their defaults. toJson writes the same four keys in a fixed order.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Middle_menuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Middle_menu>() {
  /**
   * The indices that selectName returns follow this order, so 0 is icon and 3 is url; the when
   * branches in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "desc", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  /**
   * Filled on the first fromJson call; if two threads race, each resolves the same constructor, so
   * either write gives the same result.
   */
  @Volatile
  private var constructorRef: Constructor<Middle_menu>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Middle_menu").append(')') }

  override fun fromJson(reader: JsonReader): Middle_menu? {
    var icon: String? = null
    var title: String? = null
    var desc: String? = null
    var url: String? = null
    // Each set bit tells the synthetic constructor to use that parameter's default, and each key
    // found clears its bit; with only title and url present the mask ends as 0xFFFFFFF5, so icon
    // and desc get defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key that is present raises an error instead of falling back to the
          // default.
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Middle_menu> = this.constructorRef ?:
        Middle_menu::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      icon,
      title,
      desc,
      url,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Middle_menu?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("desc")
    stringAdapter.toJson(writer, value.desc)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
