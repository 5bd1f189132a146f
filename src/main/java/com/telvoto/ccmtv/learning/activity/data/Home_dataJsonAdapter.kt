/*
 * Converts Home_data to and from JSON with Moshi, handing each list to an element adapter built
 * once in the constructor. fromJson walks the object's keys, matches them by index against a fixed
 * options table, and records in a bitmask which of the three keys appeared. It then calls the
 * class's defaults constructor, found by reflection and cached, so lists that were absent take
 * their declared defaults. toJson writes all three keys in a fixed order.
 */
package com.telvoto.ccmtv.learning.activity.data

import com.telvoto.ccmtv.learning.data.BannerData
import com.telvoto.ccmtv.learning.data.Information
import com.telvoto.ccmtv.learning.data.Work_item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Home_dataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Home_data>() {
    /**
     * The positions in this table are the indices selectName returns below, so this order must
     * match the when branches: console_list is 0, news_list is 1 and banner_list is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("console_list", "news_list",
        "banner_list")

    private val mutableListOfWork_itemAdapter: JsonAdapter<List<Work_item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Work_item::class.java),
        emptySet(), "console_list")

    private val mutableListOfInformationAdapter: JsonAdapter<List<Information>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Information::class.java),
        emptySet(), "news_list")

    private val mutableListOfBannerDataAdapter: JsonAdapter<List<BannerData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerData::class.java),
        emptySet(), "banner_list")

    @Volatile
    private var constructorRef: Constructor<Home_data>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Home_data").append(')')
    }

    override fun fromJson(reader: JsonReader): Home_data {
        var console_list: List<Work_item>? = null
        var news_list: List<Information>? = null
        var banner_list: List<BannerData>? = null
        // Each bit still set marks a property absent from the JSON, filled by its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    console_list = mutableListOfWork_itemAdapter.fromJson(reader)
                    // A key that is present with a JSON null value throws here instead of falling
                    // back to the empty default.
                    if (console_list == null) throw Util.unexpectedNull("console_list",
                            "console_list", reader)
                    // Clears bit 0 to mark console_list as supplied; if only news_list arrives,
                    // the mask ends as 0xfffffffd, so bits 0 and 2 stay set and both other lists
                    // take defaults.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    news_list = mutableListOfInformationAdapter.fromJson(reader)
                    if (news_list == null) throw Util.unexpectedNull("news_list", "news_list",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    banner_list = mutableListOfBannerDataAdapter.fromJson(reader)
                    if (banner_list == null) throw Util.unexpectedNull("banner_list",
                            "banner_list", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the three List parameters followed by the int mask and the marker type
        // Kotlin adds to constructors with default arguments.
        val localConstructor: Constructor<Home_data> = this.constructorRef
            ?: Home_data::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Any list still null here has its mask bit set, so the constructor substitutes the
        // default instead of storing null.
        return localConstructor.newInstance(
              console_list,
              news_list,
              banner_list,
              mask,
              null
        )
    }

    override fun toJson(writer: JsonWriter, value: Home_data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written even when a list is empty, so the output never depends on
        // which keys the input held.
        writer.beginObject()
        writer.name("console_list")
        mutableListOfWork_itemAdapter.toJson(writer, value.console_list)
        writer.name("news_list")
        mutableListOfInformationAdapter.toJson(writer, value.news_list)
        writer.name("banner_list")
        mutableListOfBannerDataAdapter.toJson(writer, value.banner_list)
        writer.endObject()
    }
}
