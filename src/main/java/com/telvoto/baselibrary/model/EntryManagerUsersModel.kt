/*
 * Holds three UserModel lists (history, need, week) and two strings defaulting to empty; Moshi
 * generates its adapter, and it is Serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EntryManagerUsersModel(
        val history_list: List<UserModel>,
        val history_list_open: String = "",
        val need_list: List<UserModel>,
        val need_list_open: String = "",
        val week_list: List<UserModel>
) : Serializable
