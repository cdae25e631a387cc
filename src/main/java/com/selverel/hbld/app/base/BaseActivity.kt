/*
 * Base activity that, on creation, subscribes to three LiveEventBus channels for as long as the
 * activity's lifecycle lasts, so every live subclass instance receives every event and the
 * handlers must pick which instance acts. Fleet invitations become a confirm dialog that, on
 * agreement, posts a "wantTo_enter_room_constant" event. The
 * "enter_room_need_show_dialog_and_req_close" channel shows or hides a loading dialog on the top
 * activity. It is posted true before a room request and false after the room screen launches.
 * Room-join requests flow through enterRoomByUserWannaEnterRoomBean or enterRoomNextTopermission,
 * then enterRoom, then the notification-permission step, and finally a delayed start of
 * LiveBroadcastRoomActivity.
 */
package com.selverel.hbld.app.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.action.HandlerAction
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.CarRoomNumberEntity
import com.selverel.hbld.data.response.ChargeSuccessEntity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.data.response.WannaRoomNumberinComeEntity
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.ui.activity.MainActivity
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.getPanduanshifouxiangdeng
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.permission.PermissionInterceptor
import com.selverel.hbld.utils.quitImGroup
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.net.LoadingDialogEntity

/**
 * Subclasses supply a view model that must extend BaseCommonViewModel, because enterRoom calls its
 * enterChatroom.
 */
abstract class BaseActivity<VM: BaseCommonViewModel, VB: ViewBinding> : BaseVBActivity<VM,VB>() , HandlerAction{

    override fun showToolBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriptions are registered after super.onCreate, and each is bound to this activity as
        // the LifecycleOwner.
        initLiveEvent()
    }

    /**
     * 初始化公共事件监听
     */
    private fun initLiveEvent() {
        LiveEventBus.get(
            "Invite_boss_join_room_constant", ChargeSuccessEntity::class.java
        ).observe(this as LifecycleOwner, Observer {
            if (it == null) return@Observer
            // Every live BaseActivity observes this channel, so only the activity currently on top
            // shows the invitation dialog.
            if (ActivityUtils.getTopActivity() != this) return@Observer
            //弹出邀请问询弹窗

            XpopDialogUtils.inviteShangmaiDialog(
                this,
                getString(R.string.qty_car_invite),
                String.format(
                    getString(R.string.qty_invite_boss_invite_d_to),
                    isEmptyNotNull(it.nickname),//老板名字，就是别人的名字
                    isEmptyNotNull(it.chatroomName)//房间名称
                ),
                object : AgreeOrUnAgreeListener {
                    override fun agreeListener(mTextStr: String?, mBasePopupView: BasePopupView?) {
                        // The same converted chatroomId feeds the IM group quit, the
                        // CarRoomNumberEntity and the posted event.
                        val enterRoomNumberChatRoomId = it.chatroomId.isReplaceOnlyNumber()

                        // fleetInvitationSign is carried unchanged as the room password of the
                        // posted WannaRoomNumberinComeEntity.
                        val enterRoomPassword = it.fleetInvitationSign
                        val enterRoomNumberHsPrid = it.prid.isReplaceOnlyNumber()

                        val mCarRoomNumberEntity = CarRoomNumberEntity(
                            enterRoomNumberHsPrid,
                            enterRoomNumberChatRoomId
                        )
                        //退出当前im聊天群
                        quitImGroup(enterRoomNumberChatRoomId, true)
                        //通知进入受邀房间
                        LiveEventBus.get("wantTo_enter_room_constant",
                            WannaRoomNumberinComeEntity::class.java).post(
                            WannaRoomNumberinComeEntity(enterRoomNumberChatRoomId, mCarRoomNumberEntity,enterRoomPassword)
                        )

                        // The dialog is dismissed only after the event is posted; declining just
                        // dismisses it.
                        mBasePopupView?.dismiss()
                    }

                    override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                        mBasePopupView?.dismiss()
                    }

                }
            )?.show()

        })


        LiveEventBus.get("enter_room_need_show_dialog_and_req_close", Boolean::class.java)
            .observe(this as LifecycleOwner) {
                // Like the invitation handler, only the top activity toggles its loading dialog.
                if (ActivityUtils.getTopActivity() != this) return@observe
                val loadingDialogEntity =
                    LoadingDialogEntity(1, getStringExt(R.string.qty_loading), false)
                // true shows and false dismisses; both use an equal LoadingDialogEntity built the
                // same way.
                if (it) {
                    showLoading(loadingDialogEntity)
                } else {
                    dismissLoading(loadingDialogEntity)
                }
            }


        LiveEventBus.get(
            "user_want_join_room_liveevent",
            UserWannaEnterRoomBean::class.java
        )
            .observe(this as LifecycleOwner) {
                // This selects one handler among all observers. If MainActivity is in the stack,
                // only MainActivity gets 1 and all others get 0, even when MainActivity is not on
                // top. Without MainActivity, the top activity gets 2. Example: MainActivity plus a
                // detail activity on top gives MainActivity 1 and the detail activity 0.
                val getisNeedThisActivityHandler: Int =
                    if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                        if (this is MainActivity) {
                            1
                        } else {
                            0
                        }
                    } else {
                        if (ActivityUtils.getTopActivity() == this) {
                            2
                        } else {
                            0
                        }
                    }

                // Zero means another activity handles the event, so nothing is done here.
                if (getisNeedThisActivityHandler > 0) {
                    if (it == null) return@observe

                    // When getUserIdInPartRoom() matches wantRoomId under
                    // getPanduanshifouxiangdeng, reuse of the current room is attempted. Otherwise
                    // the current room is closed and entry is requested.
                    if (CanChangeConstantUtils.getUserIdInPartRoom()
                            .getPanduanshifouxiangdeng(it.wantRoomId)
                    ) {
                        QLog.i("房间存在想想直接入房")
                        enterRoomByUserWannaEnterRoomBean(it, getisNeedThisActivityHandler)
                    } else {
                        enterRoomNextTopermission(true,it)
                    }
                }
            }

    }

    private fun enterRoomByUserWannaEnterRoomBean(
        mUserWannaEnterRoomBean: UserWannaEnterRoomBean?,
        isNeedThisActivityHandler: Int,
    ) {
        // Only MainActivity with value 1 can reuse the room info from the push/pull service
        // connection; value 2 always falls through to a fresh entry.
        if (isNeedThisActivityHandler == 1 && this is MainActivity) {
            val newEntityByRoomEnterInfoBean =
                mLivePushPullServiceconn?.livePushPullInterface?.getNewEntityRoomByEnterInfo()
            // Reuse needs non-null room info whose roomNumber matches wantRoomId. The early return
            // skips the close-and-request path.
            if (newEntityByRoomEnterInfoBean != null && newEntityByRoomEnterInfoBean.roomNumber.getPanduanshifouxiangdeng(
                    mUserWannaEnterRoomBean?.wantRoomId
                )
            ) {
                QLog.i("直接通过MainActivity想入房")
                enterRoomAgain(newEntityByRoomEnterInfoBean)
                return
            }
        }
        enterRoomNextTopermission(true,mUserWannaEnterRoomBean)
    }

    /**
     * Both shown callers pass true, so a close-room event is always posted before entry is
     * requested.
     */
    private fun enterRoomNextTopermission(isNeedCloseRoom: Boolean,mNewEntityByRoomEnterInfoBean: UserWannaEnterRoomBean?) {
        if(isNeedCloseRoom){
            LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
            QLog.i("关闭房间")
        }
        // A null bean passes three nulls, which enterRoom rejects with a toast.
        this.enterRoom(
            mNewEntityByRoomEnterInfoBean?.wantRoomId,
            mNewEntityByRoomEnterInfoBean?.playerRecordId,
            mNewEntityByRoomEnterInfoBean?.fleetInvitationSign,
            )
    }


    private fun enterRoom(mChatRoomID: String?, playerRecordId: String?, fleetInvitationSign: String?) {
        // A missing room id stops here, before any loading dialog is shown.
        if (isEmptyNull(mChatRoomID)) {
            toastShowBootom(getString(R.string.qty_no_room_id_exist))
            return
        }
        // Loading is shown here and hidden only in havePermissionToJump after the launch is
        // posted.
        LiveEventBus.get("enter_room_need_show_dialog_and_req_close", Boolean::class.java)
            .post(true)
        // The result is observed with observeForever, so the callback is not tied to this
        // activity's lifecycle.
        mViewModel.enterChatroom(mChatRoomID, playerRecordId, fleetInvitationSign)?.observeForever {
            QLog.i("请求网络想入房")
            LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
            // Closing is posted again before the jump. Mic and public-message lists are null and
            // isHaveLoad is false for this path.
            jumpRoomNextTopermission(this, it, null, null, false)
        }
    }


    /**
     * 申请通知权限后跳转直播间，无论是否获得权限都会跳转
     */
    private fun jumpRoomNextTopermission(
        mContext: Context,
        mEnterChatroomInfoResponse: EnterChatroomInfoResponse?,
        wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>?,
        publicMessageDataList: ArrayList<PublicScarnContentBeanEntity>?,
        isHaveLoad: Boolean
    ) {
        // Both branches call havePermissionToJump with the same arguments, so permission only
        // affects whether the request prompt appears first.
        getPermissionbypostNotifications(
            positiveAction = {
                QLog.i("获得权限想入房")
                havePermissionToJump(
                    mContext,
                    mEnterChatroomInfoResponse,
                    wheatPositionInformationList,
                    publicMessageDataList,
                    isHaveLoad
                )
            },
            cancelAction = {
                QLog.i("没获得权限想入房")
                havePermissionToJump(
                    mContext,
                    mEnterChatroomInfoResponse,
                    wheatPositionInformationList,
                    publicMessageDataList,
                    isHaveLoad
                )
            })

    }


    /**
     * @导读:  在mContext上下文中，跳转直播间
     */
    private fun havePermissionToJump(
        mContext: Context,
        mEnterChatroomInfoResponse: EnterChatroomInfoResponse?,
        wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>?,
        publicMessageDataList: ArrayList<PublicScarnContentBeanEntity>?,
        isHaveLoad: Boolean
    ) {
        // The launch runs 100 ms later on the HandlerAction handler.
        getHandler().postDelayed({
            val mLiveBroadcastRoomActivityIntent =
                LiveBroadcastRoomActivity.startLiveBroadcastRoomActivity(
                    mContext,
                    mEnterChatroomInfoResponse,
                    wheatPositionInformationList,
                    publicMessageDataList,
                    isHaveLoad,
                    null
                )
            mLiveBroadcastRoomActivityIntent?.apply {
                startActivity(this)
            }
            // Loading is hidden even when the intent builder returns null and nothing starts.
            LiveEventBus.get("enter_room_need_show_dialog_and_req_close", Boolean::class.java).post(false)
        }, 100)

    }

    /**
     * 申请通知权限，获得权限执行positiveAction，被拒绝执行cancelAction
     */
    fun getPermissionbypostNotifications(
        positiveAction: () -> Unit = {},
        cancelAction: () -> Unit = {}
    ) {
        // When already granted, positiveAction runs synchronously and no request or interceptor is
        // involved.
        if (XXPermissions.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
            positiveAction.invoke()
        } else {
            XXPermissions.with(this)
                .permission("android.permission.POST_NOTIFICATIONS")
                .interceptor(PermissionInterceptor(false))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        positiveAction.invoke()
                    }

                    // cancelAction always runs first. The failure toast appears only when the
                    // denial is not a do-not-ask-again one.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        cancelAction.invoke()
                        if (!doNotAskAgain) {
                            toastShowBootom(getString(R.string.qty_get_permission_fail))
                        }
                    }
                })
        }
    }

    override fun finish() {
        // Repeated finish calls after finishing or destruction return early instead of reaching
        // super.finish().
        if (isFinishing || isDestroyed) {
            return
        }
        super.finish()
    }

    override fun onDestroy() {
        // HandlerAction's removeCallbacks() runs before the framework's own teardown.
        removeCallbacks()
        super.onDestroy()
    }

}
