/*
 * Converts BannerData to and from a JSON object with Moshi. Reading puts each known key into a
 * nullable local and skips unknown keys. It builds the object only after the closing brace, so a
 * missing or null field fails with a JsonDataException that names the field. Writing emits both
 * keys in a fixed order.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerData>() {
  /**
   * selectName returns the position in this list, so it must match the when branches in fromJson:
   * 0 is img_url and 1 is wx_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img_url", "wx_url")

  /**
   * One String adapter serves both fields, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "img_url")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BannerData").append(')') }

  override fun fromJson(reader: JsonReader): BannerData {
    var img_url: String? = null
    var wx_url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> img_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img_url",
            "img_url", reader)
        1 -> wx_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wx_url",
            "wx_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value overwrites the earlier one; an absent key is only
    // detected here.
    return BannerData(
        img_url = img_url ?: throw Util.missingProperty("img_url", "img_url", reader),
        wx_url = wx_url?: throw Util.missingProperty("wx_url", "wx_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img_url")
    stringAdapter.toJson(writer, value.img_url)
    writer.name("wx_url")
    stringAdapter.toJson(writer, value.wx_url)
    writer.endObject()
  }
}
