package com.selverel.hbld.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.PDMessageChangeToTellEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.UnreadMsgUtil
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadLocalMusic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadingDialogEntity

class LiveBroadcastRoomActivity :
    BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // Local music picked: scan it off the main thread, then hand it to the play list dialog
            889988 -> {
                data?.let {
                    val selectedFile = it.data
                    val mMusicResponseFormList = ArrayList<MusicResponse>()
                    val mLoadingEntity = LoadingDialogEntity(
                        1,
                        getStringExt(R.string.qty_loading_sc),
                        false
                    )
                    showLoading(mLoadingEntity)
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            loadLocalMusic(
                                selectedFile,
                                this@LiveBroadcastRoomActivity,
                                mMusicResponseFormList
                            )
                        }
                        dismissLoading(mLoadingEntity)
                        mMusicPlayListDialog?.toScarnMusicListByLocal(mMusicResponseFormList)
                    }
                }
            }

            8888 -> {
                if (resultCode == Activity.RESULT_OK) {
                    isPdRoomEd = true
                    recordId = data?.getStringExtra("recordId")
                    mmEnterChatroomInfoResponse?.pdRoomEd = isPdRoomEd
                    mmEnterChatroomInfoResponse?.recordId = isReplaceOnlyNumber(recordId)
                    LiveEventBus.get(
                        "pdMessageIsExist",
                        PDMessageChangeToTellEntity::class.java
                    ).post(
                        PDMessageChangeToTellEntity(
                            mChatRoomId, isPdRoomEd,
                            mmEnterChatroomInfoResponse?.recordId
                        )
                    )
                }
            }
        }
    }

    var isPdRoomEd = false
    var recordId: String? = null

    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>? = null

    var mMusicPlayListDialog: MusicPlayListDialog? = null
    var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null
    var mChatRoomId: String? = null
    private fun isNeedShowUnRead(isVisNUmber: Int) {
        if (isVisNUmber <= 0) {
            mBind.tvBadgeNum.inVisible()
        } else {
            UnreadMsgUtil.show(mBind.tvBadgeNum, isVisNUmber)
            mBind.tvBadgeNum.visible()
        }
    }

    private fun isCpRoomStyle(isCpRoom: Boolean) {
        if (isCpRoom) {
            mBind.llNoCpRoomLayout.gone()
            mBind.llCpRoomLayout.visible()
        } else {
            mBind.llNoCpRoomLayout.visible()
            mBind.llCpRoomLayout.gone()
        }
    }

    private fun updateCpOffice() {
        if (wheatPositionInformationList?.isNotEmpty() == true) {
            wheatPositionInformationList?.forEachIndexed { index, curCpLIst ->
                handlerCpDDItemVis(index, curCpLIst)
            }

        } else {

            mBind.ivPetCp.inVisible()
            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameOneCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireOneCp.inVisible()
            mBind.imageAvatarInfoViewOneCp.inVisible()
            mBind.ivBimaiOneCp.gone()
            mBind.ivPetTwoCp.inVisible()
            mBind.uiImageViewTwoCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameTwoCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireTwoCp.inVisible()
            mBind.imageAvatarInfoViewTwoCp.inVisible()
            mBind.ivBimaiTwoCp.gone()
            mBind.ivPetThreeCp.inVisible()
            mBind.uiImageViewThreeCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameThreeCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireThreeCp.inVisible()
            mBind.imageAvatarInfoViewThreeCp.inVisible()
            mBind.ivBimaiThreeCp.gone()
            mBind.ivPetFourCp.inVisible()
            mBind.uiImageViewFourCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameFourCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireFourCp.inVisible()
            mBind.imageAvatarInfoViewFourCp.inVisible()
            mBind.ivBimaiFourCp.gone()
            mBind.ivPetFiveCp.inVisible()
        }
    }

}
