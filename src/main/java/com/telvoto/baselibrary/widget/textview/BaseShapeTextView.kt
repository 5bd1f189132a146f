/*
 * A text view whose background is a GradientDrawable it owns. Two status setters map a string to
 * fill, stroke and text colors through setShapeColor, and setCorner changes the radius.
 */
package com.telvoto.baselibrary.widget.textview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telvoto.baselibrary.R

/**
 * 选项字母: 圆角边框背景, 颜色随作答状态变化
 */
class BaseShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()

    init {
        // Kotlin runs initializers in declaration order, so shape already exists when it is set as
        // the background.
        background = shape
    }

    fun dp2Px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    fun setCorner(radius: Float) {
        shape.cornerRadius = radius
        invalidate()
    }

    /**
     * 作答时: 0 未选中, 其余为选中
     */
    fun setFormal_textColor(optionType: String) {
        // The string is parsed, so "00" also counts as 0, and text that is not a number throws
        // NumberFormatException.
        if (optionType.toInt() == 0) {
            setShapeColor(R.color.color_white_ff, R.color.color_gray_dcdcdc, R.color.app_Text_color_333)
        } else {
            setShapeColor(R.color.app_colorMainBlue, R.color.app_colorMainBlue, R.color.colorWhiteNotice)
        }
    }

    /**
     * 查看答案时: 1、3 正确答案, 2 选错, 其余未选
     */
    fun setFormal_textColor3(optionType: String) {
        // Matches exact strings, so "01" falls to the default colors, unlike the parsing setter
        // above.
        when (optionType) {
            "1", "3" -> setShapeColor(R.color.app_Formal_examination_colro_1, R.color.app_Formal_examination_colro_1, R.color.colorWhiteNotice)
            "2" -> setShapeColor(R.color.app_Emphasis_colro_FF2B2A, R.color.app_Emphasis_colro_FF2B2A, R.color.colorWhiteNotice)
            else -> setShapeColor(R.color.color_white_ff, R.color.color_gray_dcdcdc, R.color.app_Text_color_333)
        }
    }

    private fun setShapeColor(solid: Int, stroke: Int, text: Int) {
        shape.setColor(ContextCompat.getColor(context, solid))
        // The 1 dp stroke is truncated to whole pixels: at density 2.75 it becomes 2 px.
        shape.setStroke(dp2Px(1f).toInt(), ContextCompat.getColor(context, stroke))
        setTextColor(ContextCompat.getColor(context, text))
    }
}
