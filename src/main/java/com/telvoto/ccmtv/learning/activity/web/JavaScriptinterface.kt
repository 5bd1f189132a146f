/*
 * Bridges JavaScript running in a WebView to the hosting Android activity: each method marked
 * @JavascriptInterface can be called by page script to read the stored uid or device details,
 * navigate the WebView history, open other screens, request location permission, or download an
 * image into the gallery. Many methods cast the given context to Activity or ActivityWebActivity,
 * so the bridge only works when created with such an activity. Calls that touch the WebView or its
 * activity go through runOnUiThread, because bridge methods are invoked off the main thread.
 */
package com.telvoto.ccmtv.learning.activity.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionCallBack
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.AndPermission
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.GpsUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.learning.activity.main.MainActivity2
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException

/**
 *  Javascript与Android交互接口
 */
class JavaScriptinterface(// 上下文对象
        val context: Context // 网页容器
        , val webView: WebView
        // 是否需要清空栈中之前的页面
        , var IS_NEED_CLAER: Boolean) {
    /**
     * Uptime in milliseconds of the last click that checkDoubleClick accepted; starts at 0, so the
     * first check never counts as a double click.
     */
    private var lastClickTime: Long = 0

    /**js获取uid方法*/
    @JavascriptInterface
    fun getUid(): String {
        return Utils.getUid()
    }

    /** js 获取设备信息的方法 */
    @JavascriptInterface
    fun getDEVICE(): String {
        // Builds a JSON object and returns it as a string, because bridge methods hand plain
        // strings back to script.
        val device = JSONObject()
        device.put("source", "Android")
        device.put("version", Utils.packageName())
        device.put("model", Build.BRAND + Build.MODEL)
        device.put("systemversion", Build.VERSION.RELEASE)
        return device.toString()
    }

    /**
     * Sets IS_NEED_CLAER on the activity, not on this bridge's own field, then exposes the bridge
     * to the new url before loading it; a null url only sets the flag.
     */
    @JavascriptInterface
    fun redirect(url: String?) {
        (context as Activity).runOnUiThread( {
            (context as ActivityWebActivity).IS_NEED_CLAER = true
            if (url != null) {
                context.exposeBridgeTo(url)
                webView.loadUrl(url)
            }
        })
    }

    /**跳转到我的中心*/
    @JavascriptInterface
    fun myCenter() {
        // The static tab index is set before starting MainActivity2, so that screen can open on
        // the personal-center tab.
        MainActivity2.curr_num = MainActivity2.TAB_MY
        context.startActivity(Intent(context , MainActivity2::class.java))
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun goBack() {
        (context as Activity).finish()
    }

    /**
     * Returns RESULT_OK with the script's type string as the "type" extra to whichever activity
     * started this one, then closes.
     */
    @JavascriptInterface
    fun goBack(type:String?) {
        var intent  = Intent()
        intent.putExtra("type",type)
        (context as Activity).setResult(Activity.RESULT_OK,intent)
        context.finish()
    }

    @JavascriptInterface
    fun goHistory(number: Int) {
        (context as Activity).runOnUiThread({
            // Zero means leaving the web screen. When is_amin is "1", MainActivity2 is relaunched
            // with uri "0", forwarding this activity's is_search_patch and message extras.
            // Otherwise the activity just finishes.
            if(number == 0){
                if((context as ActivityWebActivity).is_amin == "1"){
                    val intent = Intent(context, MainActivity2::class.java)
                    intent.putExtra("uri", "0")
                    intent.putExtra("is_search_patch", context.intent.getStringExtra("is_search_patch"))
                    intent.putExtra("message", context.intent.getStringExtra("message"))
                    context.startActivity(intent)
                    context.finish()
                }else{
                    context.finish()
                }
            }else {
                //先判断是否可以返回到多个网页
                if (webView.canGoBackOrForward(number)) {
                    webView.goBackOrForward(number)
                }
            }
        })
    }

    @JavascriptInterface
    fun jump_url(url: String,uidflag : String) {
        val uid: String = Utils.getUid()
        // With no stored uid, nothing opens and the script gets no signal.
        if (uid == "") {
            return
        }
        // The uid is Base64-encoded twice. When uidflag is "1", this string is appended directly
        // to the given url, with no separator added.
        val base64: String = Base64utils.getBase64(Base64utils.getBase64(uid))
        val intent = Intent(context, ActivityWebActivity::class.java)
        if(uidflag == "1"){
            intent.putExtra("url", url+base64)
        }else{
            intent.putExtra("url", url)
        }
        intent.putExtra("title", "")
        intent.putExtra("is_title", true)
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun web_go_back() {
        (context as Activity).runOnUiThread({
            //先判断是否可以返回上一个网页
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                context.finish()
            }
        })
    }

    @JavascriptInterface
    fun testPlayOver(msg: String) {
        UIToast.showMessage(msg)
    }

    @JavascriptInterface
    fun userLocation() {
        AndPermissionHelper.getInstance().init(context as Activity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(object : PermissionCallBack() {
                    override fun onSuccess() {
                        // GPS settings are opened only when location permission is granted and GPS
                        // is off; REQUEST_CODE_GPS, 111, is the request code passed in.
                        if (!GpsUtil.isOPen(context)) {
                            GpsUtil.openGPS(context, REQUEST_CODE_GPS)
                        }
                    }

                    // Refusing the permission closes the whole activity, not just the request.
                    override fun onCancel() {
                        super.onCancel()
                        context.finish()
                    }
                })
                .apply()
    }

    // GPS请求code
    private val REQUEST_CODE_GPS = 111

    @JavascriptInterface
    fun downloadImg(url: String?) {
        // Storage permission is requested first; the download starts only once it is granted.
        AndPermissionHelper.getInstance().init(context as ActivityWebActivity).permission(*Permission.Group.STORAGE).callback(object : PermissionWithOutFinishCallBack() {
            override fun onSuccess() {
                val file = File(Environment.getExternalStorageDirectory().toString() + File.separator + "ccmtvCache", "download_file")
                if (!file.exists()) {
                    file.mkdir()
                }
                // The file name is the current time in milliseconds, so repeated downloads of the
                // same url get separate files.
                val filename = System.currentTimeMillis().toString() + ".jpg"
                OkGo.get<File>(url).execute(object : FileCallback(file.absolutePath, filename) {
                    override fun onStart(request: Request<File, out Request<*, *>>?) {
                        super.onStart(request)
                    }
                    override fun onSuccess(response: Response<File>) {
                        val imageFile = response.body()
                        saveImageToGallery(context, imageFile)
                    }
                    // The failure is reported to the user as a toast showing the exception
                    // message.
                    override fun onError(response: Response<File>) {
                        super.onError(response)
                        UIToast.showMessage(response.exception.message)
                    }
                })
            }
        }).apply()
    }

    /**
     * 把图片插入到系统图库
     */
    fun saveImageToGallery(context: Context, file: File) {
        try {
            // The image is inserted into the system gallery. A FileNotFoundException is only
            // printed, and the broadcast and toast below run whether or not it was thrown.
            MediaStore.Images.Media.insertImage(context.contentResolver,
                    file.absolutePath, file.name, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // 发送广播通知更新图库，这样系统图库可以很快的发现即将保存的图片
        context.sendBroadcast(Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, AndPermission
                .getFileUri(context, file)))
        UIToast.showMessage("图片已经保存到相册")
    }


    fun checkDoubleClick(): Boolean {
        val curTime = SystemClock.uptimeMillis()
        // A click counts as double when it comes within 500 ms of the last accepted one, and the
        // stored time then stays unchanged. Clicks at 1000, 1300 and 1600 give false, true and
        // false, since 1300 is within 500 of 1000 but 1600 is not.
        if (lastClickTime >= curTime - 500) {
            return true
        }
        lastClickTime = curTime
        return false
    }

    @JavascriptInterface
    fun stopAssistantLocation(){
        (context as ActivityWebActivity).locationClient?.stopAssistantLocation()
    }


    @JavascriptInterface
    fun login(account:String,pwd:String,uid:String,proid:String){
            // Saves uid, account, account type and password before opening MainActivity2, so the
            // new screen can read them; this activity then finishes.
            Utils.saveUid(uid)
            Utils.saveAccount(account)
            Utils.saveAccount_type(proid)
            Utils.savePassword(pwd)
            context.startActivity(Intent(context, MainActivity2::class.java))
            (context as Activity).finish()
    }

}
