/*
 * Hands image and rich-text display to libraries: Glide loads URLs, URIs and resources into
 * ImageViews, Album opens a dark full-screen gallery over Problem_img sources, and TextToHtmlUtils
 * handles HTML with image tags. Each loader builds RequestOptions, applies them to a Glide request
 * tied to the view and ends with into. loadSticker and loadCircleImage pick among loaders or skip
 * loading based on their inputs.
 */
package com.telvoto.baselibrary.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.utils.text_html.TextToHtmlUtils
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.ItemAction
import com.yanzhenjie.album.app.gallery.GalleryActivity
import com.yanzhenjie.album.api.widget.Widget

/**
 * 预览图片
 */

fun onclick_img(view: View, arrlist: List<Problem_img>, position: Int) {
    // Only each item's src is kept, in list order, so position indexes the same item in both
    // lists.
    val urllist = ArrayList<String>()
    arrlist.forEach {
        urllist.add(it.src)
    }
    // Opens a read-only preview that starts at position, with a dark widget titled by the given
    // text.
    Album.gallery(view.context)
            .checkedList(urllist)  //默认的的 List<String>这里为集合图片地址
            .widget(Widget.newDarkBuilder(view.context).title("预览").build())
            .currentPosition(position)
            .checkable(false)//不允许选择
            .start()//开始
}

/**
 * 预览图片，点击图片时关闭预览
 */

fun onclick_img(context: Context, arrlist: List<Problem_img>, position: Int) {
    val urllist = ArrayList<String>()
    arrlist.forEach {
        urllist.add(it.src)
    }
    Album.gallery(context)
            .checkedList(urllist)  //默认的的 List<String>这里为集合图片地址
            .widget(Widget.newDarkBuilder(context).title("预览").build())
            .currentPosition(position)
            .checkable(false)//不允许选择
            .itemClick(
                    object : ItemAction<String?> {
                        // Tapping an image closes the preview when the callback's context is the
                        // gallery screen; with any other context the tap does nothing.
                        override fun onAction(context: Context?, item: String?) {
                            if (context is GalleryActivity) {
                                context.onBackPressed()
                            }
                        }
                    }
            )
            .start()//开始
}

/**
 * 加载图片，isrounde 为 true 时显示圆角
 */

fun ImageView.loadImage(uri: String?, isrounde: Boolean = false) {
    // Both branches share the default placeholder and error image and cache all versions on disk.
    // Only this branch adds transforms: it center-crops first, then rounds corners with a 10-pixel
    // radius, so the corners are cut from the cropped image.
    if (isrounde) {
        val options = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this)
                .load(uri)
                .apply(options)
                .into(this)
    } else {
        val options = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this)
                .load(uri)
                .apply(options)
                .into(this)
    }
}

/**
 * Plain load with no placeholder, error image or transform.
 */
fun ImageView.loadImage(uri: Uri?) {
    Glide.with(this)
            .load(uri)
            .into(this)
}

/**
 * The Int is passed to Glide as a resource id.
 */
fun ImageView.loadImage(uri: Int?) {
    Glide.with(this)
            .load(uri)
            .into(this)
}

/**
 * holder shows only while loading; no error image is set.
 */
fun ImageView.loadImage(uri: String?, holder: Int) {
    Glide.with(this)
            .load(uri)
            .apply(RequestOptions.placeholderOf(holder))
            .into(this)
}

/**
 * The listener is told whether the Drawable load succeeded or failed.
 */
fun ImageView.loadImage(uri: String?, requestListener: RequestListener<Drawable>) {
    Glide.with(this)
            .load(uri)
            .listener(requestListener)
            .into(this)
}

fun ImageView.loadImageCenterCrop(uri: String?, holder: Int? = null) {
    val builder = Glide.with(this).load(uri)
    // Turns off animation and transforms, then sets center-crop; a placeholder is added only when
    // holder is given.
    val options = RequestOptions().dontAnimate().dontTransform().centerCrop()
    if (holder != null) {
        options.placeholder(holder)
    }
    builder.apply(options).into(this)
}

fun ImageView.loadGif(uri: String?, requestListener: RequestListener<GifDrawable>? = null, centerCrop: Boolean? = null, holder: Int? = null) {
    // Each optional argument changes the options only when non-null, so centerCrop = false still
    // turns on center crop.
    var options: RequestOptions = RequestOptions().dontTransform()

    if (centerCrop != null) {
        options = options.centerCrop()
    }
    if (holder != null) {
        options = options.placeholder(holder)
    }
    if (requestListener != null) {
        // asGif makes Glide decode the source as an animated GIF; this branch differs only by
        // attaching the listener.
        Glide.with(this)
                .asGif()
                .load(uri)
                .apply(options)
                .listener(requestListener)
                .into(this)
    } else {
        Glide.with(this)
                .asGif()
                .load(uri)
                .apply(options)
                .into(this)
    }
}

fun ImageView.loadVideo(uri: String, holder: Int) {
    // Shows the video's frame at time 0 as a still, center-cropped, with a placeholder and no
    // animation.
    Glide.with(this)
            .load(uri)
            .apply(RequestOptions()
                    .frame(0L)
                    .centerCrop()
                    .placeholder(holder)
                    .dontAnimate())
            .into(this)
}

fun ImageView.loadSticker(uri: String?, type: String?) {
    // A null uri loads nothing. Only a type exactly equal to "GIF" animates; anything else uses
    // the default String loader with rounding off.
    uri?.let {
        if (type == "GIF") {
            loadGif(it)
        }
        else {
            loadImage(it)
        }
    }
}

fun ImageView.loadCircleImage(uri: String?, holder: Int? = null) {
    // A null or blank uri skips Glide; with a holder the view shows it at once, and without one
    // the view keeps its current image.
    if (uri.isNullOrBlank()) {
        if (holder != null) {
            setImageResource(holder)
        }
    } else {
        // Both branches crop to a circle; the second also shows holder while loading.
        if (holder == null) {
            Glide.with(this)
                    .load(uri)
                    .apply(RequestOptions().circleCrop())
                    .into(this)
        } else {
            Glide.with(this)
                    .load(uri)
                    .apply(RequestOptions().placeholder(holder).circleCrop())
                    .into(this)
        }
    }
}


/**
 * 加载富文本
 */

fun TextView.loadtext(text: CharSequence) {
    // Text containing the literal, case-sensitive "<img" goes to TextToHtmlUtils, whose toFile
    // callback sets the view's text.
    if (text.toString().indexOf("<img") != -1) {
        TextToHtmlUtils.getBitmap(object : TextToHtmlUtils.ToHtml {
            override fun toFile(htmlText: CharSequence) {
                this@loadtext.setText(htmlText)
            }
        }, text.toString(), this@loadtext.context)
    } else {
        // Text without image tags is parsed at once with Html.fromHtml.
        this.setText(Html.fromHtml(text.toString()))
    }
}
