/*
 * Maps Information to and from a JSON object through Moshi. fromJson reads keys in any order into
 * nullable locals and throws as soon as a known key holds JSON null. It skips names outside the
 * five known ones. After endObject it throws for the first absent field in constructor order.
 * toJson rejects a null value and writes all five keys in declaration order using one shared
 * String adapter.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InformationJsonAdapter(moshi: Moshi) : JsonAdapter<Information>() {
  /**
   * selectName returns the position in this list, and -1 for an unknown name, so any reordering
   * here must also be made in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "introduce",
      "img_url", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Information").append(')') }

  override fun fromJson(reader: JsonReader): Information {
    var id: String? = null
    var title: String? = null
    var introduce: String? = null
    var img_url: String? = null
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"id":"7","extra":1,...} the extra key gives -1, and both its name and its value are
      // skipped.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> introduce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introduce",
            "introduce", reader)
        3 -> img_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img_url",
            "img_url", reader)
        4 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the input repeats a key, the last value read wins; with id missing, the id check fails
    // first.
    return Information(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        introduce = introduce ?: throw Util.missingProperty("introduce", "introduce", reader),
        img_url = img_url ?: throw Util.missingProperty("img_url", "img_url", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Information?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("introduce")
    stringAdapter.toJson(writer, value.introduce)
    writer.name("img_url")
    stringAdapter.toJson(writer, value.img_url)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
