package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.data.response.BasePushMesageEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isOpenTeenageModel
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.visible

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel,ActivityLiveBroadcastRoomBinding>() {



    private var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse?= null

    private var mChatRoomId:String?= null

    private var publicScreenClose = false



    private fun getFleetList() {
        mViewModel.listMic(CanChangeConstantUtils.getmCarRoomNumber())?.observe(this){
            // The permission layout is hidden first and shown again only when the first mic user
            // passes both user checks.
            mBind.quxianCarPermissionLayout.gone()
            it?.let {
                if (!it.list.isNullOrEmpty()) {
                    val micList = it.list!!
                    if (micList.size > 0) {
                        if (micList[0] != null && haveUserId(micList[0].userId.toString())) {
                            var mNeedShowBelong =
                                getBelongCurrenByUserId(micList[0].userId.toString())
                            if (mNeedShowBelong) {
                                mBind.quxianCarPermissionLayout.visible()
                            }
                        }
                    }
                    getMCarDFleetRoomMicAdapter().setList(micList)
                    mBind.flCdFleetView.visible()
                } else {
                    mBind.flCdFleetView.gone()
                }
            }
            // The group join runs on every mic-list result, including a null one.
            joinImJoinGroup()
        }
    }


    private fun showPeopleRersouce(currenPostion: Int, isQM: Boolean = false) {
        // Teenage mode blocks the request before any dialog opens.
        if (isOpenTeenageModel()){
            toastShowBootom(getString(R.string.qty_open_teenage_model))
            return
        }
        // Confirming always calls with isOpen false, so it applies for the mic at currenPostion.
        this.showDialogMessage("${if (isQM) getString(R.string.qty_reply_qiangmai) else getString(R.string.qty_reply_shangmai)}",
            "${getString(R.string.qty_prompt)}",
            positiveAction = {
                replyShangxiamaiFun(currenPostion, false, mChatRoomId = mChatRoomId)
            }, negativeButtonText = getString(R.string.qty_ensure_cancel))
    }

    private fun replyShangxiamaiFun(
        currenPostion: Int,
        isOpen: Boolean,
        mChatRoomId:String?,
        isNeedShow:Boolean=false,
        mBasePop: BasePopupView?= null,
        dstUid:String?=null) {
        // When isOpen is true, the user leaves the mic and the return skips the apply request.
        if (isOpen) {
            mViewModel.underMic(mChatRoomId, dstUid)?.observe(this){
                toastShowBootom(getString(R.string.qty_reply_success))
                mBasePop?.dismiss()
            }
            return
        }

        mViewModel.applyForMicOrCancel(mChatRoomId, "$currenPostion", "ON")
            ?.observe(this){
                if (isNeedShow){
                    toastShowBootom(getString(R.string.qty_operasuccess))
                    mBasePop?.dismiss()
                }else{
                    toastShowBootom(getString(R.string.qty_reply_success))
                }
            }
    }

    private fun addPublicMessage() {
        if (publicScreenClose){
            mBind.rvPublicRecyclerView.inVisible()
        }else{
            mBind.rvPublicRecyclerView.visible()
        }
        // The room intro is added only alongside a security notice. setList replaces any earlier
        // system messages.
        if (!isEmptyNull(mmEnterChatroomInfoResponse?.securityLanguage)) {
            val addPublicList = arrayListOf<PublicScarnContentBeanEntity>()
            addPublicList.add(
                    PublicScarnContentBeanEntity(
                            "SystemMessage",
                            mmEnterChatroomInfoResponse?.securityLanguage,
                            null
                    )
            )
                if (!isEmptyNull(mmEnterChatroomInfoResponse?.roomIntro)){
                    addPublicList.add(
                            PublicScarnContentBeanEntity(
                                    "SystemMessage",
                                    mmEnterChatroomInfoResponse?.roomIntro,
                                    null
                            )
                    )
                }
            getMPublicScarnPushMessageAdapter().setList(addPublicList)
        }
    }



    private fun handlerMessage(mBasePushMesageEntity: BasePushMesageEntity<*>?) {
        // A malformed push is caught and printed here, so it cannot crash the activity.
        try {
            mBasePushMesageEntity?.let {msg->


                var mRoomType:Int?= null
                // While mChatRoomId is null, no incoming message is handled.
                mChatRoomId?.let {
                    // Chatroom ids are compared only after isReplaceOnlyNumber on both sides. A
                    // match with this room gives type 0, the car room gives 1, and
                    // "publicMessageRoom" gives 2. Any other id leaves mRoomType null, so the
                    // message is dropped.
                    if (isReplaceOnlyNumber(it)== isReplaceOnlyNumber(msg.content.chatroomId)){
                     mRoomType = 0
                    }else{

                        if (CanChangeConstantUtils.getmCarRoomNumber() == isReplaceOnlyNumber(msg.content.chatroomId)){
                            mRoomType = 1
                        }else{
                            if ("publicMessageRoom" == isReplaceOnlyNumber(msg.content.chatroomId)){
                                mRoomType = 2
                            }
                        }
                    }

                    mRoomType?.let {_mRoomType->
                        if (isEmptyNull(mBasePushMesageEntity.code))return@let
                        handlerRoomMessage(msg, _mRoomType)
                    }
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
