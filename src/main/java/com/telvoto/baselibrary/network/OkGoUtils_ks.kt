/*
 * Sends form POST requests through OkGo. The caller's JSON string goes in a data field, and a JSON
 * of stored account details goes in a datacheck field, each passed through Base64utils.getBase64
 * twice. Every method builds these two fields the same way before adding files and executing with
 * its callback. Only the post that takes CommonStringLoadingCallback parses jsonParams and makes
 * the account details depend on its content.
 */
package com.telvoto.baselibrary.network

import android.os.Build
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.OkGo
import org.json.JSONException
import org.json.JSONObject
import java.io.File

object OkGoUtils_ks{
    fun post(url : String?,jsonParams : String?,callback: CommonStringCallback?) {
        val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
        val jsonObject = JSONObject()
        // A JSONException from either put is only printed, so the request is still sent with
        // whatever keys were added before the failure.
        try {
            jsonObject.put("userAccount", Utils.getAccount())
            jsonObject.put("password", Utils.getPassword())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val datacheck = Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString()))
        OkGo.post<String>(url).params("data", base64)
                .params("datacheck", datacheck).execute(callback)
    }

    /**
     * Credentials and device details are added only when jsonParams has a uid key; otherwise
     * datacheck encodes an empty object. If jsonParams is not a JSON object, the JSONObject
     * constructor throws, the catch prints the error, and no request is sent, so the callback is
     * never called.
     */
    fun post(url: String = "", jsonParams: String = "", callback: CommonStringLoadingCallback) {
        try {
            val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
            val jsonObject = JSONObject(jsonParams)
            val checkObject = JSONObject()
            if (jsonObject.has("uid")) {//登录后用户鉴权
                checkObject.put("userAccount", Utils.getAccount())//登录后的account
                checkObject.put("password", Utils.getPassword())//登录后的password
                checkObject.put("mobphone", Utils.getPhone())//登录后的手机号
                checkObject.put("version", Utils.packageName())//包名
                checkObject.put("model", Build.BRAND+Build.MODEL)//手机品牌
                checkObject.put("systemversion", Build.VERSION.RELEASE)//手机系统版本
                checkObject.put("source", "Android")
            }

            // Logs the raw parameters before they are encoded.
            LogUtil.e("接口数据上行",jsonParams)

            val datacheck = Base64utils.getBase64(Base64utils.getBase64(checkObject.toString()))
            OkGo.post<String>(url).params("data", base64)
                    .params("datacheck", datacheck).execute(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same data and datacheck fields as the first post, plus the single file under the key file.
     */
    fun uploadFile (url: String?, jsonParams: String?, file: File?, callback: CommonStringLoadingCallback?){
        val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userAccount", Utils.getAccount())
            jsonObject.put("password", Utils.getPassword())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val datacheck = Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString()))
        OkGo.post<String>(url).params("data", base64)
                .params("datacheck", datacheck)
                .params("file", file)
            .execute(callback)
    }

    fun uploadFiles (url: String?, jsonParams: String?, files: List<File>, callback: CommonStringLoadingCallback?){
        val base64 = Base64utils.getBase64(Base64utils.getBase64(jsonParams))
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userAccount", Utils.getAccount())
            jsonObject.put("password", Utils.getPassword())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val datacheck = Base64utils.getBase64(Base64utils.getBase64(jsonObject.toString()))
        val httpParams = OkGo.post<String>(url).params("data", base64)
                .params("datacheck", datacheck)
        // Files are added by index as file0, file1 and so on. With two files the form gets file0
        // and file1; an empty list sends only data and datacheck.
        files.size.let {
            for (i in 0 until it){
                httpParams.params("file$i", files[i])
            }
        }
        httpParams.execute(callback)
    }

}
