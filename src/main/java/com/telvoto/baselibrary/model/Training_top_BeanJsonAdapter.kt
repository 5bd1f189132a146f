/*
 * Converts between JSON objects and Training_top_Bean with Moshi, reading and writing eleven named
 * fields. fromJson matches each key against the options table and decodes it with the adapter for
 * its type. It also clears that field's bit in an int mask. It then builds the bean through a
 * reflective constructor that takes the values plus the mask, so absent fields get the class's own
 * defaults. toJson writes every field back in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Training_top_BeanJsonAdapter(moshi: Moshi) : JsonAdapter<Training_top_Bean>() {
  /**
   * The position of each name is the index selectName returns, so the when branches and mask bits
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isHeader", "url", "id",
      "name", "link_url", "curr_upload", "vaseName", "content", "last_pos", "bigcaseMonthBean",
      "itemInfos")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHeader")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "curr_upload")

  private val training_filesBeanAdapter: JsonAdapter<Training_filesBean> =
      moshi.adapter(Training_filesBean::class.java, emptySet(), "bigcaseMonthBean")

  /**
   * Built from a parameterized type so each element of itemInfos goes through the
   * Training_filesBean adapter.
   */
  private val arrayListOfTraining_filesBeanAdapter:
      JsonAdapter<ArrayList<Training_filesBean>> = moshi.adapter(Types.newParameterizedType(
      ArrayList::class.java, Training_filesBean::class.java), emptySet(), "itemInfos")

  @Volatile
  private var constructorRef: Constructor<Training_top_Bean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Training_top_Bean)"

  override fun fromJson(reader: JsonReader): Training_top_Bean {
    var isHeader: Boolean? = null
    var url: String? = null
    var id: String? = null
    var name: String? = null
    var link_url: String? = null
    // These zeros never reach the bean when the key is absent, because the mask bit stays set and
    // the constructor substitutes its default.
    var curr_upload: Int = 0
    var vaseName: String? = null
    var content: String? = null
    var last_pos: Int = 0
    var bigcaseMonthBean: Training_filesBean? = null
    var itemInfos: ArrayList<Training_filesBean>? = null
    // All bits start set, and a set bit means "use the default". Bit 0 (isHeader) is never
    // cleared; bits 1 to 10 match options indexes 1 to 10. Example: JSON with only isHeader, url
    // and id clears bits 1 and 2, giving 0xfffffff9.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // isHeader touches no mask bit; whether it was present is checked after the loop instead.
        // Here and in every branch, an explicit JSON null throws unexpectedNull rather than
        // falling back to a default.
        0 -> isHeader = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeader",
            "isHeader", reader)

        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          // Each later branch clears the next bit up, ending with 0xfffffbff (bit 10) for
          // itemInfos.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          link_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link_url",
              "link_url", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          curr_upload = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curr_upload",
              "curr_upload", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          vaseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vaseName",
              "vaseName", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          last_pos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_pos",
              "last_pos", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          bigcaseMonthBean = training_filesBeanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bigcaseMonthBean", "bigcaseMonthBean", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          itemInfos = arrayListOfTraining_filesBeanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("itemInfos", "itemInfos", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list is the eleven properties, then the mask and the marker type.
    val localConstructor: Constructor<Training_top_Bean> = this.constructorRef ?:
        // Properties with defaults and +1 for mask and +DefaultConstructorMarker
        Training_top_Bean::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Training_filesBean::class.java, ArrayList::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and a missing isHeader fails with
    // missingProperty before any object is made.
    return localConstructor.newInstance(
        isHeader ?: throw Util.missingProperty("isHeader", "isHeader", reader),
        url, id, name, link_url, curr_upload, vaseName, content, last_pos,
        bigcaseMonthBean, itemInfos, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Training_top_Bean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All eleven keys are always written, including values that came from defaults.
    writer.name("isHeader")
    booleanAdapter.toJson(writer, value.isHeader)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("link_url")
    stringAdapter.toJson(writer, value.link_url)
    writer.name("curr_upload")
    intAdapter.toJson(writer, value.curr_upload)
    writer.name("vaseName")
    stringAdapter.toJson(writer, value.vaseName)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("last_pos")
    intAdapter.toJson(writer, value.last_pos)
    writer.name("bigcaseMonthBean")
    training_filesBeanAdapter.toJson(writer, value.bigcaseMonthBean)
    writer.name("itemInfos")
    arrayListOfTraining_filesBeanAdapter.toJson(writer, value.itemInfos)
    writer.endObject()
  }
}
