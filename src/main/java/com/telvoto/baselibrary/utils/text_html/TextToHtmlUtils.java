/*
 * Converts HTML that holds img tags into displayable text without blocking the caller: parsing and
 * image loading happen on a new thread. The result is posted through a Handler bound to the main
 * looper, so ToHtml.toFile runs on the main thread whichever thread called getBitmap.
 */
package com.telvoto.baselibrary.utils.text_html;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import com.bumptech.glide.Glide;

import android.graphics.Bitmap;

/**
 * 把带 <img> 的 html 转成可显示的文本: 图片在后台线程加载, 转好后在主线程回调
 */
public class TextToHtmlUtils {

    public interface ToHtml {
        void toFile(CharSequence htmlText);
    }

    public static void getBitmap(final ToHtml toHtml, final String html, final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final CharSequence text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        try {
                            // submit().get() blocks this worker thread until the image arrives; a
                            // failed load is printed and returns null, which leaves that image to
                            // Html's default handling.
                            Bitmap bitmap = Glide.with(context).asBitmap().load(source).submit().get();
                            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                            // A drawable's bounds start empty, so without this the image would
                            // take no space in the text; here it is sized to the bitmap's pixels.
                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            return drawable;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }, null);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        toHtml.toFile(text);
                    }
                });
            }
        }).start();
    }
}
