/*
 * A compound button wraps a single TextView inside a LinearLayout and styles it from a preset
 * table of button kinds. A preset's ctype string can come from the Buttontype XML attribute at
 * construction, or later from the public parseTextStyle. The chosen preset sets the text size,
 * color, height, horizontal padding and container width. It also stores the ctype in type, which
 * setTextBG reads to pick a background drawable. onReanButtonListeners can then flip that
 * background between selected and unselected as linked EditText fields fill or empty.
 */
package com.telvoto.baselibrary.widget.bottom

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.utils.Utils

/**
 * The layout is inflated and attached to this view before the styled attributes are read, because
 * parseTextStyle writes into titleTv and clayout.
 */
class CRoundedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the active preset's ctype and selects the branch in setTextBG. It starts as "3", which
     * has no branch of its own, so setTextBG falls to the else case (button_bg4) until a preset is
     * applied.
     */
    var type = "3"
    var titleTv:TextView
    var  clayout: LinearLayout

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.roundedbutton, this, true)
        titleTv = view.findViewById(R.id.titleTv)
        clayout = view.findViewById(R.id.clayout);
        val typeArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CRoundedButton, defStyleAttr, 0)
        parseTextStyle(typeArray)
    }
    fun setTitleText(titleText:String){
        titleTv.text = titleText
    }
    /**
     * Only ctypes "1" and "2" react to is_selected. For example, "1" gives button_bg1 when
     * selected and button_bg3 otherwise. Every other ctype maps to one fixed drawable, and
     * unlisted values such as "3" and "5" get button_bg4.
     */
    fun setTextBG( is_selected :Boolean){
        when(this.type){

            "1" ->{
                if(is_selected){
                    titleTv.setBackgroundResource(R.drawable.button_bg1)
                }else{
                    titleTv.setBackgroundResource(R.drawable.button_bg3)
                }
            }
            "2" ->{
                if(is_selected){
                    titleTv.setBackgroundResource(R.drawable.button_bg4)
                }else{
                    titleTv.setBackgroundResource(R.drawable.button_bg2)
                }
            }
            "4" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg2)
            }
            "6" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg6)
            }
            "7" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg1)
            }

            "8" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg7)
            }

            "9" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg8)
            }
            "10" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg9)
            }

            "11" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg10)
            }
            "12" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg1)
            }
            "13" ->{
                titleTv.setBackgroundResource(R.drawable.button_bg6)
            }
            else ->{
                titleTv.setBackgroundResource(R.drawable.button_bg4)
            }
        }
    }

    /** Switches the background to the selected state once every given field has text. */
    fun onReanButtonListeners(vararg views: EditText){
        views.forEach {
            it.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var auditResultIsNotEmpty: Boolean=false
                    // Each watcher checks every field, not just the one that changed, so the
                    // result is true only while all fields are non-empty. With three fields and
                    // one of them cleared, the count is 2 against a size of 3, so the result is
                    // false.
                    auditResultIsNotEmpty = views.count {
                        it.text.length > 0
                    }==views.size

                    // The state is recomputed on every keystroke. If no EditText is passed, no
                    // watcher is registered and the background never changes here.
                    setTextBG(auditResultIsNotEmpty)
                }

            })
        }
    }

    private fun parseTextStyle(typeArray: TypedArray) {
        // An unknown or missing Buttontype value leaves the default appearance and skips
        // setTextBG, but the textvalue attribute below is still applied.
        val valueTitleText: String? = typeArray.getString(R.styleable.CRoundedButton_Buttontype)
        if (valueTitleText != null) {
            val textStyle = findByValue(valueTitleText)
            if (textStyle != null) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,textStyle.fontSize)
                // A color of -1 leaves the TextView's existing text color in place.
                if(textStyle.color!=-1){
                    titleTv.setTextColor(resources.getColor(textStyle.color))
                }
                titleTv.height = Utils.dp2px(context,textStyle.theight)
                val lp = clayout.layoutParams

                // Presets 1, 2, 12 and 13 stretch the container to its parent's width, and all
                // others wrap their content. The params are assigned back afterwards so that the
                // new width is applied.
                lp.width = when(textStyle.ctype){
                    "1"->{
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    "2"->{
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    "12"->{
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    "13"->{
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    else ->{
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                clayout.layoutParams=lp
                titleTv.setPadding(Utils.dp2px(context,textStyle.tpadding),0, Utils.dp2px(context,textStyle.tpadding),0)
                // type must be set before setTextBG runs, because that method branches on it. For
                // example, preset "3" gives 14sp text, a 35dp height, 40dp of padding on each
                // side, wrap width, and a selected background, which is the else case, button_bg4.
                type = textStyle.ctype
                setTextBG(textStyle.is_selected)
            }
        }
        val title: String? = typeArray.getString(R.styleable.CRoundedButton_textvalue)
        if (title != null) {
           titleTv.setText(title)
        }


    }
    /**
     * This repeats the attribute-driven styling at runtime for a ctype string, without touching
     * the title text. A string that matches no preset changes nothing.
     */
    fun parseTextStyle(textViewStyle: String) {
        val textStyle = findByValue(textViewStyle)
        if (textStyle != null) {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,textStyle.fontSize)
            if(textStyle.color!=-1){
                titleTv.setTextColor(resources.getColor(textStyle.color))
            }
            titleTv.height = Utils.dp2px(context,textStyle.theight)

            val lp = clayout.layoutParams

            lp.width = when(textStyle.ctype){
                "1"->{
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                "2"->{
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                "12"->{
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                "13"->{
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                else ->{
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            clayout.layoutParams=lp
            titleTv.setPadding(Utils.dp2px(context,textStyle.tpadding),0, Utils.dp2px(context,textStyle.tpadding),0)
            type = textStyle.ctype
            setTextBG(textStyle.is_selected)
        }
    }

    /**
     * This is a linear search that returns the first preset whose ctype equals value, or null when
     * none matches (including a null value).
     */
    private fun findByValue(value: String?): TYPE? {
        return TYPE.values().find { it.ctype == value }
    }
    /**
     * Each entry gives a ctype key, the text size in sp, a color resource, and the height and
     * horizontal padding passed to Utils.dp2px. It ends with the initial selected flag, which
     * defaults to true. The ctype strings must stay unique, because findByValue takes the first
     * match.
     */
    enum class TYPE(var description: String, var ctype: String,var  fontSize: Float ,var color: Int,var theight:Float, var tpadding: Float,
                    var layoutheight:Int, var  paddingRight:Int,var isMaxWidth: Boolean,var is_selected:Boolean=true
    ) {
        BUTTON_LOGIN("登录按钮", "1",17f,R.color.color_white_ff,40f,0f,0,0,true,false),
        BUTTON_LONG("长按钮", "2",17f,R.color.color_white_ff,40f,0f,0,0,true,false),
        BUTTON_MIDDLE("中按钮", "3",14f,R.color.color_white_ff,35f,40f,0,0,true),
        BUTTON_MIDDLE_GREY("中按钮", "4",14f,R.color.color_white_ff,35f,40f,0,0,true,false),

        BUTTON("普通按钮", "5",13f,R.color.color_white_ff,27f,13f,0,0,true),

        BUTTON_NOT_SELECTED("未选中按钮", "6",13f,R.color.color_black_33,27f,13f,0,0,true),
        BUTTON_SELECTED("选中按钮", "7",13f,R.color.color_white_ff,27f,13f,0,0,true),
        BUTTON_NOT_CLICK("不可点击按钮", "8",13f,R.color.color_gray_dcdcdc,27f,13f,0,0,true),

        BUTTON_YES("通过按钮", "9",13f,R.color.color_white_ff,27f,13f,0,0,true),
        WARNING_BUTTON("警告按钮", "10",13f,R.color.color_white_ff,27f,13f,0,0,true),
        VIP_BUTTON("VIP按钮", "11",12f,R.color.color_white_ff,27f,20f,0,0,true),
        BUTTON_LOGIN2("登录按钮", "12",17f,R.color.color_white_ff,40f,0f,0,0,true,false),
        BUTTON_NOT_SELECTED_LONG("未选中按钮", "13",13f,R.color.color_black_33,40f,0f,0,0,true,false),
    }
}
