/*
 * Holds one task entry as nine string fields, each empty by default, read from and written to JSON
 * by a Moshi adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Task_centermodel (

        var id:String = "",
        var title:String = "",
        var about:String = "",
        var button:String = "",
        var finish:String = "",
        var integral:String = "",
        var norm:String = "",
        var icon:String = "",
        var finishnum:String = ""

)
