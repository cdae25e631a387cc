package com.selverel.hbld.ui.activity

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import java.net.URL

/**
 * Live broadcast room screen.
 */
class LiveBroadcastRoomActivity :
    BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    private var mChatRoomId: String? = null
    private var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null


    //根据房间类型显示或隐藏包房和电梯
    private fun isNeedHideByRoomType() {
        // A null response leaves roomType null, so it lands here with any other unlisted type and
        // shows both the elevator and the box-room layout.
        if (mmEnterChatroomInfoResponse?.roomType != "FLEET_ROOM" && mmEnterChatroomInfoResponse?.roomType != "CP_ROOM") {
            //公众房显示包房和电梯
            mBind.ivDlView.load(R.mipmap.qty_dl_line_icon) //切换电梯图片
            mBind.rlShenhaoLayout.visible()
            mBind.ivDlView.visible() //显示电梯
            return
        }
        //官方房和CP房都隐藏包房
        mBind.rlShenhaoLayout.gone()
        // Only CP_ROOM gets here; FLEET_ROOM falls through and hides the elevator icon as well.
        if (mmEnterChatroomInfoResponse?.roomType == "CP_ROOM") {
            mBind.ivDlView.load(R.mipmap.qty_cp_reply) //切换cp排麦图片
            mBind.ivDlView.visible() //cp房显示cp排麦
            // The mic wait list is fetched only for CP rooms, and each call registers a new
            // observer.
            cpWaithPeople()
            return
        }
        mBind.ivDlView.gone() //官方房隐藏电梯
    }


    private fun cpWaithPeople() {
        // Observation is tied to this activity's lifecycle; if the call returns null, nothing is
        // observed and the slots keep their current content.
        mViewModel.applyMicWaitList(false, 20, mChatRoomId)?.observe(this, {
            waitJbByCp(it)
        })
    }

    /**
     * Fills four fixed slots in list order. Entries past the fourth are ignored, and unused slots
     * get the default image and placeholder text.
     */
    private fun waitJbByCp(mWatJb: ApiGameHallPagerResponse<ChatroomMicWaitListResponse>?) {
        // A null or empty response resets all four slots at once.
        if (mWatJb == null || mWatJb.isEmpty()) {
            mBind.uiImageViewSixCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameSixCp.text = getString(R.string.qty_xuweiyidai)
            mBind.uiImageViewSevenCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameSevenCp.text = getString(R.string.qty_xuweiyidai)
            mBind.uiImageViewEightCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameEightCp.text = getString(R.string.qty_xuweiyidai)
            mBind.uiImageViewNineCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameNineCp.text = getString(R.string.qty_xuweiyidai)
        } else {
            // The content can still be empty, so each slot checks the list size on its own.
            val mLists: MutableList<ChatroomMicWaitListResponse> = mWatJb.content
            if (mLists.size > 0) {
                mBind.uiImageViewSixCp.load(mLists[0].avatar)
                mBind.tvUserNameSixCp.text = mLists[0].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewSixCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameSixCp.text = getString(R.string.qty_xuweiyidai)
            }
            if (mLists.size > 1) {
                mBind.uiImageViewSevenCp.load(mLists[1].avatar)
                mBind.tvUserNameSevenCp.text =
                    mLists[1].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewSevenCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameSevenCp.text = getString(R.string.qty_xuweiyidai)
            }
            if (mLists.size > 2) {
                mBind.uiImageViewEightCp.load(mLists[2].avatar)
                mBind.tvUserNameEightCp.text = mLists[2].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewEightCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameEightCp.text = getString(R.string.qty_xuweiyidai)
            }
            if (mLists.size > 3) {
                mBind.uiImageViewNineCp.load(mLists[3].avatar)
                mBind.tvUserNameNineCp.text = mLists[3].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewNineCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameNineCp.text = getString(R.string.qty_xuweiyidai)
            }
        }
    }


    private fun settingPhotoVSVGAImageView(mSVGAImageView: SVGAImageView?, svgImageUrl: String?) {
        // Invisible rather than gone keeps the slot's layout space, and any running animation is
        // stopped.
        if (svgImageUrl.isEmptyNull()) {
            mSVGAImageView?.inVisible()
            mSVGAImageView?.stopAnimation()
        } else {
            try {
                val parser = SVGAParser.shareParser()
                // A malformed URL string throws here and ends in the same hidden state as a parse
                // error.
                val url: URL = URL(svgImageUrl)
                parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mSVGAImageView?.visible()
                        mSVGAImageView?.setVideoItem(videoItem)
                        mSVGAImageView?.startAnimation()
                    }

                    override fun onError() {
                        mSVGAImageView?.inVisible()
                        mSVGAImageView?.stopAnimation()
                    }
                })
            } catch (e: Exception) {
                mSVGAImageView?.inVisible()
                mSVGAImageView?.stopAnimation()
            }
        }
    }


}
