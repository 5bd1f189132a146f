/*
 * Converts Files_info to and from a JSON object with the keys url, show_oss_url and url_name,
 * using one string adapter for all three. fromJson clears one mask bit for each key it finds and
 * passes the mask to a reflected constructor, which fills in the class's defaults for keys that
 * were not set. toJson writes the three keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Files_infoJsonAdapter(moshi: Moshi) : JsonAdapter<Files_info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "show_oss_url",
      "url_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Holds the constructor after the first lookup in fromJson so it is reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Files_info>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Files_info)"

  override fun fromJson(reader: JsonReader): Files_info {
    var url: String? = null
    var show_oss_url: String? = null
    var url_name: String? = null
    // All bits start set. An object with only "url" ends at -2, so show_oss_url and url_name take
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null throws here instead of storing null.
          show_oss_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show_oss_url",
              "show_oss_url", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url_name",
              "url_name", reader)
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
    // The types must match the constructor Files_info declares: three Strings, the Int mask and
    // the marker.
    val constructor = constructorRef ?:
        Files_info::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    return constructor.newInstance(url, show_oss_url, url_name, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Files_info?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("show_oss_url")
    stringAdapter.toJson(writer, value.show_oss_url)
    writer.name("url_name")
    stringAdapter.toJson(writer, value.url_name)
    writer.endObject()
  }
}
