/*
 * Tab entry for the CustomTabEntity tab bar that shows only its title; both icon getters return 0,
 * meaning no icons.
 */
package com.telvoto.baselibrary.model

import com.flyco.tablayout.listener.CustomTabEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeTitleModel(
    var title: String = ""
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
