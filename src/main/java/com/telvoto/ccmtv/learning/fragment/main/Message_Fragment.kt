/*
 * Shows the user's notices in a vertical list. Each resume posts the "getNoticeListData" action
 * with the user id, parses data.data.list into Message items and replaces the adapter's contents
 * with them. Each row shows an icon, a title, the content with HTML tags removed by
 * Utils.delHTMLTag, a time and an unread badge. Tapping a row opens its link in
 * ActivityWebActivity under the "url" key.
 */
package com.telvoto.ccmtv.learning.fragment.main

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.learning.R
import com.telvoto.ccmtv.learning.activity.data.Message
import com.telvoto.ccmtv.learning.activity.web.ActivityWebActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject

class Message_Fragment : BaseFragment() {
    /**
     * Created in the initializer, so a reply can fill it independently of the view.
     */
    var messageQuickAdapter: BaseQuickAdapter<Message, BaseViewHolder>

    init {
        messageQuickAdapter =
            object : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.adapter_new_message) {
                override fun convert(holder: BaseViewHolder, item: Message) {
                    holder.getView<ImageView>(R.id.item_img).loadImage(item.icon)
                    holder.setText(R.id.item_title, item.title)
                    holder.setText(R.id.item_context, Utils.delHTMLTag(item.content))
                    holder.setText(R.id.item_time, item.create_time)
                    // The badge is hidden when not_log_number is empty or "0"; for "5" it is
                    // shown.
                    holder.setGone(R.id.tvImageNum,item.not_log_number.isEmpty() || item.not_log_number == "0")
                    // The text is set only for a non-empty count, so toInt never sees an empty
                    // string; "150" becomes "99+" and "42" stays "42".
                    if(item.not_log_number.isNotEmpty()) {
                        holder.setText(R.id.tvImageNum, if (item.not_log_number.toInt() > 99) "99+" else item.not_log_number)
                    }


                }
            }.apply {
                // A tap passes the message's link to runActivity with ActivityWebActivity.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as Message
                    runActivity(mContext, ActivityWebActivity::class.java, bundleOf(Pair("url", item.link)))
                }
            }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_messages
    }


    override fun initWidget(root: View) {
        super.initWidget(root)
        requireView().findViewById<RecyclerView>(R.id.message_recycler).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = messageQuickAdapter
        }
    }

    /**
     * Refetching on each resume refreshes the list and the unread badges after the user returns
     * from a message page.
     */
    override fun onResume() {
        super.onResume()
        getIndexData()
    }

    /**
     * Despite its name, this method requests the notice list, not the home index.
     */
    fun getIndexData() {
        val params = JSONObject()
        params.put("act", "getNoticeListData")
        params.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(result: String) {
                val response = JSONObject(result)
                val moshi = Moshi.Builder().build()
                val adapterMessage =
                    moshi.adapter<MutableList<Message>>(
                        Types.newParameterizedType(
                            MutableList::class.java,
                            Message::class.java
                        )
                    )

                // setNewInstance replaces the whole list, so each resume shows exactly the latest
                // server list without duplicates.
                messageQuickAdapter.setNewInstance(
                    adapterMessage.fromJson(
                        response.getJSONObject("data").getJSONObject("data")
                            .getJSONArray("list")
                            .toString()
                    )!!
                )


            }
        })
    }
}
