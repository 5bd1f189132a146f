/*
 * Reads and writes MedalDetailModel as a JSON object with nineteen string keys, using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed options table, stores its
 * string and clears one bit of an int mask per key found. It then builds the model through a
 * reflective constructor that is cached after the first lookup, passing the mask so keys that
 * never appeared take their constructor defaults. toJson writes every property back under the same
 * names, in the table's order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalDetailModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalDetailModel>() {
  /**
   * Positions here are the indexes selectName returns, so the numbered branches in fromJson depend
   * on this exact order; reordering or inserting a name without renumbering them would store
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "sort", "classify", "grade", "condition", "integral", "experience", "about",
      "reward", "status", "pcurl", "icon", "d_icon", "count", "type", "reward_status",
      "completion", "achieve")

  /**
   * One String adapter, requested with no qualifier annotations, serves all nineteen properties
   * for reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads both see
   * null, each does the same lookup and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<MedalDetailModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MedalDetailModel)"

  /**
   * Consumes one JSON object; missing keys are allowed, but an explicit JSON null for any known
   * key throws through Util.unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): MedalDetailModel? {
    var id: String? = null
    var name: String? = null
    var sort: String? = null
    var classify: String? = null
    var grade: String? = null
    var condition: String? = null
    var integral: String? = null
    var experience: String? = null
    var about: String? = null
    var reward: String? = null
    var status: String? = null
    var pcurl: String? = null
    var icon: String? = null
    var d_icon: String? = null
    var count: String? = null
    var type: String? = null
    var reward_status: String? = null
    var completion: String? = null
    var achieve: String? = null
    // All bits start set, meaning not seen; bit n is cleared when option n is read, and the bits
    // still set tell the constructor which parameters to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index of a known name, or -1 for any other name.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, however deeply nested, are discarded, so extra keys do
          // not fail parsing.
          reader.skipValue()
        }
        0 -> {
          // A repeated key simply overwrites the earlier value, and its bit is already clear.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          // Example: reading only id and name gives -1 and ~1 and ~2 = -4, so bits 2 to 18 stay
          // set and seventeen parameters take their defaults.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          classify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classify",
              "classify", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
              reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
              "condition", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          integral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integral",
              "integral", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          experience = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience",
              "experience", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
              reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          reward = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward", "reward",
              reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          pcurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcurl", "pcurl",
              reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
              reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          d_icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("d_icon", "d_icon",
              reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          reward_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward_status",
              "reward_status", reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          completion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion",
              "completion", reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          achieve = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achieve",
              "achieve", reader)
          // 262144 is 1 shl 18, the bit for the last option; bits 19 and above are never cleared.
          mask0 = mask0 and 262144.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // Nineteen String parameters in declaration order, then the int mask, then the
      // DefaultConstructorMarker; if the model's parameters change in count, type or order without
      // this list changing, the lookup throws NoSuchMethodException.
      @Suppress("DEPRECATION")
      localConstructor = MedalDetailModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Properties never read are passed as null with their mask bit still set, and the marker slot
    // takes null.
    return localConstructor!!.newInstance(
        id,
        name,
        sort,
        classify,
        grade,
        condition,
        integral,
        experience,
        about,
        reward,
        status,
        pcurl,
        icon,
        d_icon,
        count,
        type,
        reward_status,
        completion,
        achieve,
        mask0,
        null
    )
  }

  /**
   * Writes all nineteen keys every time, even though fromJson accepts any of them missing.
   */
  override fun toJson(writer: JsonWriter, value: MedalDetailModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("sort")
    stringAdapter.toJson(writer, value.sort)
    writer.name("classify")
    stringAdapter.toJson(writer, value.classify)
    writer.name("grade")
    stringAdapter.toJson(writer, value.grade)
    writer.name("condition")
    stringAdapter.toJson(writer, value.condition)
    writer.name("integral")
    stringAdapter.toJson(writer, value.integral)
    writer.name("experience")
    stringAdapter.toJson(writer, value.experience)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("reward")
    stringAdapter.toJson(writer, value.reward)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("pcurl")
    stringAdapter.toJson(writer, value.pcurl)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("d_icon")
    stringAdapter.toJson(writer, value.d_icon)
    writer.name("count")
    stringAdapter.toJson(writer, value.count)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("reward_status")
    stringAdapter.toJson(writer, value.reward_status)
    writer.name("completion")
    stringAdapter.toJson(writer, value.completion)
    writer.name("achieve")
    stringAdapter.toJson(writer, value.achieve)
    writer.endObject()
  }
}
