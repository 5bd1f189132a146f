/*
 * Passes a page's file requests to ActivityWebActivity: the single-Uri callback of openFileChooser
 * goes to openFileChooserImpl, and the Uri-array callback of onShowFileChooser goes to
 * openFileChooserImplForAndroid.
 */
package com.telvoto.ccmtv.learning.activity.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 网页选择文件时交给 ActivityWebActivity 打开文件选择
 */
class ActivityWebChromeClient(private val activity: ActivityWebActivity) : WebChromeClient() {

    // Android 5.0 以下
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        activity.openFileChooserImpl(uploadMsg)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.openFileChooserImplForAndroid(filePathCallback)
        // Returning true claims the request, so the activity must later answer filePathCallback,
        // passing null on cancel.
        return true
    }
}
