/*
 * Contract for sharing a Bitmap to each of five social targets, one method per target.
 */
package com.telvoto.baselibrary.dialog

import android.graphics.Bitmap

interface IshareImage {
    fun shareImg2QQ(bitmap: Bitmap)

    fun shareImg2QZone(bitmap: Bitmap)

    fun shareImg2Weibo(bitmap: Bitmap)

    fun shareImg2WxCircle(bitmap: Bitmap)

    fun shareImg2WxFriend(bitmap: Bitmap)
}
