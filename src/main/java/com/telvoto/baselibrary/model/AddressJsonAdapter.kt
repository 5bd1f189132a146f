/*
 * Converts Address objects to and from JSON objects keyed id, place, lng, range and lat, and reads
 * and writes every value through one shared Moshi String adapter. fromJson collects the keys it
 * finds and records in a bitmask which ones were present. It then builds the Address through
 * Kotlin's synthetic defaults constructor, so absent keys take the class's own defaults. toJson
 * writes all five keys in a fixed order. The reflective constructor lookup is cached in a volatile
 * field reused across calls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * The order of these names sets the indexes selectName returns, 0 for id through 4 for lat, and
   * the when branches below match on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "place", "lng",
      "range", "lat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }

  override fun fromJson(reader: JsonReader): Address {
    var id: String? = null
    var place: String? = null
    var lng: String? = null
    var range: String? = null
    var lat: String? = null
    // Bit i set means parameter i takes its default, and each key found clears its bit; with only
    // id and lat present the mask ends as 0xffffffee, so place, lng and range use defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default; only a
          // missing key gets the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          place = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place", "place", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          range = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range", "range", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<Address> = this.constructorRef ?:
        Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // After the first call the constructor comes from the cache; concurrent first calls may each
    // resolve it and store the same one. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        place,
        lng,
        range,
        lat,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including ones still at their defaults, so the output always
    // carries all five keys.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("place")
    stringAdapter.toJson(writer, value.place)
    writer.name("lng")
    stringAdapter.toJson(writer, value.lng)
    writer.name("range")
    stringAdapter.toJson(writer, value.range)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.endObject()
  }
}
