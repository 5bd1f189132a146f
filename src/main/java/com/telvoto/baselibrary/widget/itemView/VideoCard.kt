/*
 * Builds a video list card whose layout is picked from the card_type XML attribute and then filled
 * by setUp. The init block reads the attribute. parseStyle then resolves it to a TYPE through
 * findByValue, stores the matched value in type and inflates one of two layouts into this
 * LinearLayout. setUp depends on that stored value, so a missing or unknown attribute leaves the
 * card empty and makes setUp do nothing.
 */
package com.telvoto.baselibrary.widget.itemView

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.CTextView

class VideoCard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Holds the matched TYPE value string, or null when nothing was inflated; setUp branches on
     * it.
     */
    private var type: String? = null

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VideoCard,
            0,
            0
        )

        parseStyle(
            typedArray
        )

    }

    /**
     * 卡片布局样式
     */
    enum class TYPE(var description: String, var value: String) {
        HORIZONTAL("左边图片，右边文字描述", "1"),
        VERTICAL("上边图片，下边文字描述", "2")
    }


    private fun parseStyle(typedArray: TypedArray) {
        // getString returns null when card_type is absent, which skips inflation entirely.
        val type = typedArray.getString(R.styleable.VideoCard_card_type)
        type?.let {
            findByValue(type)?.let {
                this.type = it.value
                when (this.type) {
                    TYPE.VERTICAL.value -> {
                        // Inflating with this as root attaches the layout's views to the card, so
                        // later findViewById calls on the card reach them.
                        LayoutInflater.from(context).inflate(R.layout.item_video_card_one, this)
                    }
                    TYPE.HORIZONTAL.value -> {
                        LayoutInflater.from(context).inflate(R.layout.item_video_card_two, this)
                    }
                    else -> {}
                }
            }
        }
    }

    fun setUp(
        title: String,
        label: String,
        iconUrl: String,
        posttime: String = "",
        playtimes: String = "0"
    ) {
        // The vertical layout fills only the title, the label icon and the image; posttime and
        // playtimes are ignored here.
        if (type == TYPE.VERTICAL.value) {
            findViewById<TextView>(R.id.item_tv_title).text = title
            VideoLabelEnum.findResByLabel(label).let {
                // A positive result is used as a drawable id, while zero or less hides the icon
                // view.
                if (it > 0) {
                    findViewById<ImageView>(R.id.item_iv_type).setImageResource(it)
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.VISIBLE
                } else
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.item_iv_icon).loadImage(iconUrl, true)
        } else if (type == TYPE.HORIZONTAL.value) {
            findViewById<TextView>(R.id.item_tv_title).text = title

            VideoLabelEnum.findResByLabel(label).let {
                if (it > 0) {
                    findViewById<ImageView>(R.id.item_iv_type).setImageResource(it)
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.VISIBLE
                } else
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.item_iv_icon).loadImage(iconUrl, true)
            findViewById<CTextView>(R.id.item_tv_time).text = "发布时间：" + posttime
            // playtimes must be a decimal integer string such as the default "0", because toInt
            // throws NumberFormatException otherwise.
            findViewById<CTextView>(R.id.item_tv_count).text = Utils.intChange2Str(playtimes.toInt())
        }
    }

    /**
     * Linear scan by exact string match: "2" returns VERTICAL and "3" returns null.
     */
    private fun findByValue(value: String): TYPE? {
        TYPE.values().forEach {
            if (it.value == value) return it
        }
        return null
    }

}
