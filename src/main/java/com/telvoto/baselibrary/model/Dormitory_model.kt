package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dormitory_model(
    var id: String = "",
    var uid: String = "",

    //教育中心选择的人员（）
    var rid: String = "",       //申请的学员id
    var did: String = "",       //申请的校园中心id
    var dmid: String = "",      //申请人
    var ccmtvuid: String = "",  //申请人id
    var name: String = "",      //学校名称
    var runame: String = "",    //学员姓名
    var IDphoto: String = "",   //身份证
    var sta_sta: String = "",   //申请借宿状态：0-未住宿；1-审核中；2-已住宿；3-被拒绝
    var username: String = "",  //申请人名字
    var realname: String = "",  //学员姓名（陪同人姓名）
    var phone: String = "",     //学员手机号（陪同人手机号，手机）
    var building: String = "",  //楼栋
    var number: String = "",    //房间号
    var sex: String = "",       //学员性别
    var mobphone: String = "",     //联系电话
    var member_sex: String = "",   //陪同人性别
    var total_num: String = "",    //总床位数
    var living_num: String = "",   //已住人数
    var numZn: String = "",      //剩余人数
    var address: String = "",    //申请理由
    var start_time: String = "", //入住时间
    var canBedNum: String = "",  //能入住床位信息
    var end_time: String = "",//退房时间
    var create_time: String = "",//创建时间
    var status: String = "",    //审核状态
    var reson: String = "",     //拒绝理由
    var type: String = "",       //申请客房类型的,类型码
    var appl_type: String = "",      //房间类型：1、大床房；2、标准房；3、公寓房
    var isOutAddress: Boolean = false,    //是否校外住宿，true-外，false-内
    var refused_reson: String? = "",
    var exit_title: String = ""
)
