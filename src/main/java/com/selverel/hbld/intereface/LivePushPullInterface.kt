/*
 * Declares the contract between a live room screen and the code that feeds it room updates. It
 * covers setup from an EnterChatroomInfoResponse, handlers for mic, message, music, volume, mute
 * and token changes, and two getters for current state. Most methods are Unit callbacks taking a
 * nullable payload. Only getNewEntityRoomByEnterInfo and getCurrentChatRoomIdAndNextMusic return
 * values: the first is non-null and the second may be null.
 */
package com.selverel.hbld.intereface

import com.selverel.hbld.data.response.BasePushMesageEntity
import com.selverel.hbld.data.response.DataChangeRoomPushPullEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.MuteAllPlayStreamAudioBean
import com.selverel.hbld.data.response.NewEntityByRoomEnterInfoBean
import com.selverel.hbld.data.response.PDMessageChangeToTellEntity
import com.selverel.hbld.data.response.PlayMusicNextBean
import com.selverel.hbld.data.response.PlayMusicOrPasuseMusiceBean
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.PublicScarnMessageNoticeEntity
import com.selverel.hbld.data.response.ZgoShowValueSettingShowBean

/**
 * Every method is abstract, so an implementer must provide all of them, including the
 * argument-less ones that act only on state it already holds.
 */
interface LivePushPullInterface {

    /**初始化 房间的信息**/
    fun initData(getmEnterChatroomInfoResponse: EnterChatroomInfoResponse?)

    /**
     * The settings bean is nullable, so the implementer must cope with a missing value before
     * applying any volume or music settings.
     */
    fun voiceAndSettingMusicValue(mZgoShowValueSettingShowBean: ZgoShowValueSettingShowBean?)


    fun muteAllPlayStreamAudio(mmuteAllPlayStreamAudio: MuteAllPlayStreamAudioBean?)

    /**
     * This method takes no arguments, so the implementer must already hold whatever it needs to
     * log in again.
     */
    fun  reLoginZogetAgain()


    /**获取 房间信息、聊天消息、用户进来提示、房间成员、麦上成员信息**/
    fun getNewEntityRoomByEnterInfo(): NewEntityByRoomEnterInfoBean
    /**
     * This receives the same nullable EnterChatroomInfoResponse type as initData, so both paths
     * must handle a null response.
     */
    fun updateEnterChatroomInfoResponse(getmEnterChatroomInfoResponse: EnterChatroomInfoResponse?)


    /**PD的变化接口*/
    fun  updatePdMessage(updatePdMessageBean: PDMessageChangeToTellEntity?)

    /**房间内更新最新的信息**/
    fun  updateNewPublicMessage(publicMessageDataList: List<PublicScarnContentBeanEntity>?)

    /**通知你已经掉线了 重新登录**/
    fun  thereUNLogOut()


    /**通过推流更改麦位的信息并做接口**/
    fun  getMicInfoByThisPush(mDataChangeRoomPushPullEntity: DataChangeRoomPushPullEntity?)

    /**更新本地房间资源 比如说房间的礼物小心等**/
    fun  insetMySelefComMessage(mPublicScarnMessageNoticeEntity: PublicScarnMessageNoticeEntity?)


    /**
     * This pairs with getCurrentChatRoomIdAndNextMusic below: this one receives a nullable play or
     * pause bean, while the getter has to report a PlayMusicNextBean or null.
     */
    fun  settPlayInfoMusic(mPlayMusicOrPasuseMusiceBean: PlayMusicOrPasuseMusiceBean?)

    /**获取当前切换歌曲的时候=当前 是不是属于正在播放的整个房间内最新的数据**/
    fun getCurrentChatRoomIdAndNextMusic(): PlayMusicNextBean?

     /**token 过期重新换**/
    fun  renewToken(roomNumber:String?,roomTookenValue:String?)

    /**
     * The entity is star-projected, so the payload type is unknown here and the implementer has to
     * check or cast it before reading the data.
     */
    fun  magicInfoChagedByMessage(messageInmessage: BasePushMesageEntity<*>?)

    /**
     * Like thereUNLogOut and reLoginZogetAgain, this takes no arguments and returns nothing.
     */
    fun  superManagerGet()
}
