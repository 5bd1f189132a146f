/*
 * Shows the user's profile page. Each time the fragment resumes, it posts a request with act and
 * the stored uid, parses the twice-nested data object into MyinfoData, and fills in the avatar,
 * the name and a list of menu entries. The list adapter is a field created along with the fragment
 * and is attached to the RecyclerView in initWidget, so a response that arrives later can replace
 * its items. Tapping a menu row opens a web screen with that row's url, and the settings row opens
 * settings.
 */
package com.telvoto.ccmtv.learning.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.CircleImageView
import com.telvoto.ccmtv.learning.R
import com.telvoto.ccmtv.learning.activity.setting.MySettingActivity
import com.telvoto.ccmtv.learning.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.learning.data.Middle_menu
import com.telvoto.ccmtv.learning.data.MyinfoData
import com.squareup.moshi.Moshi
import org.json.JSONObject

class My_Fragment:BaseFragment(){
    override fun getContentLayoutId(): Int = R.layout.fragment_my

    override fun initWidget(root: View) {
        super.initWidget(root)
        requireView().findViewById<RecyclerView>(R.id.middle_menu_recycler).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.middle_menu_recycler).adapter = middle_menuQuickAdapter
        requireView().findViewById<LinearLayout>(R.id.layout_setting).setOnClickListener{
            runActivity(mContext, MySettingActivity::class.java)
        }
    }
    /**
     * The field initializer runs when the fragment is constructed, before initWidget, so the
     * adapter already exists when it is attached; setNewInstance later replaces its whole item
     * list.
     */
    var middle_menuQuickAdapter = object : BaseQuickAdapter<Middle_menu, BaseViewHolder>(R.layout.adapter_new_myeunm){
        override fun convert(holder: BaseViewHolder, item: Middle_menu) {
            holder.getView<ImageView>(R.id.item_img).loadImage(item.icon)
            holder.setText(R.id.item_title,item.title)
            holder.setText(R.id.item_size,item.desc)

        }
    }.apply {
        // The row is read back from the adapter by position and cast to Middle_menu, and its url
        // is handed to the web screen under the key "url".
        setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Middle_menu
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                putString("url", item.url)
            })
        }
    }


    fun getMyinfoData(){
        val paramsObject = JSONObject()
        paramsObject.put("act","getMyinfoData")
        paramsObject.put("uid", Utils.getUid())

        OkGoUtils.post(Urls.CCMTVAPP,paramsObject.toString() ,object : CommonStringCallback(){
            override fun onSuccess(result: String) {
                // The reply can arrive after the view is destroyed, when requireView would throw,
                // so the result is dropped instead.
                if (view == null) return // 已离开这一页
                // The payload sits two levels deep, as in {"data":{"data":{...}}}; org.json's
                // getJSONObject throws if either level is missing.
                var myinfoData = Moshi.Builder().build().adapter(MyinfoData::class.java).fromJson(JSONObject(result).getJSONObject("data").getJSONObject("data").toString())!!
                requireView().findViewById<CircleImageView>(R.id.my_myhead).loadImage(myinfoData.userdata.headimgurl)
                requireView().findViewById<TextView>(R.id.name).text = myinfoData.userdata.realname
                // Both views share the same test: for any user_type other than "3" they are GONE
                // and take no space in the layout.
                requireView().findViewById<TextView>(R.id.layout_content).visibility = if (myinfoData.userdata.user_type == "3")  View.VISIBLE else View.GONE
                requireView().findViewById<LinearLayout>(R.id.teachor).visibility = if (myinfoData.userdata.user_type == "3")  View.VISIBLE else View.GONE
                middle_menuQuickAdapter.setNewInstance(myinfoData.middle_menu.toMutableList())
                // Text and image are set only for type "3" users; for other users these views keep
                // their earlier contents but stay hidden.
                if (myinfoData.userdata.user_type == "3"){
                    requireView().findViewById<TextView>(R.id.layout_content).text = Utils.getHtml(myinfoData.userdata.hos_ks_desc)
                    requireView().findViewById<ImageView>(R.id.code_img).loadImage(myinfoData.userdata.qrcode_url)
                }
            }
        })
    }

    /**
     * Fetching here rather than once in initWidget reloads the profile on every return to this
     * page, for example when coming back from settings.
     */
    override fun onResume() {
        super.onResume()
        getMyinfoData()
    }




}
