/*
 * Holds one user's profile as a Parcelable data class: identity, the beautiful ID, dress-up, level
 * and noble data, CP link and account-closing state, so it can travel between Android components
 * in an Intent or Bundle.
 */
package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoBean(
    var userId: Int = 0,//用户id
    var familyId: String? = "",
    var beautifulId: String? = "",
    var beautifulIdExpireTime: String? = "",
    var beautifulIdLevelIconUrl: String?,
    var beautifulLevelName: String?,
    var defaultBeautifulFlag: String?,
    var dressUpInfo: BasicDressUpInfo?,
    var userMobile: String? = "",// 手机号
    var nickname: String?,
    var avatar: String?,
    var sex: String?,
    var birthday: String?,
    var autograph: String?,
    var hobby: String?,
    var realStatus: Int = 2,// 认证状态
    var isCanRecharge: String?,
    var bizIdentity: String?,
    var subIdentity: String?,
    var cpUserId: String?, /*
     * ■ CP 编号
     * ■ 存在时，才为已加入 CP
     */
    var userLevelDataInfo: UserLevelDataInfoBean?,
    var userNobleLevelPrivilegeDataList: List<UserNobleLevelPrivilegeDataListBean>?,
    var unsubscribeStatus: Int = 0,//用户注销状态值 为0时，正常使用APP 为1时，注销中使用APP 为2时，已账户注销
    var unsubscribeStartTime: String?,//用户注销执行时间 注销申请时的注销时间，2000-01-01格式表示
    var age: String?,
    var guest: Boolean?,
    var unsubscribe: Boolean?,
    var superManager: Boolean = false,
    var voiceLevelDataInfo: UserLevelDataInfoBean?,
    var inviterCode: String?,//是否填写邀请码
) : Parcelable
