/*
 * Text view that applies a preset font size and an optional text color chosen by the type XML
 * attribute. The init block reads the attribute. parseTextStyle then resolves it to a TYPE through
 * findByValue and applies the size in sp, plus the color when one is set. A missing or unmatched
 * value keeps whatever size and color the normal TextView attributes gave.
 */
package com.telvoto.baselibrary.widget.textview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.telvoto.baselibrary.R

class CTextView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Passing defStyleAttr lets a theme-level style supply type when the layout omits it.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CTextView,
            defStyleAttr,
            0
        )

        parseTextStyle(
            typedArray
        )

    }

    /**
     * 字体样式
     */
    enum class TYPE(var description: String, var value: String, var fontSize: Float, var color: Int) {
        //  通用 共用
        TOP_BAR_TITLE("顶部标题栏", "1", 18f, R.color.color_black_33),//标题
        ITEM_TITLE("两行列表item中的标题", "2", 14f, R.color.color_black_33),//中号字体  左侧标题等
        ITEM_CONTENT("两行列表item中的内容", "3", 12f, R.color.color_gray_99),//中号  次级内容等
        ITEM_ACTION("两行列表中的蓝色'进入'动作", "4", 13f, R.color.color_bule_3897f9),
        ITEM_TITLE_SINGLE("单行列表item中的标题", "5", 15f, R.color.color_black_33),//小号字体 单行列表的标题
        ITEM_ACTION_SINGLE("单行列表中的蓝色'进入'动作", "6", 14f, R.color.color_bule_3897f9),
        ITEM_TAG("列表item中小标签字体", "7", 10f, R.color.color_white_ff),
        ITEM_TAG_BLUE("列表item中小标签字体", "77", 10f, R.color.color_bule_3897f9),
        BUTTON_LOGIN("登录按钮 超大按钮", "8", 17f, R.color.color_white_ff),
        BUTTON_COMMON("普通按钮", "9", 14f, R.color.color_white_ff),
        BUTTON_SMALL("特殊按钮，小按钮，放于列表中", "10", 11f, R.color.color_white_ff),
        //  独有
        ONLY_FONT_TITLE_TOP("顶部抬头/超级标题", "11", 18f, -1),//大号字体  顶部的抬头等
        ONLY_FONT_TITLE_MAIN("主标题", "12", 15f, -1),//中号字体  左侧标题等
        ONLY_FONT_TITLE_SECONDARY("次级标题", "13", 14f, -1),//中号字体  次级标题
        ONLY_FONT_CONTENT("文章正文", "14", 14f, -1),//中号字体
        ONLY_FONT_BUTTON("按钮文字", "15", 14f, -1),
        ONLY_FONT_DESCRIPTION("说明文字", "16", 12f, -1),//内容头部的说明字体等
        ONLY_FONT_TAG("标签文字", "17", 12f, -1),//标签字体等
        ONLY_FONT_TEXT("超级文字", "18", 24f, -1);//超大型字体
    }


    private fun parseTextStyle(typeArray: TypedArray) {
        val textStyle = typeArray.getString(R.styleable.CTextView_type)
        textStyle?.let {
            findByValue(textStyle)?.let {
                // SP units make the size follow the user's font scale setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it.fontSize)
                // -1 表示不设置颜色
                if (it.color != -1)
                    setTextColor(resources.getColor(it.color))
            }
        }
    }

    /**
     * Compares whole strings, so "7" yields ITEM_TAG and "77" yields ITEM_TAG_BLUE, with no prefix
     * matching.
     */
    private fun findByValue(value: String): TYPE? {
        TYPE.values().forEach {
            if (value == it.value) return it
        }
        return null
    }

}
