/*
 * Serializable value holder of four string fields, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class MedicalCardModel(
    var picurl: String ="",//图片路径
    var title: String ="",  //名字
    var integral: String ="", //积分
    var money: String ="" // 价格
) : Serializable
