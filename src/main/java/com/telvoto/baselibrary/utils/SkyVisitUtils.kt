/*
 * Records a page visit by posting a JSON body with the user id, page url and enter and leave times
 * to Urls.CCMTVAPP. getCurrentTime supplies the timestamps in the format the record sends. The
 * result is only logged.
 */
package com.telvoto.baselibrary.utils

import android.content.Context
import android.text.TextUtils

import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

object SkyVisitUtils {

    /**
     * 获取当前时间
     */
    @JvmStatic
    fun getCurrentTime(): String {
        // Formats with the device's default locale and time zone, as zero-padded year-month-day
        // and 24-hour time.
        val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdr.format(Date(System.currentTimeMillis()))
    }

    /**
     * 用户统计
     */
    @JvmStatic
    fun OnlineStatistical(context: Context?, url: String?, entertime: String?, leavetime: String?) {
        // Sends nothing when there is no uid. getUid is called again below, so the value sent
        // comes from a second read.
        if (!TextUtils.isEmpty(Utils.getUid())) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("act", "onlineRecord")
                jsonObject.put("uid", Utils.getUid())
                jsonObject.put("url", url)
                jsonObject.put("entertime", entertime)
                jsonObject.put("leavetime", leavetime)
                jsonObject.put("ip", "")
                // The callback only logs the reply; failures reach no caller.
                OkGoUtils.post(Urls.CCMTVAPP, jsonObject.toString(), object : CommonStringCallback() {
                    override fun onSuccess(result: String) {
                        LogUtil.e("看看用户统计数据", result)
                    }
                })

            } catch (e: Exception) {
                // Catches exceptions thrown while building the JSON or starting the post.
                e.printStackTrace()
            }
        }
    }
}
