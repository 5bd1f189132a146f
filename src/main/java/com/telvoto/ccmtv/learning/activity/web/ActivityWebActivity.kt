/*
 * Shows a web page inside an activity. Launch arguments supply the page URL and display flags.
 * initWidget configures the WebView, wipes its history, cache, cookies and web storage, and then
 * loads the page. On every navigation the WebViewClient remembers the URL in reload_url and
 * attaches or removes the "android" JavaScript bridge according to the page's origin. The
 * file-chooser methods store a pending upload callback, which onActivityResult completes; that
 * method also routes other request codes to QR result injection, reloading the last URL, or a GPS
 * re-check. A receiver registered in initWidget and unregistered in onDestroy reloads the page on
 * a broadcast.
 */
package com.telvoto.ccmtv.learning.activity.web

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.amap.api.location.AMapLocationClient
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.AndroidBug5497Workaround
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.learning.R
import com.telvoto.ccmtv.learning.activity.main.MainActivity2
import kotlinx.android.synthetic.main.activity_webview.*
import org.json.JSONObject
import java.io.File

class ActivityWebActivity : BaseActivity() {

    /**
     * When true, doUpdateVisitedHistory clears WebView history on every history update, so back
     * navigation finds nothing. It is also passed into each JavaScriptinterface as its value at
     * the moment the bridge is attached.
     */
    var IS_NEED_CLAER = false

    /**
     * Read from the "is_H5LOCATION" bundle key. When true, initWidget starts assistant location on
     * the WebView, and onDestroy stops it.
     */
    var is_H5LOCATION = false

    //是否需要关闭按钮
    var is_close = false
    //是否需要标题
    var is_title = false
    //应用内跳转链接
    @JvmField
    var arouter_url = ""
    // 地图定位
    var locationClient: AMapLocationClient? = null

    private var titleValue: String = ""
    /**
     * Starting page from the bundle. initWidget replaces it with arouter_url when that is
     * non-empty, and both back handlers compare it with Urls.LOGIN.
     */
    var url = ""
    /**
     * Last URL seen by shouldOverrideUrlLoading. It stays empty until the first in-page
     * navigation, so a request code 3 result before then reloads nothing.
     */
    var reload_url = ""

    /**
     * Set from the "is_amin" intent extra in initWidget, or "0" when the extra is absent.
     */
    var is_amin = "0"
    val webViewClient: WebViewClient = object : WebViewClient() {
        // Returning false lets the WebView load every link itself. Before that, the URL is stored
        // for request code 3 and the bridge is matched to the new origin.
        override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String
        ): Boolean {
            reload_url = url
            exposeBridgeTo(url)
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // Clearing here, after super, leaves only the current entry, so canGoBack stays false
            // while the flag is set.
            if (IS_NEED_CLAER) {
                view!!.clearHistory()
            }
        }

        override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError?
        ) {
            // Cancelling refuses any page whose certificate fails validation, so such pages never
            // load.
            sslErrorHandler.cancel()
        }
    }
    val webChromeClient: WebChromeClient = ActivityWebChromeClient(this)
    /**
     * Pending upload callbacks. Request code 1 completes mUploadMessage with one Uri; request code
     * 2 completes mUploadMessageForAndroid5 with an array.
     */
    var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    var mUploadMessage: ValueCallback<Uri>? = null
    val FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5: Int = 2
    val FILE_CHOOSER_RESULT_CODE = 1
    fun getTitle_2(): String {
        return titleValue
    }

    /**
     * Only stores the value. The title bar reads titleValue once in initWidget, so later calls do
     * not change what is shown.
     */
    fun setTitle(title: String) {
        titleValue = title
    }

    var course = ""

    /**
     * Toggles orientation: portrait becomes landscape, and any other orientation becomes portrait.
     */
    internal fun fullScreen() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            LogUtil.e("ToVmp", "横屏")
            return
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        LogUtil.e("ToVmp", "竖屏")
    }

    /**
     * Missing keys default to "" or false. course is overwritten only when its key is present.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        url = bundle.getString("url", "")
        titleValue = bundle.getString("title", "")
        is_close = bundle.getBoolean("is_close", false)
        is_title = bundle.getBoolean("is_title", false)
        is_H5LOCATION = bundle.getBoolean("is_H5LOCATION", false)
        if (bundle.containsKey("course")) {
            course = bundle.getString("course", "")
        }
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        // The keyboard-resize workaround is applied only when no course value was passed.
        if(course==""){
            AndroidBug5497Workaround.assistActivity(this)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initWidget() {
        super.initWidget()
        if (intent.hasExtra("is_amin")){
            // If the extra exists but holds no string, toString yields the text "null".
            is_amin = intent.getStringExtra("is_amin").toString()
        }else{
            is_amin = "0"
        }
        // The title and view_line are mutually exclusive, and a close button appears only when
        // both is_title and is_close are set.
        if (is_title) {
            titleBar.setTitle(titleValue)
            if (is_close) {
                titleBar.setRightVisible(true)
                titleBar.setRightImageResource(R.mipmap.x_icon03)
                titleBar.setRightClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        finish()
                    }
                })
            }
            findViewById<View>(R.id.view_line).visibility = View.GONE
        } else {
            findViewById<View>(R.id.view_line).visibility = View.VISIBLE
            hideTitleBar()
        }
        if(is_H5LOCATION){
            locationClient = AMapLocationClient(mContext)
            locationClient?.startAssistantLocation(progresswebview)
        }

        // arouter_url is a @JvmField that can be set before initWidget; when non-empty it wins
        // over the bundle URL.
        url = if (arouter_url.isNotEmpty()) arouter_url else url
        progresswebview.settings.javaScriptEnabled = true
        // Together with clearCache below, this makes every load fetch from the network.
        progresswebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        progresswebview.settings.useWideViewPort = true
        progresswebview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        progresswebview.settings.loadWithOverviewMode = true
        progresswebview.settings.displayZoomControls = false
        progresswebview.settings.builtInZoomControls = true
        progresswebview.settings.setSupportZoom(true)
        progresswebview.settings.domStorageEnabled = true
        progresswebview.settings.javaScriptCanOpenWindowsAutomatically = true
        progresswebview.settings.loadsImagesAutomatically = true
        progresswebview.settings.saveFormData = true
        progresswebview.settings.allowFileAccess = true
        progresswebview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        progresswebview.settings.databaseEnabled = true
        progresswebview.settings.setGeolocationEnabled(true)
        progresswebview.settings.domStorageEnabled = true
        // The suffix is appended to the default user agent, so the server and scripts see both.
        progresswebview.settings.userAgentString = progresswebview.settings.userAgentString + ";linlicccmtvapp"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progresswebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        progresswebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            progresswebview.settings.setMediaPlaybackRequiresUserGesture(false)
        }
        progresswebview.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                // Only http and https downloads are handed to an external viewer through
                // ACTION_VIEW; other schemes are ignored.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        })
        progresswebview.webChromeClient = webChromeClient
        progresswebview.webViewClient = webViewClient
        // History, cache, cookies and web storage are wiped before the first load, so each screen
        // starts with an empty session.
        progresswebview.clearHistory()
        progresswebview.clearCache(true)
        clearCookies()

        progresswebview.loadUrl(url)
        // loadUrl does not pass through shouldOverrideUrlLoading, so the bridge is decided
        // explicitly for the first page.
        exposeBridgeTo(url)

        val filter = IntentFilter()
        filter.addAction("video of message")
        // Must stay paired with unregisterReceiver in onDestroy.
        registerReceiver(mBroadcastReceiver, filter)

    }

    // android 接口只开放给本应用的网页 (Urls.BASE), 别的网页拿不到
    fun exposeBridgeTo(url: String) {
        val page = Uri.parse(url)
        if (page.scheme + "://" + page.authority == Urls.BASE) {
            progresswebview.addJavascriptInterface(JavaScriptinterface(mContext,progresswebview, IS_NEED_CLAER), "android")
        } else {
            progresswebview.removeJavascriptInterface("android")
        }
    }

    fun clearCookies() {
        // createInstance supports the legacy sync manager. removeAllCookies(null) runs
        // asynchronously, flush persists the result, and deleteAllData clears web storage.
        CookieSyncManager.createInstance(mContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Single-Uri chooser for any MIME type, answered under request code 1.
     */
    internal fun openFileChooserImpl(uploadMsg: ValueCallback<Uri>?) {
        mUploadMessage = uploadMsg
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        startActivityForResult(
            Intent.createChooser(contentSelectionIntent, "File Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    /**
     * Array-callback chooser answered under request code 2. The intent carries no
     * multiple-selection extra, so onActivityResult wraps at most intent.data.
     */
    internal fun openFileChooserImplForAndroid(filePathCallback: ValueCallback<Array<Uri>>?) {
        mUploadMessageForAndroid5 = filePathCallback
        var contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        var chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Null when the user cancelled or no data came back; both chooser branches below use this.
        val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage) return
            // On API 19 exactly, the content Uri is resolved to a file path and re-wrapped as a
            // file Uri. If no file exists at that path, the callback receives null.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                if (intent == null || intent.data == null) {
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                    return
                }
                val selectedImageUri = intent.data
                var selectedImagePath = getRealPathFromURI(selectedImageUri!!)
                val file = File(selectedImagePath ?: "")
                val fileUri:Uri?
                if (file.exists()) {
                    fileUri = Uri.fromFile(file)
                    mUploadMessage?.onReceiveValue(fileUri)
                } else {
                    mUploadMessage?.onReceiveValue(null)
                }

            } else {
                mUploadMessage?.onReceiveValue(result)
            }
            // Cleared so a later result cannot complete the same callback twice.
            mUploadMessage = null
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) return
            if (result != null) {
                mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(result))
            } else {
                // A cancelled pick still answers with an empty array, so the page's chooser
                // request is completed.
                mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
            }
            mUploadMessageForAndroid5 = null
        }else if(requestCode==9){
            // Only a non-empty "token" extra is forwarded to the page.
            if(intent!=null&&intent.hasExtra("token")&&intent.getStringExtra("token")?.length!!>0){
                QR_code_results(intent.getStringExtra("token")?:"")
            }
        }else if(requestCode==3){
            if(reload_url!=""){
                progresswebview.loadUrl(reload_url)
            }
        }else if(requestCode==111){
            // On return from settings, GPS is re-checked and the settings screen reopens with the
            // same code while it is still off.
            val isOpen = GpsUtil.isOPen(mContext)
            if (!isOpen) {
                //打开GPS设置界面
                GpsUtil.openGPS(this, 111)
            }
        }

        super.onActivityResult(requestCode, resultCode, intent)
    }
    fun getRealPathFromURI(contentUri: Uri): String? {
        var res: String? = null
        // Reads the "_data" column of the first row; the result is null when the cursor has no
        // rows.
        val proj = arrayOf("_data")
        val cursor = mContext.contentResolver.query(contentUri, proj, null, null, null)!!
        if (cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow("_data")
            res = cursor.getString(column_index)
        }
        cursor.close()
        return res
    }
    /**
     * Calls the page's global QR_code_results function with the scanned value; onActivityResult
     * uses it for request code 9.
     */
    @JavascriptInterface
    fun QR_code_results(results:String){
       // the scanned value is passed as a quoted JS string literal
       progresswebview.loadUrl("javascript:QR_code_results("+ JSONObject.quote(results)+")")
    }
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stopAssistantLocation()
        unregisterReceiver(mBroadcastReceiver)
        // Loading a blank page stops the current page's scripts and media once the screen is
        // destroyed.
        progresswebview.loadUrl("about:blank")
    }

    override fun onResume() {
        // Pausing and resuming the WebView with the activity keeps page processing in step with
        // the screen's visibility.
        progresswebview.onResume()
        super.onResume()
    }

    override fun onPause() {
        progresswebview.onPause()
        super.onPause()
    }
    /**
     * Any broadcast with the "video of message" action reloads the current page in place.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "video of message") {
                progresswebview.reload()
            }
        }
    }
    /**
     * WebView history is walked first. On the login page, leaving is allowed only once
     * Utils.getUid is non-empty; otherwise the press is ignored.
     */
    override fun onBackPressed() {
        if (progresswebview.canGoBack()) {
            progresswebview.goBack()
        } else {
            if (url == Urls.LOGIN) {
                var uid= Utils.getUid()
                if(uid.isNotEmpty()) {
                    progresswebview.clearHistory()
                    progresswebview.clearCache(true)
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }

        }

    }
    /**
     * View click handler. With no history on the login page, it opens MainActivity2, forwarding
     * three extras from the launching intent, and in every no-history case it finishes.
     */
    fun back(view: View?){
         if(progresswebview.canGoBack()){
             progresswebview.goBack()
         }else{
             if(url==Urls.LOGIN){
                var it=Intent(this, MainActivity2::class.java)
                 it.putExtra("uri","0")
                 it.putExtra("is_search_patch",intent.getStringExtra("is_search_patch"))
                 it.putExtra("message",intent.getStringExtra("message"))
                 it.putExtra("push_url",intent.getStringExtra("push_url"))
                 startActivity(it)
             }
            finish()

         }


    }
    /**
     * Finishes immediately without consulting WebView history.
     */
    fun onfinish(view: View){
        finish()
    }
    override fun onStart() {
        super.onStart()
    }
}
