/*
 * Builds a loading dialog entirely in code. A builder collects the message, image resource and
 * cancel flags, then build() lays out a centered vertical stack of an image over a text line and
 * applies the flags. The private constructor leaves the builder as the only way to get one.
 */
package com.telvoto.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts empty, so without msg() the text line is hidden.
         */
        private String msg = "";
        /**
         * Stays 0 unless gifImage() is called; the value goes straight to setImageResource.
         */
        private int gifRes;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder gifImage(int resId) {
            this.gifRes = resId;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ImageView image = new ImageView(context);
            image.setImageResource(gifRes);
            layout.addView(image);
            TextView text = new TextView(context);
            text.setText(msg);
            // TextUtils.isEmpty also counts null, so msg(null) hides the line too.
            text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
            layout.addView(text);
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the image and text visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Both flags default to true, so the dialog closes on back or on an outside tap unless
            // they are turned off.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
