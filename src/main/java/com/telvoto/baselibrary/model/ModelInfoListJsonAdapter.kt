/*
 * Maps JSON objects with string keys url, name and link_url to ModelInfoList and back through one
 * shared String adapter. fromJson reads keys in any order, skips unknown ones and notes present
 * keys in a bit mask. The class's default-argument constructor, cached in constructorRef after its
 * first reflective lookup, then fills absent fields with empty strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModelInfoListJsonAdapter(moshi: Moshi) : JsonAdapter<ModelInfoList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "name", "link_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<ModelInfoList>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "ModelInfoList" + ")"

  override fun fromJson(reader: JsonReader): ModelInfoList {
    var url: String? = null
    var name: String? = null
    var link_url: String? = null
    // Bits 0, 1 and 2 stand for url, name and link_url; for {"url":"a","link_url":"b"} the mask
    // becomes -1 and 0xfffffffe and 0xfffffffb, which is 0xfffffffa, leaving only bit 1 set, so
    // name becomes "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          link_url = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("link_url", "link_url", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are consumed whole, nested values included, so the loop stays aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ModelInfoList> = this.constructorRef ?:
        ModelInfoList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(url, name, link_url, mask0, null)
  }

  /**
   * All three keys are written even when empty, so the output always contains url, name and
   * link_url.
   */
  override fun toJson(writer: JsonWriter, value: ModelInfoList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("link_url")
    stringAdapter.toJson(writer, value.link_url)
    writer.endObject()
  }
}
