/*
 * Groups a title with a list of Commodity items; Moshi maps the list to the JSON key "good", and
 * equality and hashing cover both the title and the whole list.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 商品
 *
 */
@JsonClass(generateAdapter = true)
data class Commodity_module constructor(
    var title   :String   = "",
    @Json(name = "good")
    var commodities: MutableList<Commodity>   = mutableListOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Commodity_module) return false

        if (!title.equals(other.title)) return false
        // List equality compares sizes, then each element in order with Commodity.equals, so the
        // same items in another order are unequal.
        if (!commodities.equals(other.commodities)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + commodities.hashCode()
        return result
    }
}
