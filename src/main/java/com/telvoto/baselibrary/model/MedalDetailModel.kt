package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MedalDetailModel(
    var id: String = "",          // 成就id
    var name: String = "",        // 名称
    var sort: String = "",        // 排序
    var classify: String = "",    // 成就分类ID
    var grade: String = "",       // 勋章等级
    var condition: String = "",   // 成就达成条件
    var integral: String = "",    // 消耗积分
    var experience: String = "",  // 消耗经验
    var about: String = "",       // 文案
    var reward: String = "",      // 奖励奖项
    var status: String = "",      // 勋章状态
    var pcurl: String = "",       // 图标(彩图)网址
    var icon: String = "",        // 图标(彩色)
    var d_icon: String = "",      // 图标(灰色)
    var count: String = "",       // 总数
    var type: String = "",        // 勋章类型
    var reward_status: String = "", // 领取状态
    var completion: String = "", // 总完成条件
    var achieve: String = ""      // 完成数量
) : Serializable
