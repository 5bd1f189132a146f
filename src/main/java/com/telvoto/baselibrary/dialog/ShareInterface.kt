package com.telvoto.baselibrary.dialog

import android.content.Context

interface ShareInterface {
    /**
     * QQ 分享
     * @param title
     * @param content
     * @param picUrl
     * @param detailUrl
     */
    fun shareQQ(title: String, content: String, picUrl: String, detailUrl: String)

    /**
     * QQ 空间分享
     * @param title
     * @param content
     * @param picUrl
     * @param detailUrl
     */
    fun shareQZone(title: String, content: String, picUrl: String, detailUrl: String)

    /**
     * 微博分享
     * @param title
     * @param content
     * @param detailUrl
     */
    fun share2Weibo(title: String, content: String, detailUrl: String)

    /**
     * 微信好友分享
     * @param title
     * @param content
     * @param picUrl
     * @param detailUrl
     */
    fun share2WxFriend(title: String, content: String, picUrl: String, detailUrl: String)

    /**
     * 微信朋友圈分享
     * @param title
     * @param content
     * @param picUrl
     * @param detailUrl
     */
    fun share2WxCircle(title: String, content: String, picUrl: String, detailUrl: String)

    /**
     * 复制到剪切板
     * @param context
     * @param detailUrl
     */
    fun copy2Clipboard(context: Context, detailUrl: String)
}
