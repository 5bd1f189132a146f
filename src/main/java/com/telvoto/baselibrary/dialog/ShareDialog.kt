/*
 * Builds and immediately shows a bottom-anchored share sheet. Constructing it fills a three-column
 * grid with six icon-and-label entries and shows an AlertDialog whose window content is replaced
 * by share_dialog. Item taps go to whatever OnItemClickListener the caller sets on the adapter,
 * and the cancel view's listener is also caller-supplied, so neither does anything, including
 * dismissing, until set.
 */
package com.telvoto.baselibrary.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.model.ShareModel

class ShareDialog(context: Context) {
    private val dialog: AlertDialog
    lateinit var gridView: RecyclerView
    lateinit var cancelButton: RelativeLayout
    /**
     * Binds each ShareModel's image resource and string resource id to the row views; the int
     * passed to setText is treated as a string resource.
     */
    val adapter = object : BaseQuickAdapter<ShareModel, BaseViewHolder>(R.layout.share_item) {
        override fun convert(holder: BaseViewHolder, item: ShareModel) {
            holder.setImageResource(R.id.imageView1, item.ItemImage)
            holder.setText(R.id.textView1, item.ItemText)
        }
    }

    init {
        //--向数据源里添加数据
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_sina_on, R.string.label_share_1))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_wechat, R.string.label_share_2))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_wxcircle, R.string.label_share_3))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_qq_on, R.string.label_share_4))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_qzone_on, R.string.label_share_5))
        adapter.addData(ShareModel(R.mipmap.umeng_socialize_bcopy, R.string.label_share_6))
        dialog = AlertDialog.Builder(context).create()
        // show() comes before window.setContentView because AlertDialog installs its own content
        // when first shown, which would replace a layout set earlier.
        dialog.show()
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setContentView(R.layout.share_dialog)
        gridView = window.findViewById(R.id.share_gridView)
        cancelButton = window.findViewById(R.id.share_cancel)
        gridView.setLayoutManager(GridLayoutManager(context, 3))
        gridView.setAdapter(adapter)
    }

    fun setCancelButtonOnClickListener(listener: View.OnClickListener?) {
        cancelButton.setOnClickListener(listener)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }

    fun dismiss() {
        dialog.dismiss()
    }

}
