/*
 * Converts JSON objects into ChildrenModel instances and back, with each of the 18 properties
 * carried as a string under a key of the same name. Reading matches each key against a fixed name
 * table and records which keys were seen in a bitmask. It then builds the object through Kotlin's
 * default-argument constructor, so absent keys fall back to their declared defaults. Writing emits
 * all 18 keys in table order. The reflective constructor is looked up on the first read and cached
 * for later reads.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildrenModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChildrenModel>() {
  /**
   * The position of each name here is the index selectName returns, which picks the when branch
   * below and the mask bit that branch clears: index 0 is bit 0x1 and index 17 is bit 0x20000.
   * Reordering the names means changing both the branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pid", "aid", "authorid",
      "uid", "username", "content", "createtime", "sourceflg", "status", "yz", "ifcom", "is_from",
      "is_checked", "p_uid", "p_username", "lev", "icon")

  /**
   * One String adapter serves all 18 fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Holds the reflective constructor once fromJson has found it. The field is volatile, so a value
   * written by one thread is seen by others. If two first calls race, each may look it up, and
   * whichever stores last stays cached.
   */
  @Volatile
  private var constructorRef: Constructor<ChildrenModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "ChildrenModel" + ")"

  override fun fromJson(reader: JsonReader): ChildrenModel? {
    var id: String? = null
    var pid: String? = null
    var aid: String? = null
    var authorid: String? = null
    var uid: String? = null
    var username: String? = null
    var content: String? = null
    var createtime: String? = null
    var sourceflg: String? = null
    var status: String? = null
    var yz: String? = null
    var ifcom: String? = null
    var is_from: String? = null
    var is_checked: String? = null
    var p_uid: String? = null
    var p_username: String? = null
    var lev: String? = null
    var icon: String? = null
    reader.beginObject()
    // Starts with all 32 bits set, and each recognized key clears its own bit, so a bit still set
    // afterwards marks a property whose key never appeared. Example: an object holding only id and
    // uid clears 0x1 and 0x10 from -1, leaving 0xFFFFFFEE, and the other 16 properties take their
    // defaults.
    var mask: Int = -1
    while (reader.hasNext()) {
      // selectName gives the index of a known key in options, or -1 for any other key, whose name
      // and whole value are then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected for this and every other field, while an absent key
          // is allowed. If a key is repeated, it is read again: the later value replaces the
          // earlier one, and the bit stays cleared.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // 0xffffffff is a Long, so the subtraction gives 0xFFFFFFFE, which toInt turns into -2:
          // every bit set except bit 0.
          mask = mask and (0xffffffff - 0x1).toInt() // 1110
        }
        1 -> {
          pid = stringAdapter.fromJson(reader)
          if (pid == null) {
            throw Util.unexpectedNull("pid", "pid", reader)
          }
          mask = mask and (0xffffffff - 0x2).toInt() // 1101
        }
        2 -> {
          aid = stringAdapter.fromJson(reader)
          if (aid == null) {
            throw Util.unexpectedNull("aid", "aid", reader)
          }
          mask = mask and (0xffffffff - 0x4).toInt() // 1011
        }
        3 -> {
          authorid = stringAdapter.fromJson(reader)
          if (authorid == null) {
            throw Util.unexpectedNull("authorid", "authorid", reader)
          }
          mask = mask and (0xffffffff - 0x8).toInt() // 0111
        }
        4 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader)
          }
          mask = mask and (0xffffffff - 0x10).toInt() // 1110 1111
        }
        5 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
          mask = mask and (0xffffffff - 0x20).toInt() // 1101 1111
        }
        6 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
          mask = mask and (0xffffffff - 0x40).toInt() // 1011 1111
        }
        7 -> {
          createtime = stringAdapter.fromJson(reader)
          if (createtime == null) {
            throw Util.unexpectedNull("createtime", "createtime", reader)
          }
          mask = mask and (0xffffffff - 0x80).toInt() // 0111 1111
        }
        8 -> {
          sourceflg = stringAdapter.fromJson(reader)
          if (sourceflg == null) {
            throw Util.unexpectedNull("sourceflg", "sourceflg", reader)
          }
          // From here on, the same pattern clears one higher bit for each higher field index.
          mask = mask and (0xffffffff - 0x100).toInt()
        }
        9 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask = mask and (0xffffffff - 0x200).toInt()
        }
        10 -> {
          yz = stringAdapter.fromJson(reader)
          if (yz == null) {
            throw Util.unexpectedNull("yz", "yz", reader)
          }
          mask = mask and (0xffffffff - 0x400).toInt()
        }
        11 -> {
          ifcom = stringAdapter.fromJson(reader)
          if (ifcom == null) {
            throw Util.unexpectedNull("ifcom", "ifcom", reader)
          }
          mask = mask and (0xffffffff - 0x800).toInt()
        }
        12 -> {
          is_from = stringAdapter.fromJson(reader)
          if (is_from == null) {
            throw Util.unexpectedNull("is_from", "is_from", reader)
          }
          mask = mask and (0xffffffff - 0x1000).toInt()
        }
        13 -> {
          is_checked = stringAdapter.fromJson(reader)
          if (is_checked == null) {
            throw Util.unexpectedNull("is_checked", "is_checked", reader)
          }
          mask = mask and (0xffffffff - 0x2000).toInt()
        }
        14 -> {
          p_uid = stringAdapter.fromJson(reader)
          if (p_uid == null) {
            throw Util.unexpectedNull("p_uid", "p_uid", reader)
          }
          mask = mask and (0xffffffff - 0x4000).toInt()
        }
        15 -> {
          p_username = stringAdapter.fromJson(reader)
          if (p_username == null) {
            throw Util.unexpectedNull("p_username", "p_username", reader)
          }
          mask = mask and (0xffffffff - 0x8000).toInt()
        }
        16 -> {
          lev = stringAdapter.fromJson(reader)
          if (lev == null) {
            throw Util.unexpectedNull("lev", "lev", reader)
          }
          mask = mask and (0xffffffff - 0x10000).toInt()
        }
        17 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            throw Util.unexpectedNull("icon", "icon", reader)
          }
          mask = mask and (0xffffffff - 0x20000).toInt()
        }
      }
    }
    reader.endObject()
    // The parameter list (18 Strings, an Int mask and the DefaultConstructorMarker class) is the
    // shape of the constructor Kotlin generates for default arguments. getDeclaredConstructor
    // throws NoSuchMethodException if ChildrenModel declares no constructor of that shape.
    val localConstructor: Constructor<ChildrenModel> = this.constructorRef ?:
        ChildrenModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Properties whose bit is still set arrive here as null, and the generated constructor
    // substitutes each one's default instead of using the argument. The marker argument only
    // serves as a type tag and is passed as null.
    return localConstructor.newInstance(
        id,
        pid,
        aid,
        authorid,
        uid,
        username,
        content,
        createtime,
        sourceflg,
        status,
        yz,
        ifcom,
        is_from,
        is_checked,
        p_uid,
        p_username,
        lev,
        icon,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null value throws instead of writing JSON null. Otherwise all 18 keys are written in the
   * options order whatever their values, so the output object always contains every key.
   */
  override fun toJson(writer: JsonWriter, value: ChildrenModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("pid")
    stringAdapter.toJson(writer, value.pid)
    writer.name("aid")
    stringAdapter.toJson(writer, value.aid)
    writer.name("authorid")
    stringAdapter.toJson(writer, value.authorid)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("createtime")
    stringAdapter.toJson(writer, value.createtime)
    writer.name("sourceflg")
    stringAdapter.toJson(writer, value.sourceflg)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("yz")
    stringAdapter.toJson(writer, value.yz)
    writer.name("ifcom")
    stringAdapter.toJson(writer, value.ifcom)
    writer.name("is_from")
    stringAdapter.toJson(writer, value.is_from)
    writer.name("is_checked")
    stringAdapter.toJson(writer, value.is_checked)
    writer.name("p_uid")
    stringAdapter.toJson(writer, value.p_uid)
    writer.name("p_username")
    stringAdapter.toJson(writer, value.p_username)
    writer.name("lev")
    stringAdapter.toJson(writer, value.lev)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
