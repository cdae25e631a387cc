package com.selverel.hbld.ui.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.GiftPanelResponse
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.LiveGifePanelAssemblePanelListener
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.gson
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isOpenTeenageModel
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import com.socks.library.KLog

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    private fun setAdminForRoom(
        isPromotedToRoomAdministrator: Boolean,
        mContext: LiveBroadcastRoomActivity,
        sureCallBackkt: () -> Unit,
        mTargetUserId: Any?
    ) {
        // The toast text depends on whether the user was promoted or removed. The callback runs in
        // both cases.
        if (isPromotedToRoomAdministrator) {
            mContext.getString(R.string.qty_setting_admin_success)
                .toastShowBootom()
        } else {
            mContext.getString(R.string.qty_cancel_admin_success)
                .toastShowBootom()
        }
        sureCallBackkt.invoke()
    }
    /**
     * This list is handed to the gift panel each time the panel is built or reused, and it is the
     * fallback recipient list when the selection popup gets none.
     */
    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>? =
        null
    // 房间号

    lateinit var mChatRoomId: String
    var showLiveGifyPanelAssemblePanelDialog: LiveGifyPanelAssemblePanelDialog? =
        null

    private fun showGiftPanl(
        mGiftPanelAssemblePanel: GiftPanelAssemblePanel?,
        whereFrom: Int,
        disUseId: String? = null,
        disUserName: String?,
        mPersionDetailDialog: BasePopupView? = null
    ) {
        if (mGiftPanelAssemblePanel == null) {
            return
        }
        //判断pop对象是否存在，存在则直接使用。
        if (null == showLiveGifyPanelAssemblePanelDialog) {
            showLiveGifyPanelAssemblePanelDialog =
                XpopDialogUtils.showLiveGifyPanelAssemblePanelDialog(
                    this as Context,
                    lifecycle,
                    mGiftPanelAssemblePanel,
                    object : LiveGifePanelAssemblePanelListener {
                        //礼物背包列表接口
                        override fun isClickBbListener(mBasePopupView: BasePopupView?) {
                            mViewModel.userPackGrouping()
                                ?.observe(this@LiveBroadcastRoomActivity,
                                    isClickBbListenerObserver(this@LiveBroadcastRoomActivity))
                        }

                        //选择麦位上的人
                        override fun maiWeiPeopleSelectListener(
                            shapeLineSelectSongliYonghuLayout: View?,
                            mBasePopupView: BasePopupView?,
                            mMaiUserList: ArrayList<ChatroomMicInfoResponse>?
                        ) {
                            try {
                                XpopDialogUtils.showLiveSelectAttachPopupViewDialog(
                                    this@LiveBroadcastRoomActivity as Context,
                                    shapeLineSelectSongliYonghuLayout,
                                    mMaiUserList  ?:try{
                                    GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                        .create()
                                        .fromJson<List<ChatroomMicInfoResponse>>(
                                            gson.toJson(wheatPositionInformationList)
                                            ,object : TypeToken<List<ChatroomMicInfoResponse>>() {}.type)
                                }catch ( e:Exception){
                                    null
                                }
                                    ,
                                    maiWeiPeopleSelectObserver(mBasePopupView)
                                )?.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }

                        //赠送礼物  需要对接口
                        override fun zengsongLiwuNeedDiaojiekou(
                            mBasePopupView: BasePopupView?,
                            combo: Int,
                            giftSourceEnum: String,
                            selectUserId: ArrayList<Int>?,
                            tag: String,
                            giftId: String?,
                            fullMic: Boolean,
                            count: Int,
                            mGiftPanelResponse: GiftPanelResponse?,
                            adapter: BaseQuickAdapter<*, *>?,
                            position: Int,
                            isLuckGiftType: Boolean,
                        ) {
//                    代表非选到用户
                            if (selectUserId.isNullOrEmpty()) {
                            } else {
                                // Only gifts whose namingAttribute is empty or "NONE" are sent at
                                // once, with a null custom name. Any other value first asks the
                                // user for a name in a dialog.
                                if (mGiftPanelResponse?.namingAttribute.isEmptyNull() ||
                                    mGiftPanelResponse?.namingAttribute == "NONE"
                                ) {
                                    KLog.e(
                                        "LGS===",
                                        "背包礼物~~22222${isLuckGiftType}"
                                    )
                                    toSendGift(
                                        mBasePopupView, combo, giftSourceEnum, selectUserId, tag,
                                        giftId, fullMic, count, mGiftPanelResponse, adapter, position, null, isLuckGiftType
                                    )
                                    return
                                }
                                //点击赠送须弹出輸入自定义名称框
                                XpopDialogUtils.inputGMInfoNameDialog(
                                    this@LiveBroadcastRoomActivity as Context,
                                  zengsongNamingObserver(isLuckGiftType,this@LiveBroadcastRoomActivity,mBasePopupView,combo,giftSourceEnum,selectUserId,tag,giftId, fullMic, count, mGiftPanelResponse, adapter, position)
                                )?.show()
                            }
                        }


                        /**
                         * 前往充值
                         * */
                        override fun goToChongzhiRec(mBasePopupView: BasePopupView?) {
                            try {
                                val userDataJson = mmkv.getString("userdata_constant", "")
                                if (!userDataJson.isEmptyNull()) {
                                    val bean = GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                        .create()
                                        .fromJson<UserInfoBean?>(
                                            userDataJson,
                                            object : TypeToken<UserInfoBean>() {}.type
                                        )
                                    // The stored user data must be present and parse for either
                                    // branch to run. Otherwise the tap does nothing, and parse
                                    // errors are caught below.
                                    if (bean != null) {
                                        // Only realStatus == 1 counts as verified. Unverified
                                        // users are sent to the binding screen and the gift panel
                                        // stays open. Verified users close the panel before the
                                        // wallet opens.
                                        if (bean.realStatus != 1) {
                                            getString(R.string.qty_please_real_statu)
                                                .toastShowBootom()
                                            BindAlipayActivity.startBindAlipayActivity(
                                                this@LiveBroadcastRoomActivity as Context, 1
                                            )?.let { startActivity(it) }
                                        } else {
                                            mBasePopupView?.dismiss()
                                            MyWalletActivity.startMyWalletActivity(this@LiveBroadcastRoomActivity as Context)
                                                ?.let { startActivity(it) }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        /**
                         * 弹出选择数量
                         * */
                        override fun pleaseSelectYouNumberListener(
                            mBasePopupView: BasePopupView?,
                            needSelectNumberList: List<String>?,
                            mView: View?
                        ) {
                            XpopDialogUtils.showLiveSelectNumberAttachDialog(
                                this@LiveBroadcastRoomActivity as Context,
                                mView,
                                needSelectNumberList,
                                    selectNumberObserver(mBasePopupView)
                            )?.show()
                        }

                        /**
                         * 清空背包
                         * */
                        override fun bbGiftyjZsListener(
                            mBasePopupView: LiveGifyPanelAssemblePanelDialog?,
                            dsUId: String?,
                            dsUName: String?
                        ) {
                            mViewModel.clearBackpackBeforePreview(mChatRoomId)?.observe(
                                this@LiveBroadcastRoomActivity,
                              bbGiftyjZsObserver(
                                    this@LiveBroadcastRoomActivity,
                                  dsUName, dsUId,mBasePopupView,mPersionDetailDialog
                                )
                            )
                        }


                    },
                    whereFrom, disUseId, disUserName, wheatPositionInformationList
                )
        } else {
            // On reuse, the selection, the origin and the target user are reset, and the panel
            // data is reloaded before showing. This way a panel reopened for a different user does
            // not keep the old state.
            showLiveGifyPanelAssemblePanelDialog?.setSelectPostionToTellMeWhereCome()
            showLiveGifyPanelAssemblePanelDialog?.setWhereFromAndDisUseId(
                whereFrom,
                disUseId,
                disUserName,
                wheatPositionInformationList
            )
            showLiveGifyPanelAssemblePanelDialog?.reloadBgData()
        }
        showLiveGifyPanelAssemblePanelDialog?.show()


    }

    /**
     * This is filled lazily from the stored user data on the first sendPublicMessage call.
     */
    private var userInfo: UserInfoBean? = null
    fun toSendGift(
        mBasePopupView: BasePopupView?,
        combo: Int,
        giftSourceEnum: String,
        selectUserId: ArrayList<Int>?,
        tag: String,
        giftId: String?,
        fullMic: Boolean,
        count: Int,
        mGiftPanelResponse: GiftPanelResponse?,
        adapter: BaseQuickAdapter<*, *>?,
        position: Int,
        chickenName: String?, isLuckGiftType: Boolean = false
    ) {
        // Teenage mode blocks sending before any request is made.
        if(isOpenTeenageModel()){
            getString(R.string.qty_open_teenage_model).toastShowBootom()
            return
        }
        // Every send attaches a new observer. The success toast is shown whether or not a panel is
        // open.
        mViewModel.sendGift(
            combo, giftSourceEnum, selectUserId, tag, giftId,
            mChatRoomId, fullMic, count, chickenName
        )?.observe(
            this as LifecycleOwner,
        ){
            getString(R.string.qty_zengsong_success).toastShowBootom()
            // For lucky gifts the panel tracks a per-gift stock. When the stock reaches 0, the
            // whole panel reloads, because the item may have to disappear. Otherwise only this
            // item's count and row are updated in place.
            if (mBasePopupView!=null&&isLuckGiftType) {
//                        刷新礼物面板数据
                if (it.remainingGiftCount == 0) {
                    (mBasePopupView as LiveGifyPanelAssemblePanelDialog?)?.reloadBgData()
                } else {
                    mGiftPanelResponse?.remainingNum = it.remainingGiftCount
                    adapter?.notifyItemChanged(position)
                    (mBasePopupView as LiveGifyPanelAssemblePanelDialog?)?.getGoodBgValue()
                }
            } else {
                // For other gifts the new coin balance is shown in the panel and cached under
                // "gold_coin_balance" with only its digits kept. This happens only when a panel
                // was passed in.
                if (mBasePopupView!=null)  {
//                    刷新礼物面板钻石数
                    (mBasePopupView as LiveGifyPanelAssemblePanelDialog?)?.setNewRemainingGoldCoin(it.remainingGoldCoin.toString())
                    mmkv.putString("gold_coin_balance",(it.remainingGoldCoin.toString()).isReplaceOnlyNumber())
                }

            }
        }
    }
    fun sendPublicMessage(mAfterEdgeDataResponse: EnterChatroomAfterEdgeDataResponse?, codeStrType: String?, textStr: String?, mBasePopupView: BasePopupView?, hatroomPermissionsInfo: UserInfoBean?=null,isSendMessageOrDelectMessage:Boolean) {
        // User data is parsed once and then cached. If the data is missing or fails to parse,
        // userInfo stays null and the next call tries again.
        if(userInfo==null){
            try {
                val userDataJson =  mmkv.getString( "userdata_constant", "")
                if(!userDataJson.isEmptyNull()){
                    userInfo = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                        .fromJson( userDataJson,object : TypeToken<UserInfoBean>() {}.type)
                }
            }catch ( e:Exception){
                userInfo=null
            }

        }
        // dressUpInfo is null when mAfterEdgeDataResponse is null.
        getUserDataSubmit( mAfterEdgeDataResponse?.dressUpInfo, codeStrType, textStr, mBasePopupView, hatroomPermissionsInfo,isSendMessageOrDelectMessage)
    }


}
