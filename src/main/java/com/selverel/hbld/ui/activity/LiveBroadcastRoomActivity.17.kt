package com.selverel.hbld.ui.activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.BasePushMesageChatEntity
import com.selverel.hbld.data.response.BasePushMesageModelChatMessageEntity
import com.selverel.hbld.data.response.BasicDressUpInfo
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.SendMessageInfoRequestBean
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getGson
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {
    var familyMember: Boolean = false
    var mChatRoomId: String? = null
    private var userInfo: UserInfoBean? = null
    var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    private var superManger = false

    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse?>? = null


    /**
     * Sends one room chat message. When isSendMessageOrDelectMessage is false, textStr is the psId
     * of the message to remove, and the content becomes the removed-message string.
     */
    private fun getUserDataSubmit(mAfterEdgeDataResponse: BasicDressUpInfo?, codeStrType: String?, textStr: String, mBasePopupView: BasePopupView?, hatroomPermissionsInfo: UserInfoBean?, isSendMessageOrDelectMessage: Boolean) {//è·å–ç”¨æˆ·ä¿¡æ¯  ç„¶åå‘é€æ¶ˆæ¯
        val mSendMessageInfoRequestBean = SendMessageInfoRequestBean()

        mSendMessageInfoRequestBean.user = userInfo

        // A new message gets an id of the user UID, an underscore and the current millis. A
        // removal reuses textStr as the id, so receivers can match the message to take down.
        mSendMessageInfoRequestBean.psId = if (isSendMessageOrDelectMessage)
            getUserUID() + "_" + System.currentTimeMillis()
        else
            textStr

        mSendMessageInfoRequestBean.dress = mAfterEdgeDataResponse
        mSendMessageInfoRequestBean.codeStr = codeStrType

        // If the user is both a family member and a super manager, familyMember wins: 1 for family
        // member, 2 for super manager, 0 for neither.
        mSendMessageInfoRequestBean.role = if (familyMember) 1 else if (superManger) 2 else 0

        if (hatroomPermissionsInfo != null) {
            if (!isEmptyNull(hatroomPermissionsInfo.nickname)) {
                val at: String = "@" + hatroomPermissionsInfo.nickname + " "
                // dstUser is set only when the text has "@", the nickname and a trailing space,
                // for example "@Amy ". Without the space the mention is ignored.
                if (isEmptyNotNull(textStr).contains(at)) {
                    mSendMessageInfoRequestBean.dstUser = hatroomPermissionsInfo
                }
            }

        }

        if (isSendMessageOrDelectMessage)
            mSendMessageInfoRequestBean.content = isEmptyNotNull(textStr)
        else
            mSendMessageInfoRequestBean.content = getString(com.selverel.hbld.R.string.qty_this_message_removed)

        // A null or empty roomType is sent as "". A null mChatRoomId is sent as the text "null".
        val mBasePushMesageModelChatMessageEntity = BasePushMesageModelChatMessageEntity(mChatRoomId.toString(), if (isEmptyNull(mmEnterChatroomInfoResponse?.roomType)) "" else mmEnterChatroomInfoResponse?.roomType!!, mSendMessageInfoRequestBean)
        val mBasePushMesageChatEntity = BasePushMesageChatEntity(System.currentTimeMillis().toString(), "ROOM_CHAT", mBasePushMesageModelChatMessageEntity)

        try {
            val bs = ConvertUtils.string2Bytes(getGson().toJson(mBasePushMesageChatEntity))
            // The group id is "chatroom" followed by the room id.
            V2TIMManager.getInstance().sendGroupCustomMessage(bs, "chatroom" + mChatRoomId, 0, object : V2TIMValueCallback<V2TIMMessage> {

                override fun onSuccess(data: V2TIMMessage?) {
                    //ğŸ’¬å‘é€å…¬å±æ¶ˆæ¯
                    if(isSendMessageOrDelectMessage){
                        // The psId becomes the entry key. deletPsIdMessageFromPublic later finds
                        // the entry by this same psId.
                        val mNewPublicScarnMessageAdd=PublicScarnContentBeanEntity(mSendMessageInfoRequestBean.psId.toString())
                        mNewPublicScarnMessageAdd.mSendMessageInfoRequestBean=mSendMessageInfoRequestBean
                        mBasePopupView?.dismiss()
                        //æ¸…ç©ºæ‰€æœ‰
                        mBasePopupView?.findViewById<AppCompatEditText>(com.selverel.hbld.R.id.etMessage)?.setText("")
                        mBasePopupView?.findViewById<LinearLayoutCompat>(com.selverel.hbld.R.id.llCarSevderMessage)?.removeAllViews()
                        mPublicScarnPushMessageAdapter.addData(mNewPublicScarnMessageAdd)
                        mRvPublicScarnPushMessageList.scrollToPosition(mPublicScarnPushMessageAdapter.data.size-1)


                    }else{//å…¨æœå”¤é†’æ¶ˆæ¯

                        // On a successful removal broadcast, the local copy with the same psId is
                        // dropped too.
                        deletPsIdMessageFromPublic(textStr)//ç§»é™¤æ¶ˆæ¯
                        ToastUtils.showShort("å·²ç»æˆåŠŸå”¤é†’ï¼Œç›®å‰äººæ•°å¢åŠ ")

                    }

                }

                // On failure the popup stays open and the input is kept, because clearing happens
                // only in onSuccess.
                override fun onError(errCode: Int, errInfo: String?) {
                    ToastUtils.showShort(errInfo)
                }


            })

        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    /*
    ç§»é™¤å…¬å±æ¶ˆæ¯
     */
    fun deletPsIdMessageFromPublic(psMessageId: String?) {
        // The loop removes only the first entry whose psId matches, then returns, so it never
        // keeps iterating over the list it just changed.
        if (!isEmptyNull(psMessageId)) {
            val data = mPublicScarnPushMessageAdapter.data
            if (data.size > 0)
                for (publicScarnContentBeanEntity in data) {
                    val mSendMessageInfoRequestBean: SendMessageInfoRequestBean? = publicScarnContentBeanEntity.mSendMessageInfoRequestBean
                    if (mSendMessageInfoRequestBean != null)
                        if (isEmptyNotNull(mSendMessageInfoRequestBean.psId) == psMessageId) {
                            try {
                                mPublicScarnPushMessageAdapter.remove(publicScarnContentBeanEntity)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return
                        }
                }
        }
    }

    // æ¬²æ±‚è·å–çš„éº¦ä½ï¼Œè·å¾—éº¦ä½å¯¹è±¡
    private fun getMicInfoByPostion(wantPostion: Int): ChatroomMicInfoResponse? {
        // Returns null for a negative index, a missing or empty list, or an index past the end. A
        // slot that is itself null also comes back as null.
        if (wantPostion < 0) return null
        if (wheatPositionInformationList == null || wheatPositionInformationList!!.isEmpty()) {
            return null
        }

        if (wheatPositionInformationList!!.size > wantPostion) {
            return wheatPositionInformationList!![wantPostion]
        }
        return null
    }

    // è·å–è‡ªå·±åœ¨éº¦ä¸Šçš„ä½ç½®
    private fun getMySelftPostionByUserId(): Int {
        return getMicPostionByUseId(getUserUID())
    }

    // è·å–è‡ªå·±çš„éº¦ä½å¯¹è±¡
    private fun getMySelftMicInfo(): ChatroomMicInfoResponse? {
        return getMicInfoByUseId(getUserUID())
    }

    /*
    è·å–ç”¨æˆ·Idè·å¾—éº¦ä½å¯¹è±¡
     */
    private fun getMicInfoByUseId(userUid: String?, unitString: String = ""): ChatroomMicInfoResponse? {
        if (isEmptyNull(userUid)) {
            return null
        }
        if (wheatPositionInformationList == null || wheatPositionInformationList!!.isEmpty()) {
            return null
        }
        for (micInfo in wheatPositionInformationList!!) {
            // The stored userId goes through toString and isReplaceOnlyNumber, and gets unitString
            // as a prefix, before it is compared. The first matching slot wins.
            if (micInfo != null && unitString + isReplaceOnlyNumber(micInfo.userId.toString()) == userUid) {
                return micInfo
            }
        }
        return null
    }

    /*
    è·å–ç”¨æˆ·Idè·å–ç”¨æˆ·ä½ç½®
    -1=æ‰¾ä¸åˆ°ç”¨æˆ·æ‰€åœ¨éº¦ä½
     */
    private fun getMicPostionByUseId(userUid: String?, unitString: String = ""): Int {
        // Returns -1 when the uid is empty, there are no slots, or no slot matches.
        if (isEmptyNull(userUid)) {
            return -1
        }
        if (isEmptyNull(userUid)) {
            return -1
        }
        if (wheatPositionInformationList == null || wheatPositionInformationList!!.isEmpty()) {
            return -1
        }
        for ((index, micInfo) in wheatPositionInformationList!!.withIndex()) {
            if (micInfo != null && unitString + isReplaceOnlyNumber(micInfo.userId.toString()) == userUid) {
                return index
            }
        }
        return -1
    }


}
