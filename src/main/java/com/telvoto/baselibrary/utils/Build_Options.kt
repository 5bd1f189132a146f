/*
 * Builds the option rows for a question list by inflating a row layout, filling its option id and
 * text from an Option, and coloring them by option_type. Each builder inflates a fresh layout with
 * no parent and returns the view found as radios_layout, so the caller must attach it. The first
 * two builders share the same layout and differ only in the color rules they use. The third uses a
 * second layout and switches the id's background drawable instead.
 */
package com.telvoto.baselibrary.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView

/**
 * 生成NBX选项
 */
fun Build_options(option: Option, context: Context, is_radio: Boolean = true): View {
    // Inflates without a parent, so layout params from the XML root are not applied until the
    // caller adds the returned view.
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add, null, false)
    var radios_layout = view.findViewById<LinearLayout>(R.id.radios_layout)
    var radio_id = view.findViewById<BaseShapeTextView>(R.id.radio_id)
    var radio_text = view.findViewById<TextView>(R.id.radio_text)
    // Rounds the id badge: 25dp when is_radio is true, 5dp otherwise, converted to pixels by the
    // view's own dp2Px.
    radio_id.setCorner(radio_id.dp2Px(if (is_radio) 25f else 5f))
    radio_id.setText(option.option_id)
    radio_id.setFormal_textColor(option.option_type)

    radio_text.loadtext(option.option_text)
    // option_type is parsed with toInt, so a non-numeric value throws NumberFormatException; "0"
    // gives app_Text_color_333 and any other number gives app_colorMainBlue.
    radio_text.setTextColor(ContextCompat.getColor(context, if (option.option_type.toInt() == 0) R.color.app_Text_color_333 else R.color.app_colorMainBlue))

    return radios_layout
}


/**
 * 生成NBX选项
 */
fun Build_options_lock(option: Option, context: Context, is_radio: Boolean = true): View {
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add, null, false)
    var radios_layout = view.findViewById<LinearLayout>(R.id.radios_layout)
    var radio_id = view.findViewById<BaseShapeTextView>(R.id.radio_id)
    var radio_text = view.findViewById<TextView>(R.id.radio_text)
    radio_id.setCorner(radio_id.dp2Px(if (is_radio) 25f else 5f))
    radio_id.setText(option.option_id)
    // Uses setFormal_textColor3 on the badge, while the text color below is picked from the
    // option_type string itself, with no parsing.
    radio_id.setFormal_textColor3(option.option_type)

    radio_text.loadtext(option.option_text)
    //这里根据答案设置不去的颜色
    radio_text.setTextColor(
            ContextCompat.getColor(
                    context, when (option.option_type) {
                "1" -> {
                    // Types "1" and "3" share the same color resource.
                    R.color.app_Formal_examination_colro_1
                }
                "2" -> {
                    R.color.app_Emphasis_colro_FF2B2A
                }
                "3" -> {
                    R.color.app_Formal_examination_colro_1
                }
                else -> {
                    // Any other value, including "0", falls back to app_Text_color_333.
                    R.color.app_Text_color_333
                }
            }
            )
    )

    return radios_layout
}

fun Build_checkBox(option: Option, context: Context): View {
    // Uses radios_add2, whose id is a plain TextView with no corner setting.
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add2, null, false)
    var radios_layout = view.findViewById<LinearLayout>(R.id.radios_layout)
    var radio_id = view.findViewById<TextView>(R.id.radio_id)
    var radio_text = view.findViewById<TextView>(R.id.radio_text)
    var radio_type = view.findViewById<TextView>(R.id.radio_type)
    radio_id.setText(option.option_id)
    radio_text.loadtext(option.option_text)
    // Only types 0 and 1 change the styling; any other number leaves the layout's default drawable
    // and colors, and a non-numeric type throws.
    if (option.option_type.toInt() == 0) {
        radio_id.setBackgroundResource(R.drawable.anniu80)
        radio_id.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
        radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
    } else if (option.option_type.toInt() == 1) {
        radio_id.setBackgroundResource(R.drawable.anniu81)
        radio_id.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteNotice))
        radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_colorMainBlue))
    }
    return radios_layout
}
