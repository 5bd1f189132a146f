/*
 * Converts GpExamSendNotice to and from JSON with Moshi. Reading walks the object once, matches
 * each key to an index in options, parses the value with the shared string or list adapter, and
 * clears one mask bit per field seen. The mask then tells a reflectively found constructor which
 * fields keep their defaults. Writing emits all eight keys in a fixed order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GpExamSendNoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GpExamSendNotice>() {

  /**
   * The order here fixes the indices selectName returns, so it must stay aligned with branches 0
   * to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "leave_ks_id",
      "standard_kname", "manages", "basename", "realname", "username", "manages_ids")

  /**
   * One String adapter is shared by all seven string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfResidentAdapter: JsonAdapter<List<Resident>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Resident::class.java),
      emptySet(), "manages_ids")

  /**
   * Caches the mask-taking constructor after its first reflective lookup; concurrent first calls
   * may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GpExamSendNotice>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GpExamSendNotice").append(')') }

  override fun fromJson(reader: JsonReader): GpExamSendNotice {
    var id: String? = null
    var leave_ks_id: String? = null
    var standard_kname: String? = null
    var manages: String? = null
    var basename: String? = null
    var realname: String? = null
    var username: String? = null
    var manages_ids: List<Resident>? = null
    // All bits start set, meaning every field takes its default; each key read clears its own bit,
    // from bit 0 for id to bit 7 for manages_ids. Example: input with only id and manages_ids
    // leaves 0xffffff7e, so the other six fields stay empty.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws JsonDataException instead of falling back to the default;
          // a repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          leave_ks_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("leave_ks_id", "leave_ks_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          standard_kname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("standard_kname", "standard_kname", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          manages = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("manages", "manages", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          basename = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("basename", "basename", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          realname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("realname", "realname", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          username = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("username", "username", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          manages_ids = listOfResidentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("manages_ids", "manages_ids", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Finds the constructor taking the eight fields, an Int mask and the default-constructor
    // marker, reusing the cached one when set.
    val localConstructor: Constructor<GpExamSendNotice> = this.constructorRef ?:
        GpExamSendNotice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Locals still null belong to fields whose mask bit is set, so the constructor applies their
    // defaults; the trailing null fills the marker slot.
    return localConstructor.newInstance(
      id,
      leave_ks_id,
      standard_kname,
      manages,
      basename,
      realname,
      username,
      manages_ids,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: GpExamSendNotice?) {
    // Null is rejected, so callers that need null output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("leave_ks_id")
    stringAdapter.toJson(writer, value.leave_ks_id)
    writer.name("standard_kname")
    stringAdapter.toJson(writer, value.standard_kname)
    writer.name("manages")
    stringAdapter.toJson(writer, value.manages)
    writer.name("basename")
    stringAdapter.toJson(writer, value.basename)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("manages_ids")
    listOfResidentAdapter.toJson(writer, value.manages_ids)
    writer.endObject()
  }
}
