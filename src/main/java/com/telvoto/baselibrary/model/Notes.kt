/*
 * Section-list entry whose isHeader flag separates header rows from item rows.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Is_show has no default, so every constructor call must pass it.
 */
data class Notes(override var isHeader: Boolean, var title:String="", var id:String="",var Is_show:Boolean) : SectionEntity
