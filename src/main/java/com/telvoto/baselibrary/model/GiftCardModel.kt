/*
 * Serializable holder of three strings, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class GiftCardModel(
        var title: String = "",
        var description: String = "",
        var date: String = "") : Serializable
