/*
 * Pairs two mutable Int fields, ItemImage and ItemText, with data-class equality.
 */
package com.telvoto.baselibrary.model

data class ShareModel(var ItemImage: Int, var ItemText: Int)
