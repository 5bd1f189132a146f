/*
 * Holds one question decoded from JSON by a Moshi-generated adapter, plus two list adapters built
 * with it. The file adapter shows each file's name, its upload progress, and an image whose
 * visibility depends on upload state and on is_edit. The image adapter loads each URL string into
 * an image view. Neither adapter is given data here, so callers must supply it.
 */
package com.telvoto.baselibrary.model

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.progressbar.CustomizedProgressBar
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so any field missing from the JSON keeps its empty
 * value.
 */
@JsonClass(generateAdapter = true)
data class Live_video_question_model(
    var type:String = "",
    var pid:String = "",
    var qid:String = "",
    var number:String = "",
    var type_name:String = "",
    var name:String = "",
    var descrip:String = "",
    var total_score:String = "",
    var weight:String = "",
    var btn_text:String = "",
    var question_score:String = "",
    var show_form_btn:String = "",
    var question_type:String = "",
    var is_edit:Boolean = false,
    var small_imgs:MutableList<String> = mutableListOf(),
    var large_imgs:MutableList<String> = mutableListOf(),
    var fileList:MutableList<Live_video_file_model> = mutableListOf(),
    // Captures the is_edit value given at construction time
    @Transient val adapter:BaseQuickAdapter<Live_video_file_model,BaseViewHolder> = object : BaseQuickAdapter<Live_video_file_model,BaseViewHolder>(R.layout.item_coursewares4){
        override fun convert(helper: BaseViewHolder, item: Live_video_file_model) {
            helper.setText(R.id._item_text,item.name)
            helper.getView<CustomizedProgressBar>(R.id._item_progressbar).setCurrentCount(item.current_progress)
            // The progress bar is hidden once is_upload is true, and the image shows only when
            // is_upload and is_edit are both true.
            helper.setGone(R.id._item_progressbar,item.is_upload)
            helper.setGone(R.id._item_img,!item.is_upload||!is_edit)
        }
    },
    @Transient val small_imgadapter:BaseQuickAdapter<String,BaseViewHolder> = object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_look_my_case_image){
        override fun convert(helper: BaseViewHolder, item: String) {
            // Each list item is a URL string, passed to loadImage together with the img_default
            // resource.
            helper.getView<ImageView>(R.id.id_iv_item_mycase).loadImage(item,R.mipmap.img_default)
        }
    }
){
}
