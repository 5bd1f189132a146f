/*
 * Converts MedalModel to and from a JSON object with a "medal" list and a "data" list, handing
 * each list's elements to adapters Moshi supplies for MedalBannerModel and MedalDataModel.
 * fromJson records which keys appeared in an int mask and passes it to a cached reflective
 * constructor, so absent keys keep their empty-list defaults. toJson always writes both keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("medal", "data")

  /**
   * Both list adapters are requested when this adapter is built, so a failure to build an element
   * adapter shows up then rather than while parsing.
   */
  private val listOfMedalBannerModelAdapter: JsonAdapter<List<MedalBannerModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MedalBannerModel::class.java), emptySet(), "medal")

  private val listOfMedalDataModelAdapter: JsonAdapter<List<MedalDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MedalDataModel::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MedalModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MedalModel)"

  override fun fromJson(reader: JsonReader): MedalModel? {
    var medal: List<MedalBannerModel>? = null
    var data: List<MedalDataModel>? = null
    // Example: a body with only "data" gives -1 and ~2 = -3, so bit 0 stays set and medal gets its
    // empty-list default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null list throws here, while an absent key is allowed.
          medal = listOfMedalBannerModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("medal", "medal", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          data = listOfMedalDataModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data", "data", reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      @Suppress("DEPRECATION")
      localConstructor = MedalModel::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
        medal,
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MedalModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medal")
    listOfMedalBannerModelAdapter.toJson(writer, value.medal)
    writer.name("data")
    listOfMedalDataModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
