/*
 * Converts Personal_Data to and from a JSON object with seven keys. Six of them go through one
 * shared String adapter, and `_itemUrl` goes through a list-of-Middle_menu adapter. fromJson reads
 * each known key into a local and clears that key's bit in a mask. It then builds the object with
 * a constructor that is found by reflection and cached in constructorRef. toJson writes all seven
 * keys in a fixed order.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Personal_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Personal_Data>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson must keep
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("realname",
      "introduction", "headimgurl", "hos_ks_desc", "user_type", "qrcode_url", "_itemUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "realname")

  private val mutableListOfMiddle_menuAdapter: JsonAdapter<MutableList<Middle_menu>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Middle_menu::class.java),
      emptySet(), "_itemUrl")

  @Volatile
  private var constructorRef: Constructor<Personal_Data>? = null

  /**
   * Capacity 35 is the exact result length: 21 characters of prefix, 13 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Personal_Data").append(')') }

  override fun fromJson(reader: JsonReader): Personal_Data {
    var realname: String? = null
    var introduction: String? = null
    var headimgurl: String? = null
    var hos_ks_desc: String? = null
    var user_type: String? = null
    var qrcode_url: String? = null
    var _itemUrl: MutableList<Middle_menu>? = null
    // Starts with every bit set, and each key that is read clears its bit. A bit still set tells
    // the constructor to use that parameter's default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here, or in any other branch, throws instead of using a default. Only an
          // absent key falls back to the default.
          realname = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("realname", "realname", reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          introduction = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("introduction", "introduction", reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          headimgurl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("headimgurl", "headimgurl", reader)
          mask = mask and (0x4).inv()
        }
        3 -> {
          hos_ks_desc = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hos_ks_desc", "hos_ks_desc", reader)
          mask = mask and (0x8).inv()
        }
        4 -> {
          user_type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("user_type", "user_type", reader)
          mask = mask and (0x10).inv()
        }
        5 -> {
          qrcode_url = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("qrcode_url", "qrcode_url", reader)
          mask = mask and (0x20).inv()
        }
        6 -> {
          _itemUrl = mutableListOfMiddle_menuAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("_itemUrl", "_itemUrl", reader)
          mask = mask and (0x40).inv()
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
        Personal_Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // Example: if only realname and _itemUrl are present, mask is -1 with 0x1 and 0x40 cleared,
    // which is -66. The other five parameters then take their defaults, and their null locals are
    // ignored.
    return localConstructor.newInstance(
        realname,
        introduction,
        headimgurl,
        hos_ks_desc,
        user_type,
        qrcode_url,
        _itemUrl,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Unlike fromJson, nothing is left out: every key is written, even when its value equals a
   * default.
   */
  override fun toJson(writer: JsonWriter, value: Personal_Data?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("introduction")
    stringAdapter.toJson(writer, value.introduction)
    writer.name("headimgurl")
    stringAdapter.toJson(writer, value.headimgurl)
    writer.name("hos_ks_desc")
    stringAdapter.toJson(writer, value.hos_ks_desc)
    writer.name("user_type")
    stringAdapter.toJson(writer, value.user_type)
    writer.name("qrcode_url")
    stringAdapter.toJson(writer, value.qrcode_url)
    writer.name("_itemUrl")
    mutableListOfMiddle_menuAdapter.toJson(writer, value._itemUrl)
    writer.endObject()
  }
}
