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

        val that = other as Commodity?
        if (!id.equals(that!!.id)) return false
        if (!name.equals(that.name)) return false
        if (!money.equals(that.money)) return false
        if (!imgs.equals(that.imgs)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + imgs.hashCode()
        return result
    }
}
