/*
 * Handles taps on the live room settings panel: the tapped item's numeric type, not its list
 * position, picks the action. Most actions call a LiveBroadcastRoomViewModel request and observe
 * the returned LiveData on the activity, so results arrive only while its lifecycle allows. Toggle
 * items keep their state in the bean's isOpen, some also persist it to mmkv or post it on
 * LiveEventBus, then redraw only the tapped row via clickPostion. The listener holds no state
 * itself; it reads and writes the activity's room id, flags and cached dialog.
 */
package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.MuteAllPlayStreamAudioBean
import com.selverel.hbld.data.response.PDMessageChangeToTellEntity
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.intereface.InviteBossToEnterRoomListener
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID

/**直播间 设置面板的点击处理 */
class LiveBroadcastRoomPersonalizationListener(private val activity: LiveBroadcastRoomActivity) : PersonalizationListener {

    /**
     * The popup and adapter may be null; every use of them is null-safe, so only the dismiss or
     * redraw is skipped.
     */
    override fun personalizationClickListener(mRoomTypeBean: RoomTypeBean?, mBaseQuickAdapter: BaseQuickAdapter<*, *>?, clickPostion: Int, mBasePop: BasePopupView?) {
        // A null item ends the click with no effect.
        mRoomTypeBean?:return
        // Types with no branch below fall through silently, since this when has no else.
        when(mRoomTypeBean.type){
            //房间管理员
            0 ->{
                // The helper returns a nullable intent; the admin screen opens only when one is
                // built.
                RoomAdminActivity.startRoomAdminActivity(activity, activity.mmEnterChatroomInfoResponse)
                    ?.let { activity.startActivity(it) }
            }

            //清除本场魅力
            1 ->{
                (activity.mViewModel as LiveBroadcastRoomViewModel).clearUserMicStar("${activity.mChatRoomId}",0)
                    ?.observe(activity) {
                        // Runs only on a response: the panel closes and a success toast shows.
                        mBasePop?.dismiss()
                        toastShowBootom(activity.getString(R.string.qty_room_clearn_meili_success))
                    }
            }

            //清除本场公屏
            2 -> {
                // Returns early when isEmptyNull flags the room id, which the non-null assertion
                // on the next line relies on.
                if(isEmptyNull(activity.mChatRoomId))
                return
                activity.mViewModel.publicScreenClear(userUID,activity.mChatRoomId!!)?.observe(activity) {
                        toastShowBootom(activity.getString(R.string.qty_clearn_gongping_success))
                    }
            }

            //房间管理
            3 ->{
                XpopDialogUtils.showRoomAdminManageDialog(activity, activity,"${activity.mChatRoomId}")?.show()
            }

            //公屏开关
            4 -> {
                (activity.mViewModel as LiveBroadcastRoomViewModel)
                    .publicScreenSwitch("${activity.mChatRoomId}",activity.publicScreenClose)?.observe(activity) {
                    // isOpen is set from the activity's publicScreenClose as it reads when the
                    // response arrives; this branch does not change that flag itself.
                    mRoomTypeBean.isOpen = !activity.publicScreenClose
                    mBaseQuickAdapter?.notifyItemChanged(clickPostion)
                }
            }

            //房间日志
            5 ->{
                (activity.mViewModel as LiveBroadcastRoomViewModel).
                chatRoomOperationLogPage(true,20,activity.mChatRoomId)?.observe(activity,
                    OperationLogPageCallback(activity))
            }

            //喂宠物
            6 -> {
                // Passes the current user's uid as both arguments.
                activity.showFeedPetDialog(userUID,userUID)
            }

            //房间声音开关
            7 ->{
                // Flipped first so the stored value, the event and the redraw all see the new
                // state; e.g. true becomes false, is stored, posted with isOpen false, then
                // redrawn.
                mRoomTypeBean.isOpen = !mRoomTypeBean.isOpen
                mmkv.putBoolean("room_open_close_voice",mRoomTypeBean.isOpen)
                val muteAllPlayStreamAudioBean = MuteAllPlayStreamAudioBean()
                muteAllPlayStreamAudioBean.chatRoomId = activity.mChatRoomId
                muteAllPlayStreamAudioBean.whatDoWhat = 0
                muteAllPlayStreamAudioBean.isOpen = mRoomTypeBean.isOpen

                // Subscribers on muteAllPlayStreamAudio receive the bean; this listener does not
                // mute audio itself.
                LiveEventBus
                    .get("muteAllPlayStreamAudio",MuteAllPlayStreamAudioBean::class.java)
                    .post(muteAllPlayStreamAudioBean)
                mBaseQuickAdapter?.notifyItemChanged(clickPostion)
            }
            //礼物特效开关
            8 ->{
                //判断贵族权限:开启/关闭  BLOCK_GIFT_EFFECTS-屏蔽礼物特效
                val userInfoBeanGsonString = mmkv.getString("userdata_constant","")
                // Stays false unless the stored user data parses and lists the privilege, so blank
                // data or a parse error both deny the toggle.
                var hasBlockGiftEffects = false
                if(!isEmptyNull(userInfoBeanGsonString)){
                    try {

                        // Dates parse as yyyy-MM-dd HH:mm:ss and untyped numbers as BigDecimal;
                        // any exception is printed and counts as no privilege.
                        val userInfoBean = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                            .fromJson<UserInfoBean>(userInfoBeanGsonString!!, object : TypeToken<UserInfoBean>() {}.type)

                        if(!userInfoBean.userNobleLevelPrivilegeDataList.isNullOrEmpty()){
                            // 查找屏蔽礼物特效权限
                            for (item in userInfoBean.userNobleLevelPrivilegeDataList!!) {
                                // Each code goes through isEmptyNotNull before the compare; the
                                // loop stops at the first BLOCK_GIFT_EFFECTS.
                                val  privilegeCode = isEmptyNotNull(item.privilegeCode)
                                if (privilegeCode == "BLOCK_GIFT_EFFECTS") {
                                    hasBlockGiftEffects = true
                                    break
                                }
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                // Without the privilege a toast shows and the item's state is left unchanged.
                if(!hasBlockGiftEffects){
                    toastShowBootom(activity.getString(R.string.qty_u_current_no_permission_open_tx))
                    return
                }
                // With it, the state flips, is stored under qty_room_open_close_texiao and the row
                // is redrawn; no event is posted.
                mRoomTypeBean.isOpen = !mRoomTypeBean.isOpen
                mmkv.putBoolean("qty_room_open_close_texiao",mRoomTypeBean.isOpen)
                mBaseQuickAdapter?.notifyItemChanged(clickPostion)
            }
            //音乐播放
            9 ->{
                activity.musicPlayIsShowDialog(true)
                mBasePop?.dismiss()
            }

            //创建车队房前预览
            61 ->{
                // Only family members may request the preview; others get a toast.
                if(!activity.familyMember ){
                    toastShowBootom(activity.getString(R.string.qty_you_no_permission))
                    return
                }
                // Runs only when the room info, its category info and categoryId all exist;
                // otherwise the tap does nothing, with no toast.
                activity.mmEnterChatroomInfoResponse?.categorySimpleInfo?.categoryId?.let { categoryId ->
                    (activity.mViewModel as LiveBroadcastRoomViewModel)
                        .createFleetRoomBeforePreviewData(
                            categoryId)?.observe( activity,
                        FleetRoomBasicDataCallback(activity, categoryId))
                }
            }

            //邀请老板进房设置
            62->{
                // Built once and cached on the activity, so later taps reuse it with the listener
                // object created here.
                if(activity.mInviteBossToEnterRoomDilaog==null){
                    activity.mInviteBossToEnterRoomDilaog = XpopDialogUtils.inviteBossToEnterRoomDilaog(
                        activity ,
                        activity.lifecycle ,
                        object : InviteBossClickListener(activity) {
                            // isAgreeEnter picks the flag to toggle: true targets
                            // allowAdminEnterRoom, false allowAdminInviteAudience.
                            fun inviteBossToEnterRoomSureButtonClick(isAgreeEnter: Boolean) {
                                var isSwitch = false
                                if(isAgreeEnter){
                                    isSwitch = !activity.allowAdminEnterRoom
                                }else{
                                    isSwitch = !activity.allowAdminInviteAudience
                                }

                                // Sends the toggled value and updates the flag only on response;
                                // e.g. allowAdminEnterRoom false with isAgreeEnter true sends
                                // true, and the flag becomes true.
                                activity.mViewModel.inviterConfigSwitch(isAgreeEnter,isSwitch ,activity.mChatRoomId )?.observe( activity ) {
                                        if(isAgreeEnter){
                                            activity.allowAdminEnterRoom = isSwitch
                                        }else{
                                            activity.allowAdminInviteAudience = isSwitch
                                        }

                                    }
                                // The dialog closes at once, without waiting for the response.
                                activity.mInviteBossToEnterRoomDilaog?.dismiss()
                            }
                        })
                }
                activity.mInviteBossToEnterRoomDilaog?.show()
            }
            //派单
            60 ->{
                // An open item leads to a confirm dialog that ends the order via
                // assignmentEndPlayerOrder; a closed one opens PdPagerActivity.
                if(mRoomTypeBean.isOpen){
//                    主动结束派单任务
                    XPopup.Builder(activity)
                        .asConfirm(
                            "",
                            activity.getString(R.string.qty_pd_is_success),
                            activity.getString(R.string.qty_fail_it), activity.getString(R.string.qty_success_it) ,
                            OnConfirmListener {
                                (activity.mViewModel as LiveBroadcastRoomViewModel )
                                    .assignmentEndPlayerOrder(
                                        chatroomId = isEmptyNotNull(activity.mChatRoomId),
                                        recordId = isEmptyNotNull(activity.recordId),
                                        "2"
                                    )
                                    ?.observe(activity){
                                        // Confirm sends "2" and cancel "0"; both handlers then
                                        // clear the same record id and pd flags on the activity
                                        // and its room info.
                                        toastShowBootom(activity.getString(R.string.qty_pd_success_finish_it))
                                        activity.recordId = null
                                        activity.isPdRoomEd = false
                                        activity.mmEnterChatroomInfoResponse?.isPdRoomEd = false
                                        activity.mmEnterChatroomInfoResponse?.recordId = null
                                        // Posts false for this room; recordId is read after being
                                        // nulled, so it is null.
                                        LiveEventBus.get("pdMessageIsExist" , PDMessageChangeToTellEntity::class.java).post(
                                            PDMessageChangeToTellEntity(activity.mChatRoomId , false, activity.mmEnterChatroomInfoResponse?.recordId) )
                                    }
                            }, {
                                (activity.mViewModel as LiveBroadcastRoomViewModel )
                                    .assignmentEndPlayerOrder(
                                        chatroomId = isEmptyNotNull(activity.mChatRoomId),
                                        recordId = isEmptyNotNull(activity.recordId),
                                        "0"
                                    )
                                    ?.observe(activity){
                                        toastShowBootom(activity.getString(R.string.qty_pd_success_finish_it))
                                        activity.recordId = null
                                        activity.isPdRoomEd = false
                                        activity.mmEnterChatroomInfoResponse?.isPdRoomEd = false
                                        activity.mmEnterChatroomInfoResponse?.recordId = null
                                        LiveEventBus.get("pdMessageIsExist" , PDMessageChangeToTellEntity::class.java).post(
                                            PDMessageChangeToTellEntity(activity.mChatRoomId , false, activity.mmEnterChatroomInfoResponse?.recordId) )
                                    }
                            },
                            false ,
                            0
                        ).show()
                }else{
                    // Opened for a result under request code 8888, only if the helper builds an
                    // intent.
                    PdPagerActivity.startPdPagerActivity(activity, activity.mChatRoomId)
                        ?.let { activity.startActivityForResult(it , 8888) }
                }
                // The panel closes in both branches, before the confirm dialog is answered.
                mBasePop?.dismiss()
            }
        }
    }

}
