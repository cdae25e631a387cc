/*
 * Parcelable message payload where every field defaults to null or zero, so an empty instance can
 * be built and filled later.
 */
package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendMessageInfoRequestBean(
    var codeStr:String?=null,
    var dress:BasicDressUpInfo?=null,
    var psId:String?=null,
    var user:UserInfoBean?=null,  // 用户信息
    var content:String?=null, // 内容
    var role: Int = 0,
    var dstUser:UserInfoBean?=null,// 目标用户信息

) : Parcelable
