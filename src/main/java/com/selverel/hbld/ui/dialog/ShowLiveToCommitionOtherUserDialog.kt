/*
 * Shows a bottom popup card for another user in a chat room, filled from a
 * ChatroomUserCardInfoAggregationResponse, and sends each tap to
 * ShowLiveToCommitionOtherUserListener. onCreate binds the layout, then runs initView, initEvent
 * and initData in that order. Because initData runs last, its permission checks can override the
 * visibility that initView gave ivSelectPicture. initData also builds mAdminEntityList, the admin
 * actions allowed by chatroomPermissionsInfo, and the ivSelectPicture tap hands that list to the
 * listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.data.response.AdminEntity
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import com.selverel.hbld.databinding.DialogShowLiveToCommitionOtherUserBinding
import com.selverel.hbld.intereface.ShowLiveToCommitionOtherUserListener
import com.selverel.hbld.ui.activity.PersonalDetailsActivity
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.copy
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.userUID
import java.net.URL
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible

/**
 * 描述 : 直播间其他用户资料卡弹窗
 */
class ShowLiveToCommitionOtherUserDialog(
    mContext: Context,
    var chatroomMicInfoResponse: ChatroomUserCardInfoAggregationResponse?,
    var mShowLiveToCommitionOtherUserListener: ShowLiveToCommitionOtherUserListener?,
    var isCarD: Boolean,
    var isHavePermission: Boolean
) :
    BottomPopupView(mContext) {

    /**
     * Stored as a property so the click handlers can use it to copy text and start
     * PersonalDetailsActivity.
     */
    var mContext: Context = mContext
    /**
     * Assigned only in onCreate, so touching it from any method before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogShowLiveToCommitionOtherUserBinding
    /**
     * Stays null until initData runs. The same list object is then reused and passed by reference
     * to changeMessageInfoListener when ivSelectPicture is tapped.
     */
    private var mAdminEntityList: ArrayList<AdminEntity>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_live_to_commition_other_user
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before the three init calls, because all of them read mBinding.
        mBinding = DialogShowLiveToCommitionOtherUserBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    /**
     * Sets the starting visibility of ivSelectPicture. When isCarD is true, the button shows only
     * if isHavePermission is true; otherwise it is made invisible, which keeps its space. When
     * isCarD is false it is shown here, but initData may hide it afterwards.
     */
    private fun initView() {
        if (isCarD) {
            if (isHavePermission) {
                mBinding.ivSelectPicture.visible();
            }else{
                mBinding.ivSelectPicture.inVisible()
            }
        }else{
            mBinding.ivSelectPicture.visible();

        }
    }

    private fun initEvent() {
        // One handler is registered for all eight views, and the when block below picks the action
        // by comparing the clicked view's identity.
        setOnclickNoRepeat(
            mBinding.shapeSiliaoView,
            mBinding.shapePayAttentionLayout,
            mBinding.ivCopyView,
            mBinding.shapeSongliView,
            mBinding.ivSelectPicture,
            mBinding.flClickLayout,
            mBinding.ivPetView,
            mBinding.shapeAtPeople
        ) {
            when (it) {
                mBinding.shapeSiliaoView -> {
                    mShowLiveToCommitionOtherUserListener?.let { it1 ->
                        it1.clickSiliaoWithOtherPeople(
                            if (chatroomMicInfoResponse?.userInfo != null) chatroomMicInfoResponse?.userInfo?.userId.toString() else "",
                            this,
                            chatroomMicInfoResponse?.userInfo?.nickname
                        )
                    }
                }
                mBinding.shapePayAttentionLayout -> {
                    mShowLiveToCommitionOtherUserListener?.let { it1 ->
                        it1.followFansFollowAttention(
                            if (chatroomMicInfoResponse?.userInfo != null) isReplaceOnlyNumber(chatroomMicInfoResponse?.userInfo?.userId.toString()) else "",
                            !(chatroomMicInfoResponse?.chatroomPermissionsInfo?.followStatus ?: false),
                            this,
                            chatroomMicInfoResponse?.chatroomPermissionsInfo,
                            mBinding.tvFlower
                        )
                    }
                }
                mBinding.ivCopyView -> {
                    // Copies the UID text as displayed, which initData fills from beautifulId, not
                    // from userId.
                    copy(mBinding.tvUidView.textString(), mContext, getStringExt(R.string.qty_copy_success))
                }
                mBinding.shapeSongliView -> {
                    mShowLiveToCommitionOtherUserListener?.let { it1 ->
                        it1.songliJiekouListener(
                            this,
                            if (chatroomMicInfoResponse?.userInfo != null) isReplaceOnlyNumber(chatroomMicInfoResponse?.userInfo?.userId.toString()) else "",
                            chatroomMicInfoResponse?.userInfo?.nickname.isEmptyNotNull()
                        )
                    }
                }
                mBinding.ivSelectPicture -> {
                    // Sends the dialog, the tapped button, the target id and the current
                    // mAdminEntityList, which is empty or null if initData added nothing.
                    mShowLiveToCommitionOtherUserListener?.let { it1 ->
                        it1.changeMessageInfoListener(
                            this,
                            mBinding.ivSelectPicture,
                            if (chatroomMicInfoResponse?.userInfo != null) isReplaceOnlyNumber(chatroomMicInfoResponse?.userInfo?.userId.toString()) else "",
                            mAdminEntityList
                        )
                    }
                }
                mBinding.flClickLayout -> {
                    // The builder's result is nullable, and an activity is started only when it
                    // returns a non-null intent.
                    val createPasswordIntent = PersonalDetailsActivity.startPersonalDetailsActivity(
                        mContext,
                        if (chatroomMicInfoResponse?.userInfo != null) isReplaceOnlyNumber(chatroomMicInfoResponse?.userInfo?.userId.toString()) else ""
                    )
                    createPasswordIntent?.let { it1 ->
                        mContext.startActivity(it1)
                    }
                }
                mBinding.ivPetView -> {
                    // There are three cases, matching the pet image choice in initData. With no
                    // petId, userUID is passed. If petId passes haveUserId, the card user's id is
                    // passed. Otherwise userUID is passed again.
                    if (chatroomMicInfoResponse?.userPetInfo?.basicPetResponse?.petId == null) {
                        mShowLiveToCommitionOtherUserListener?.feedOtherPetOrMySelfPetListener(
                            this, userUID
                        )
                    } else {
                        if (chatroomMicInfoResponse?.userPetInfo?.basicPetResponse?.petId.haveUserId()) {
                            mShowLiveToCommitionOtherUserListener?.feedOtherPetOrMySelfPetListener(
                                this,
                                if (chatroomMicInfoResponse?.userInfo != null) isReplaceOnlyNumber(chatroomMicInfoResponse?.userInfo?.userId.toString()) else ""
                            )
                        } else {
                            mShowLiveToCommitionOtherUserListener?.feedOtherPetOrMySelfPetListener(
                                this, userUID
                            )
                        }
                    }
                }
                mBinding.shapeAtPeople -> {
                    mShowLiveToCommitionOtherUserListener?.let { it1 ->
                        it1.atOnePeopleToChatMessage(
                            this,
                            chatroomMicInfoResponse?.userInfo
                        )
                    }
                }
            }
        }

    }

    private fun initData() {
        mBinding.ivImageview.loadPlaceError(chatroomMicInfoResponse?.userInfo?.avatar)
        mBinding.tvNickNameView.text = chatroomMicInfoResponse?.userInfo?.nickname.isEmptyNotNull()
        // The SVGA view is shown first and only made invisible in the else branch when there is no
        // dress-up avatar URL.
        mBinding.svgImageView.visible()
        if (!chatroomMicInfoResponse?.dressUpInfo?.avatarInfo?.url.isEmptyNull()) {
            try {
                // Decoding runs through the shared parser with a callback. onComplete attaches the
                // entity and starts playback, and onError stops it. The catch handles exceptions
                // thrown before the callback, such as the MalformedURLException that URL's
                // constructor can throw.
                SVGAParser.shareParser().decodeFromURL(
                    URL(chatroomMicInfoResponse?.dressUpInfo?.avatarInfo?.url!!),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBinding.svgImageView.videoItem = videoItem
                            mBinding.svgImageView.startAnimation()
                        }

                        override fun onError() {
                            mBinding.svgImageView.stopAnimation()
                        }


                    })
            } catch (e: Exception) {
                mBinding.svgImageView.stopAnimation()
            }
        } else {
            mBinding.svgImageView.inVisible()
        }
        // Label mapping: a null or false followStatus gives qty_follow, and true gives
        // qty_pay_follow.
        if (chatroomMicInfoResponse?.chatroomPermissionsInfo?.followStatus == null) {
            mBinding.tvFlower.text = getStringExt(R.string.qty_follow)
        } else {
            if (chatroomMicInfoResponse?.chatroomPermissionsInfo?.followStatus!!) {
                mBinding.tvFlower.text = getStringExt(R.string.qty_pay_follow)
            } else {
                mBinding.tvFlower.text = getStringExt(R.string.qty_follow)
            }
        }
        // Falls back to the qty_to_lasy_no_sign string when isEmptyNotNullDef applies its default.
        mBinding.tvAutograph.text =
            chatroomMicInfoResponse?.userInfo?.autograph.isEmptyNotNullDef(getStringExt(R.string.qty_to_lasy_no_sign))
        // This text is also what the ivCopyView handler copies.
        mBinding.tvUidView.text = isReplaceOnlyNumber(chatroomMicInfoResponse?.userInfo?.beautifulId)
        // Uses gone, not invisible, so the level badge takes no space when there is no icon.
        if (chatroomMicInfoResponse?.userInfo?.userLevelDataInfo?.levelIcon.isEmptyNull()) {
            mBinding.ivMingpaiView.gone()
        } else {
            mBinding.ivMingpaiView.load(chatroomMicInfoResponse?.userInfo?.userLevelDataInfo?.levelIcon)
            mBinding.ivMingpaiView.visible()
        }
        //设置宠物坑位
        if (chatroomMicInfoResponse?.userPetInfo?.basicPetResponse?.petId == null) {
            // The placeholder image is used when petId is null or fails haveUserId. Only when
            // petId passes haveUserId is petLevelData.petUrl loaded.
            mBinding.ivPetView.load(R.mipmap.qty_pet_feed_room_need_get)
        } else {
            if (chatroomMicInfoResponse?.userPetInfo?.basicPetResponse?.petId.haveUserId()) {
                mBinding.ivPetView.load(chatroomMicInfoResponse?.userPetInfo?.petLevelData?.petUrl)
            } else {
                mBinding.ivPetView.load(R.mipmap.qty_pet_feed_room_need_get)
            }
        }
        // Reuses and clears the list so that running initData again does not duplicate entries,
        // and so the reference held by any caller stays the same object.
        if (mAdminEntityList == null) {
            mAdminEntityList = ArrayList()
        } else {
            mAdminEntityList?.clear()
        }
        // In the isCarD path, at most code 0 is added, and only with isHavePermission. This path
        // does not change button visibility, so initView's choice stands.
        if (isCarD) {
            if (isHavePermission) {
                mAdminEntityList?.add(AdminEntity(0, "抱TA下麦"))
            }
        } else {
            // Worked example: onMic, underMicPermission and lockMicPermission are true,
            // lockMicStatus is false, no other permission is set, and blackListStatus is false.
            // The list becomes codes 0, 1, 12.
            val chatroomPermissionsInfo = chatroomMicInfoResponse?.chatroomPermissionsInfo
            if (chatroomPermissionsInfo != null) {
                // Mic entries are considered only while the user is on the mic. The lock entry is
                // offered only when the mic is not already locked.
                if (chatroomPermissionsInfo.onMic) {
                    if (chatroomPermissionsInfo.underMicPermission) {
                        mAdminEntityList?.add(AdminEntity(0, "抱TA下麦"))
                    }
                    if (!chatroomPermissionsInfo.lockMicStatus) {
                        if (chatroomPermissionsInfo.lockMicPermission) {
                            mAdminEntityList?.add(AdminEntity(1, "锁麦"))
                        }
                    }
                    if (chatroomPermissionsInfo.silencePermission) {
                        if (chatroomPermissionsInfo.silenceStatus) {
                            mAdminEntityList?.add(AdminEntity(3, "取消静音"))
                        } else {
                            mAdminEntityList?.add(AdminEntity(4, "静音"))
                        }
                    }

                }
                if (chatroomPermissionsInfo.setManagePermission) {
                    if (chatroomPermissionsInfo.roomManageStatus) {
                        mAdminEntityList?.add(AdminEntity(5, "取消管理员"))
                    } else {
                        mAdminEntityList?.add(AdminEntity(6, "设为管理员"))
                    }
                }
                if (chatroomPermissionsInfo.banWordsPermission) {
                    if (chatroomPermissionsInfo.banWordsStatus) {
                        mAdminEntityList?.add(AdminEntity(7, "取消禁言"))
                    } else {
                        mAdminEntityList?.add(AdminEntity(8, "禁言"))
                    }
                }
                if (chatroomPermissionsInfo.clearStarPermission) {
                    mAdminEntityList?.add(AdminEntity(9, "清除魅力值"))
                }
                if (chatroomPermissionsInfo.kickOutPermission) {
                    mAdminEntityList?.add(AdminEntity(10, "踢出房间"))
                }
                // This pair is added whenever permissions info exists, with no permission check.
                // So the list is never empty in this branch and the button ends up visible.
                if (chatroomPermissionsInfo.blackListStatus) {
                    mAdminEntityList?.add(AdminEntity(11, "取消拉黑"))
                } else {
                    mAdminEntityList?.add(AdminEntity(12, "拉黑"))
                }
            } else {
                // With no permissions info the list stays empty, so the check below would hide the
                // button as well.
                mBinding.ivSelectPicture.gone()
            }
            if (mAdminEntityList.isNullOrEmpty()) {
                mBinding.ivSelectPicture.gone()
            } else {
                mBinding.ivSelectPicture.visible()
            }
        }

    }
}
