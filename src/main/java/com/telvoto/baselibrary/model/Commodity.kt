/*
 * Holds one item's id, name, money and imgs as strings, converted to and from JSON by a
 * Moshi-generated adapter; equality and hashing both use all four fields.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Commodity constructor(
    var id   :String     = "",
    var name   :String   = "",
    var money   :String   = "",
    var imgs   :String   = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Commodity) return false

        if (!id.equals(other.id)) return false
        if (!name.equals(other.name)) return false
        if (!money.equals(other.money)) return false
        if (!imgs.equals(other.imgs)) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash in the same order that equals checks them, multiplying by 31
        // each step so that swapped field values usually hash differently.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + imgs.hashCode()
        return result
    }
}
