/*
 * Reads and writes Commodity_module as a JSON object whose "title" key holds a string and whose
 * "good" key holds the commodities list. fromJson records in a bitmask which keys arrived. It then
 * builds the instance through a cached reflected constructor, which fills in the fields that were
 * absent. toJson always writes both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Commodity_moduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Commodity_module>() {
  /**
   * The order of the names matters: selectName returns 0 for "title" and 1 for "good", which
   * matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "good")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * In JSON this list sits under "good", even though the property is named commodities.
   */
  private val mutableListOfCommodityAdapter: JsonAdapter<MutableList<Commodity>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Commodity::class.java),
      emptySet(), "commodities")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Commodity_module").append(')') }

  @Volatile
  private var constructorRef: Constructor<Commodity_module>? = null

  override fun fromJson(reader: JsonReader): Commodity_module {
    var title: String? = null
    var commodities: MutableList<Commodity>? = null
    reader.beginObject()
    // Every bit starts set, and reading a field clears its bit. A body with only "title" leaves
    // 0xfffffffe, so bit 1 tells the constructor to use the default for commodities.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of being stored.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          commodities = mutableListOfCommodityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("commodities", "good", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (constructorRef == null) {
      // The constructor is looked up once and then reused; its trailing Int and marker parameters
      // take the presence mask.
      constructorRef = Commodity_module::class.java.getDeclaredConstructor(String::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      kotlin.run {
          constructorRef!!
      }
    } else {
      constructorRef!!
    }.newInstance(
        title,
        commodities,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Commodity_module?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("good")
    mutableListOfCommodityAdapter.toJson(writer, value.commodities)
    writer.endObject()
  }
}
