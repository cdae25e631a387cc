/*
 * Declares the ten callbacks that a FeedPetsCollectedDialog hands its actions to, and every one of
 * them receives that dialog. Most also pass pet or user ids as nullable strings rather than
 * numbers. The feeding and exchange-mall callbacks also carry a nullable list of
 * PetPrivilegeDataListBean entries. The sign-in callback additionally receives the current
 * PetInfoGetInfoBean, and the nickname callback receives the TextView that shows the name.
 */
package com.selverel.hbld.intereface

import android.widget.TextView
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.ui.dialog.FeedPetsCollectedDialog

/**
 * Implementers must override all ten methods, because none has a default body. The sign-in
 * callback and the reload callback both take the same disUserId and userId pair. The free-feed
 * callback's isEx flag is a nullable String, not a Boolean, so it has to be compared as text.
 */
interface FeedPetsListener {

    /****
     * 签到
     */
    fun signDayListener(mPetInfoGetInfoBean: PetInfoGetInfoBean?, disUserId:String?, userId:String?, petId: String?, mBasePop:FeedPetsCollectedDialog?)

    /***
     * 喂食操作 礼物还是自己喂价
     */
    fun  feedOpreListener(mBasePop:FeedPetsCollectedDialog?,feedPetId:String?,dstUserId:String?,petPrivilegeDataList: List<PetPrivilegeDataListBean>?)

    /***
     * 免费喂养
     */
    fun  fHOpreListener(mBasePop:FeedPetsCollectedDialog?,feedPetId:String?,isEx:String?,disUserId:String?,userId: String?)

    /***
     * 玩法详解
     */
    fun  playDetailListener(mBasePop:FeedPetsCollectedDialog?)


    /***
     * 修改昵称
     */
    fun  changeNickNameListener(petId:String?,mBasePop:FeedPetsCollectedDialog?,mNickNameView: TextView?)

    /***
     * 用户的成长值明细
     */
    fun  userGrowthListener(mBasePop:FeedPetsCollectedDialog?)


    /***
     * 兑换商城
     * @param  petGrowthValue 家族成长值
     */
    fun  exchangeMallClickListner(petGrowthValue:String?,petId:String?,mBasePop:FeedPetsCollectedDialog?,petPrivilegeDataList: List<PetPrivilegeDataListBean>?)


    /***
     * 刷新
     */
    fun  reloadRefreshByPetInfoListener(disUserId:String?,userId: String?,mBasePop:FeedPetsCollectedDialog?)


    /***
     * 家族猫相册
     */
    fun  checkPetAlbumCategory(mBasePop:FeedPetsCollectedDialog?)

    /***
     * 点击喂食记录的铃铛
     */
    fun  feedPetHistoryRedListener(petId: String?,mBasePop:FeedPetsCollectedDialog?)

}
