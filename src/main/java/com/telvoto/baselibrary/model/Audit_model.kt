package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audit_model(
    var id: String = "",

    var fid:String = "",
    var title: String = "",//标题
    var tableName: String = "",
    var primaryId: String = "",
    var realname:String = "",//申请人

    var keshiname:String = "",//发送人科室名称
    var is_look:String = "",//是否已读 0未读 1已读

    var status:String = "",//状态 0待审核 1通过 2已退回 3已取消
    var type_name:String = "",//类型名称
    var url:String = "",

    var type:String = "4",//类型 1日程 2申请 3任务 4审核5职务变更
    var wid:String = ""//公文传阅人ID


)
