/*
 * A plain View used as a divider that falls back to a gray color resource when XML or a style set
 * no background.
 */
package com.telvoto.baselibrary.widget.line

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.telvoto.baselibrary.R

/**
 * 分割线
 */
class Dividing_line @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr, 0) {

    init {
        if (background == null) {
            setBackgroundResource(R.color.color_gray_efefef)
        }
    }
}
