/*
 * A LinearLayout that inflates a layout with a text view and a card view, then styles both from
 * XML attributes for text color, title text and a numeric background code. Both setters
 * dereference the inflated views with !!, so inflation must come before they run.
 */
package com.telvoto.baselibrary.widget.bottom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.R
import www.linwg.org.lib.LCardView

class RoundedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var mContext: Context? = null
    private var textbgId = 0
    private var mView:View? = null
    private var titleTv1: TextView? = null
    private var titleText: String? = null
    private var lcarview1:LCardView? = null

    init {
        // Kotlin runs this after the constructor delegates to LinearLayout, so the views exist
        // before init inflates into this.
        init(context, attrs)
    }


    /**
     * @Title: init
     * @Description: 初始化
     * @param context
     */
    private fun init(context: Context?,attrs: AttributeSet?) {
        this.mContext = context
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this makes the returned view this layout itself, and the children are found
        // through it.
        mView = inflater.inflate(R.layout.roundedbutton, this, true)
        titleTv1 = mView!!.findViewById(R.id.titleTv1)
        lcarview1 = mView!!.findViewById(R.id.lcarview1);

        val typeArray: TypedArray = mContext!!.obtainStyledAttributes(attrs,R.styleable.MenuRoundedButton)
        // The current text color is the fallback when the attribute is absent; setTextBG then sets
        // the text color again in every branch.
        titleTv1!!.setTextColor(typeArray.getColor(R.styleable.MenuRoundedButton_rtext_color, titleTv1!!.currentTextColor))
        setTitleText(typeArray.getString(R.styleable.MenuRoundedButton_title_text))
        setTextBG(typeArray.getString(R.styleable.MenuRoundedButton_textbgId))
        // The TypedArray is read fully before recycling, since both setters receive plain values.
        typeArray.recycle()
    }

    fun setTitleText(titleText:String?){
        // A null title is ignored, leaving the previous text showing.
        if(titleText!=null){
            this.titleText = titleText
            titleTv1!!.text = titleText
        }
    }

    fun setTextBG(titleText:String?){
        if(titleText!=null){
            // A non-numeric string makes parseInt throw NumberFormatException; null keeps the
            // stored code, which starts at 0.
            this.textbgId = Integer.parseInt(titleText)
        }
        // Codes 1 and 2 pick button_bg1 and button_bg3, and 0 picks button_bg2, so a null first
        // call gives button_bg2.
        when(textbgId){

            1 ->{
                lcarview1!!.setShadowColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setTextColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setBackgroundResource(R.drawable.button_bg1)
            }
            2-> {
                lcarview1!!.setShadowColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setTextColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setBackgroundResource(R.drawable.button_bg3)
            }
            0 -> {
                lcarview1!!.setShadowColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setTextColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setBackgroundResource(R.drawable.button_bg2)
            }
            else -> {
                // Any other code, such as 5, styles the view the same as code 1.
                lcarview1!!.setShadowColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setTextColor(resources.getColor(R.color.colorWhiteNotice))
                titleTv1!!.setBackgroundResource(R.drawable.button_bg1)
            }
        }
    }

}
