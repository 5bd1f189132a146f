/*
 * Converts between JSON objects and `Dormitory_model`, reading and writing the same 33 keys.
 * `fromJson` walks the object once, storing each recognised value in a local and clearing one bit
 * in `mask0`/`mask1` to mark that key as present. It then hands the locals and the masks to
 * Kotlin's synthetic defaults constructor, found by reflection and cached in `constructorRef`, so
 * absent keys fall back to the class's own default expressions. `toJson` writes every property
 * back unconditionally, in the same key order, through three shared delegate adapters.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Dormitory_modelJsonAdapter(moshi: Moshi) : JsonAdapter<Dormitory_model>() {
  /**
   * The position of each name here is the index `selectName` returns and the `when` branch that
   * handles it. Index i also maps to bit i of `mask0` for 0–31, and index 32 maps to bit 0 of
   * `mask1`. Inserting or reordering a name therefore means updating the branch, its mask constant
   * and the constructor argument order together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid",
      "rid", "did", "dmid", "ccmtvuid", "name", "runame", "IDphoto", "sta_sta", "username",
      "realname", "phone", "building", "number", "sex", "mobphone", "member_sex", "total_num",
      "living_num", "numZn", "address", "start_time", "canBedNum", "end_time", "create_time",
      "status", "reson", "type", "appl_type", "isOutAddress", "refused_reson", "exit_title")

  /**
   * One adapter is shared by all 31 non-null `String` properties, not just `id`. It can return
   * null for a JSON null, which the branches below turn into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Reads a JSON `true`/`false` for `isOutAddress`. A JSON null reaches the `unexpectedNull` throw
   * in branch 30.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOutAddress")

  /**
   * Used only for `refused_reson`, the one property whose JSON null is stored rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refused_reson")

  // Cached synthetic constructor that takes the default-value masks.
  @Volatile
  private var constructorRef: Constructor<Dormitory_model>? = null

  /**
   * The capacity 37 equals the exact length of "GeneratedJsonAdapter(Dormitory_model)": 21 + 15 +
   * 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Dormitory_model").append(')') }

  override fun fromJson(reader: JsonReader): Dormitory_model {
    // Every local stays null, or false for the Boolean, when its key is missing. Those placeholder
    // values are then ignored by the constructor because the matching mask bit is still set.
    var id: String? = null
    var uid: String? = null
    var rid: String? = null
    var did: String? = null
    var dmid: String? = null
    var ccmtvuid: String? = null
    var name: String? = null
    var runame: String? = null
    var idPhoto: String? = null
    var staSta: String? = null
    var username: String? = null
    var realname: String? = null
    var phone: String? = null
    var building: String? = null
    var number: String? = null
    var sex: String? = null
    var mobphone: String? = null
    var memberSex: String? = null
    var totalNum: String? = null
    var livingNum: String? = null
    var numZn: String? = null
    var address: String? = null
    var startTime: String? = null
    var canBedNum: String? = null
    var endTime: String? = null
    var createTime: String? = null
    var status: String? = null
    var reson: String? = null
    var type: String? = null
    var applType: String? = null
    var isOutAddress: Boolean = false
    var refusedReson: String? = null
    var exitTitle: String? = null
    // A set bit means "parameter absent, use the default", so both masks start as all ones (-1).
    // Each branch clears only its own bit once a value has been read.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the index of a matching name in `options`, or -1 for any other key.
      // If a key appears twice, the later value overwrites the local and the bit simply stays
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
             // A key that is present with a JSON null value fails here via `Util.unexpectedNull`,
             // which names both the property and the JSON key. A key that is absent entirely is
             // accepted and defaulted.
             id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                 reader)

             // 0xfffffffe has only bit 0 clear, so ANDing it marks `id` as supplied. For example,
             // -1 becomes -2.
             mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
             uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                 reader)

             mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
             rid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rid", "rid",
                 reader)

             mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
             did = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("did", "did",
                 reader)

             mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
             dmid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dmid", "dmid",
                 reader)

             mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
             ccmtvuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccmtvuid",
                 "ccmtvuid", reader)

             mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
             name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                 reader)

             mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
             runame = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runame"
                 , "runame", reader)

             mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
             // The JSON key is "IDphoto", while the local is `idPhoto`. The constructor receives
             // it in the ninth position, matching index 8.
             idPhoto = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("IDphoto", "IDphoto", reader)

             mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
             staSta = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("sta_sta", "sta_sta", reader)

             mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
             username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username"
                 , "username", reader)

             mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
             realname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realname"
                 , "realname", reader)

             mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
             phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                 "phone", reader)

             mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
             building = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("building"
                 , "building", reader)

             mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
             number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                 "number", reader)

             mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
             sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex",
                 reader)

             mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
             mobphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobphone"
                 , "mobphone", reader)

             mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
             memberSex = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("member_sex", "member_sex", reader)

             mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
             totalNum = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("total_num", "total_num", reader)

             mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
             livingNum = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("living_num", "living_num", reader)

             mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
             numZn = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("numZn", "numZn", reader)

             mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
             address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address"
                 , "address", reader)

             mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
             startTime = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("start_time", "start_time", reader)

             mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
             canBedNum = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("canBedNum", "canBedNum", reader)

             mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
             endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end_time"
                 , "end_time", reader)

             mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
             createTime = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("create_time", "create_time", reader)

             mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
             status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                 "status", reader)

             mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
             reson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reson",
                 "reson", reader)

             mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
             type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                 reader)

             mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
             applType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appl_type"
                 , "appl_type", reader)

             mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
             // `isOutAddress` is non-null too: a JSON null throws instead of leaving the `false`
             // placeholder.
             isOutAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                 "isOutAddress", "isOutAddress", reader)

             mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
             // An explicit JSON null is kept as null and still clears bit 31. So a null in the
             // payload overrides any default the class would supply, while an absent key does not.
             refusedReson = nullableStringAdapter.fromJson(reader)

             // 0x7fffffff clears bit 31, the Int sign bit. It already fits in an Int, so no
             // `toInt()` is needed; for example, -1 becomes 2147483647.
             mask0 = mask0 and 0x7fffffff
        }
        32 -> {
             exitTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exit_title"
                 , "exit_title", reader)

             // Index 32 does not fit in a 32-bit mask, so `exit_title` uses bit 0 of the second
             // mask.
             mask1 = mask1 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are tolerated rather than rejected. Skipping both the name and its
          // value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so input with a missing or mismatched end fails here before any
    // object is built.
    reader.endObject()
    // The signature is the 33 property types in `options` order, then two Int masks, then the
    // default-constructor marker. Together these select Kotlin's synthetic defaults constructor.
    // Concurrent first calls may each perform the lookup, and each stores a constructor for the
    // same signature.
    val localConstructor: Constructor<Dormitory_model> = this.constructorRef
        ?: Dormitory_model::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Arguments must follow the exact order of the lookup above, and the trailing null fills the
    // marker parameter. For example, {"id":"7"} ends with mask0 = -2 and mask1 = -1. The
    // constructor then uses "7" for `id` and default expressions for the other 32 parameters.
    return localConstructor.newInstance(
        id,
        uid,
        rid,
        did,
        dmid,
        ccmtvuid,
        name,
        runame,
        idPhoto,
        staSta,
        username,
        realname,
        phone,
        building,
        number,
        sex,
        mobphone,
        memberSex,
        totalNum,
        livingNum,
        numZn,
        address,
        startTime,
        canBedNum,
        endTime,
        createTime,
        status,
        reson,
        type,
        applType,
        isOutAddress,
        refusedReson,
        exitTitle,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writing requires a non-null value. Callers that need to write nulls must use the `.nullSafe()`
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: Dormitory_model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 33 keys are written each time, in `options` order, so output read back by `fromJson`
    // sets every mask bit to "present".
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("rid")
    stringAdapter.toJson(writer, value.rid)
    writer.name("did")
    stringAdapter.toJson(writer, value.did)
    writer.name("dmid")
    stringAdapter.toJson(writer, value.dmid)
    writer.name("ccmtvuid")
    stringAdapter.toJson(writer, value.ccmtvuid)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("runame")
    stringAdapter.toJson(writer, value.runame)
    writer.name("IDphoto")
    stringAdapter.toJson(writer, value.IDphoto)
    writer.name("sta_sta")
    stringAdapter.toJson(writer, value.sta_sta)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("realname")
    stringAdapter.toJson(writer, value.realname)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("building")
    stringAdapter.toJson(writer, value.building)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("sex")
    stringAdapter.toJson(writer, value.sex)
    writer.name("mobphone")
    stringAdapter.toJson(writer, value.mobphone)
    writer.name("member_sex")
    stringAdapter.toJson(writer, value.member_sex)
    writer.name("total_num")
    stringAdapter.toJson(writer, value.total_num)
    writer.name("living_num")
    stringAdapter.toJson(writer, value.living_num)
    writer.name("numZn")
    stringAdapter.toJson(writer, value.numZn)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.start_time)
    writer.name("canBedNum")
    stringAdapter.toJson(writer, value.canBedNum)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.end_time)
    writer.name("create_time")
    stringAdapter.toJson(writer, value.create_time)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("reson")
    stringAdapter.toJson(writer, value.reson)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("appl_type")
    stringAdapter.toJson(writer, value.appl_type)
    writer.name("isOutAddress")
    // Always emits a JSON boolean, because the property is read here as a non-null value.
    booleanAdapter.toJson(writer, value.isOutAddress)
    writer.name("refused_reson")
    // When `refused_reson` is null, this writes a JSON null. If the writer has `serializeNulls`
    // off, Moshi drops the pending "refused_reson" name along with it.
    nullableStringAdapter.toJson(writer, value.refused_reson)
    writer.name("exit_title")
    // The last key is written before the object is closed. A later `fromJson` of this output still
    // accepts keys in any order, since lookup goes by name.
    stringAdapter.toJson(writer, value.exit_title)
    writer.endObject()
  }
}
