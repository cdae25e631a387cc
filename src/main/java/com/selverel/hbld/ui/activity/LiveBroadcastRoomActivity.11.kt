package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.LiveExpressionListener
import com.selverel.hbld.ui.popup.LiveEmonPopupView
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.visible

class LiveBroadcastRoomActivity :
    BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>(){

    var mChatRoomId: String? = null
    private var mChatRoomOwner = 0
    var mEnterChatroomAfterEdgeDataResponse: EnterChatroomAfterEdgeDataResponse? = null
    var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    /**
     * 更新对应麦位的火力值显示
     */
    private fun handlerPostionVlaue(micOrderPostion: Int, userMicIncome: Int) {

        // Positions 0 to 9 map to the ten fire views. Any other position changes nothing, not even
        // the mic info.
        when (micOrderPostion) {
            0 -> {
                // The value is stored on the mic info, if one exists for this position, before the
                // fire view is updated.
                getMicInfoByPostion(0)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireOne.inVisible()
                } else {
                    mBind.tvFireOne.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireOne.visible()
                }

            }
            1 -> {
                getMicInfoByPostion(1)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireTwo.inVisible()
                } else {
                    mBind.tvFireTwo.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireTwo.visible()

                }

            }
            2 -> {
                getMicInfoByPostion(2)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireThree.inVisible()
                } else {
                    mBind.tvFireThree.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireThree.visible()

                }

            }
            3 -> {
                getMicInfoByPostion(3)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireFour.inVisible()
                } else {
                    mBind.tvFireFour.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireFour.visible()

                }
            }
            4 -> {
                getMicInfoByPostion(4)?.micIncomeView = userMicIncome


                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireFive.inVisible()
                } else {
                    mBind.tvFireFive.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireFive.visible()

                }

            }
            5 -> {
                getMicInfoByPostion(5)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireSix.inVisible()
                } else {
                    mBind.tvFireSix.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireSix.visible()

                }

            }
            6 -> {
                getMicInfoByPostion(6)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireSeven.inVisible()
                } else {
                    mBind.tvFireSeven.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireSeven.visible()

                }
            }
            7 -> {
                getMicInfoByPostion(7)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireEight.inVisible()
                } else {
                    mBind.tvFireEight.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireEight.visible()

                }
            }
            8 -> {
                getMicInfoByPostion(8)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireNine.inVisible()
                } else {
                    mBind.tvFireNine.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireNine.visible()

                }
            }
            9 -> {
                getMicInfoByPostion(9)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireTeen.inVisible()
                } else {
                    mBind.tvFireTeen.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireTeen.visible()

                }
            }
        }

    }

    private fun ackMicInvite(ackSign: String, mBasePopupView: BasePopupView?, isAgrren: Boolean) {
        // The invite popup is dismissed only when the observed result emits, not when the request
        // is sent.
        mViewModel.ackMicInvite(ackSign, isAgrren)?.observe(this) {
            mBasePopupView?.dismiss()
        }

    }


    /**
     * 获取进房后的房间数据
     */
    internal fun enterAfterData(
        positiveAction: () -> Unit = {},
        isOncrete: Boolean = false,
    ) {
        // A missing or empty room type is sent as an empty string, so the `!!` is only reached
        // when roomType holds a value.
        mViewModel.enterAfterData(
            mChatRoomId.toString(),
            mChatRoomOwner,
            if (isEmptyNull(mmEnterChatroomInfoResponse?.roomType)) "" else mmEnterChatroomInfoResponse?.roomType!!
        )?.observe(this) {
            // The response is stored before positiveAction runs, so a callback that reads
            // mEnterChatroomAfterEdgeDataResponse sees the fresh data.
            mEnterChatroomAfterEdgeDataResponse = it
            positiveAction()
            if (isOncrete) {
                // Fleet and CP rooms never switch to a bound fleet room, even when isOncrete is
                // true.
                if (mmEnterChatroomInfoResponse?.roomType != "FLEET_ROOM" && mmEnterChatroomInfoResponse?.roomType != "CP_ROOM") {
                    // Only when a fleet room id is bound: the IM group is quit first, then the
                    // fleet room number is set from the digits of that id, then the fleet list is
                    // loaded.
                    if (haveUserId(it.bindFleetRoomId.toString())) {
                        quitImGroup()
                        CanChangeConstantUtils.setmCarRoomNumber(isReplaceOnlyNumber(it.bindFleetRoomId.toString()))
                        getFleetList()
                    }


                }

            }
        }
    }

    /**
     * 弹出发送表情的弹窗
     */
    private fun emonClickShowDialog(mEditBasePop: BasePopupView?) {
        // mEditBasePop is captured so that sending an emoji also closes the edit popup.
        val xPopup = XpopDialogUtils.liveEmonDialog(this, object : LiveExpressionListener {
            override fun liveExpressioRefreshListener(
                mBasePopupView: BasePopupView?,
                isRefresh: Boolean,
            ) {
                // Emoji pages hold 16 items. The refresh flag is passed through to setEmojiData,
                // and only a LiveEmonPopupView receives the data.
                mViewModel.emojiList(isRefresh, 16)
                    ?.observe(this@LiveBroadcastRoomActivity) {
                        (mBasePopupView as? LiveEmonPopupView)?.setEmojiData(it, isRefresh)
                    }
            }

            override fun longClcikImageListener(
                mBasePopupView: BasePopupView?,
                mEmojiLibraryResponse: EmojiLibraryResponse?,
                mBaseAdapter: BaseQuickAdapter<*, *>,
                longClickPostion: Int,
            ) {

                // -1 means no item was hit, so no confirmation dialog is shown.
                if (longClickPostion == -1) {
                    return
                }
                this@LiveBroadcastRoomActivity.showDialogMessage(
                    getString(R.string.qty_delet_this_emo),
                    getString(R.string.qty_prompt),
                    getString(R.string.qty_ensure_confirm),
                    {
                        mViewModel.deleteEmoji(mEmojiLibraryResponse?.id.toString())
                            ?.observe(this@LiveBroadcastRoomActivity) {
                                // The item is removed from the adapter only after the delete
                                // result is observed, at the position captured when the item was
                                // long-pressed.
                                mBaseAdapter.removeAt(longClickPostion)
                            }
                    },
                    getString(R.string.qty_ensure_cancel),
                    {}
                )

            }

            override fun iwantToAddPictureListener(mBasePopupView: BasePopupView?) {
                // The picture picker opens only from the permission callback.
                getPermissionByKaihei {
                    selectEmojiPicture(mBasePopupView)
                }
            }

            override fun iClcikPostionWantToPublicAreaListener(
                mBasePopupView: BasePopupView?, itemEmojiLibraryResponse: EmojiLibraryResponse?,
            ) {
                if (mEnterChatroomAfterEdgeDataResponse != null) {
                    sendPublicMessage(
                        mEnterChatroomAfterEdgeDataResponse,
                        "PS_EMOJI",
                        itemEmojiLibraryResponse?.emojiUrl,
                        null,
                        null,
                        true
                    )
                    mEditBasePop?.dismiss()

                } else {
                    // The room data has not been loaded yet, so it is fetched first and the emoji
                    // is sent from the callback, after the response has been stored. isOncrete is
                    // false, so this fetch never moves to a fleet room.
                    enterAfterData(
                        {
                            sendPublicMessage(
                                mEnterChatroomAfterEdgeDataResponse,
                                "PS_EMOJI",
                                itemEmojiLibraryResponse?.emojiUrl,
                                null,
                                null,
                                true
                            )
                        },
                        false
                    )
                    // The edit popup closes right away, without waiting for the fetch to finish.
                    mEditBasePop?.dismiss()
                }

                // The emoji popup closes in both branches.
                mBasePopupView?.dismiss()
            }
        })

        xPopup?.show()
    }

}
