/*
 * String helpers that turn HTML into styled text and a play count into a short label.
 */
package com.telvoto.baselibrary.utils

import android.os.Build
import android.text.Html

import java.math.BigDecimal


fun String.toHtml(): CharSequence {
    // From API 24 on, uses the flagged overload in legacy mode; older versions use the deprecated
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}


fun String.covertToK(): CharSequence {
    // Returns "" for an empty string or a count of zero or less; text that is not an integer
    // throws.
    return if (this.isNullOrEmpty() || this.toInt() <= 0) {
        ""
    } else {
        // "999" gives "999次播放"; "1250" gives 1.25, rounded half-up to "1.3千次播放".
        if (this.toInt() < 1000) {
            this + "次播放"
        } else {
            (BigDecimal(this.toDouble() / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString()) + "千次播放"
        }

    }

}
