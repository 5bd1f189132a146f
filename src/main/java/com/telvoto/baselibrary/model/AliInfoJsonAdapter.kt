/*
 * Reads and writes AliInfo as a JSON object with four string properties: SecurityToken,
 * AccessKeyId, AccessKeySecret and Expiration. fromJson walks the object and matches each name
 * against the options table. A bit mask records which properties appeared. The object is then
 * built through the Kotlin default-argument constructor, so absent properties take their declared
 * defaults. That constructor is found by reflection once and cached in constructorRef, and toJson
 * always writes all four names in the same order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AliInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AliInfo>() {

  /**
   * selectName returns an index into this list, and the when branches in fromJson rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SecurityToken", "AccessKeyId",
      "AccessKeySecret", "Expiration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "SecurityToken")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a concurrent second
   * lookup just overwrites the same reference.
   */
  @Volatile
  private var constructorRef: Constructor<AliInfo>? = null

  /**
   * 29 is the exact length of "GeneratedJsonAdapter(AliInfo)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AliInfo").append(')') }

  override fun fromJson(reader: JsonReader): AliInfo {
    var securityToken: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var expiration: String? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to the default value.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null throws here rather than falling back to the default, and a repeated name
          // overwrites the earlier value.
          securityToken = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("SecurityToken", "SecurityToken", reader)
          // Example: if only SecurityToken and Expiration appear, the mask ends as 0xFFFFFFF6, so
          // AccessKeyId and AccessKeySecret keep their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          accessKeyId = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("AccessKeyId", "AccessKeyId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          accessKeySecret = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("AccessKeySecret", "AccessKeySecret", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expiration = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("Expiration", "Expiration", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<AliInfo> = this.constructorRef
        ?: AliInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Unread properties are passed as null, but their set mask bits make the constructor use the
    // defaults instead; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        securityToken,
        accessKeyId,
        accessKeySecret,
        expiration,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AliInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SecurityToken")
    this.stringAdapter.toJson(writer, value.SecurityToken)
    writer.name("AccessKeyId")
    this.stringAdapter.toJson(writer, value.AccessKeyId)
    writer.name("AccessKeySecret")
    this.stringAdapter.toJson(writer, value.AccessKeySecret)
    writer.name("Expiration")
    this.stringAdapter.toJson(writer, value.Expiration)
    writer.endObject()
  }
}
