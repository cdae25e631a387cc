/*
 * Shows a user's profile page, which may be the signed-in user's own. The page reads a user id
 * from the launching intent and fills a tab pager with four pages. It then asks the view model for
 * the user's aggregated profile and fills the header and the first three pages from the answer.
 * setUserInfo stores the response, the block flag and the current room in fields, and the click
 * handlers later read and flip them. initView must read the id and load the pager list before the
 * request is made, because setUserInfo finds the pages by their position.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.CurrentRoomEntity
import com.selverel.hbld.data.response.UserViewAggregationResponse
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.ActivityPersonalDetailsBinding
import com.selverel.hbld.R
import com.selverel.hbld.ui.adapter.RoomAdaminFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.GiftWallFragment
import com.selverel.hbld.ui.fragment.PersonalResouceFragment
import com.selverel.hbld.ui.fragment.PlayWithMeFragment
import com.selverel.hbld.ui.fragment.TrueLoveListFragment
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.copy
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.load
import com.selverel.hbld.widge.chat.TUIQtyC2CChatActivity

import java.net.URL

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible

class PersonalDetailsActivity : BaseQtyActivity<BaseCommonViewModel, ActivityPersonalDetailsBinding>() {
    /**
     * Id of the profile's user, read from the intent. When it is null, getUserDetails closes the
     * page before any request is made.
     */
    private var mDisUserIdUserId: String? = null
    /**
     * True when getBelongCurrenByUserId says the profile is the signed-in user's own. In that case
     * the follow, chat and block controls are hidden and the default cat icon stands in for a
     * missing pet.
     */
    private var belongCurrenByUserId = false
    /**
     * Local copy of the block state. It is set only for other users' profiles and is flipped after
     * each black request emits. It chooses the menu label and which toast is shown.
     */
    private var blackStatus = false

    //是否关注
    private var mUserViewAggregationResponse: UserViewAggregationResponse? = null

    //是否在房间
    private var mCurrentRoomEntity: CurrentRoomEntity? = null

    /**
     * Created on first access, which happens in initView.
     */
    private val mRoomAdaminFragmentPagerAdapter: RoomAdaminFragmentPagerAdapter by lazy {
        RoomAdaminFragmentPagerAdapter(this)
    }

    /**
     * The steps run in this order for a reason. getFragment needs mDisUserIdUserId, and the
     * adapter list must be filled before getUserDetails so that setUserInfo can find the pages.
     */
    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.llBar.statusPadding()
        mBind.toolBar.setNavigationIcon(R.drawable.ic_back)
        mBind.toolBar.setNavigationOnClickListener {
            finish()
        }

        // The key is "chatId". When the intent comes from startPersonalDetailsActivity, the value
        // has already had "GLOBAL:" stripped.
        mDisUserIdUserId = intent.getStringExtra(USEID_CONSTANT)
        belongCurrenByUserId = getBelongCurrenByUserId(mDisUserIdUserId)

        // Links the tab layout to the pager so that each follows the other's selection.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = mRoomAdaminFragmentPagerAdapter
        mRoomAdaminFragmentPagerAdapter.setList(getFragment())
        getUserDetails()
    }


    /**
     * A null id ends the activity. Because of the safe call, a null LiveData from viewUserInfo
     * gets no observer and the header stays empty.
     */
    private fun getUserDetails() {
        if (mDisUserIdUserId == null) {
            finish()
            return
        }
        // Each emission runs setUserInfo again and redraws the whole header.
        mViewModel.viewUserInfo(mDisUserIdUserId!!)?.observe(this) {
            setUserInfo(it)
        }
    }

    /**
     * A null response only hides the room line, and every other view keeps what it showed before.
     */
    private fun setUserInfo(mUserViewAggregationResponse: UserViewAggregationResponse?) {
        this.mUserViewAggregationResponse = mUserViewAggregationResponse
        if (mUserViewAggregationResponse == null) {
            userNoInRoom()
        }
        mUserViewAggregationResponse?.base?.let {
            //头像
            mBind.uiLoginSuccessImageView.loadPlaceError(it.userInfo?.avatar)
            // With no frame URL, the SVGA view is stopped and made invisible, so it still keeps
            // its space in the layout.
            if (isEmptyNull(it.avatarInfo?.url)) {
                mBind.imageAvatarInfoView.stopAnimation()
                mBind.imageAvatarInfoView.inVisible()
            } else {
                mBind.imageAvatarInfoView.visible()
                // The URL constructor can throw for a malformed address, and the catch stops the
                // animation. Decode failures instead arrive through onError.
                try {
                    SVGAParser.shareParser().decodeFromURL(URL(it.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageAvatarInfoView.videoItem = videoItem
                            mBind.imageAvatarInfoView.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageAvatarInfoView.stopAnimation()
                        }
                    })
                } catch (e: java.lang.Exception) {
                    mBind.imageAvatarInfoView.stopAnimation()
                }
            }
            mBind.tvNickName.text = isEmptyNotNull(it.userInfo?.nickname)
            mBind.tvUidView.text = isEmptyNotNull(it.userInfo?.beautifulId)

            if (isEmptyNull(it.userInfo?.userLevelDataInfo?.levelIcon)) {
                mBind.ivMingpaiView.inVisible()
            } else {
                mBind.ivMingpaiView.load(it.userInfo?.userLevelDataInfo?.levelIcon)
                mBind.ivMingpaiView.visible()
            }
            //是否是自己
            if (belongCurrenByUserId) {
                mBind.tvFlower.gone()
                mBind.shapeSiliaoView.gone()
            } else {
                // While the user is followed, the button shows qty_pay_follow; otherwise it shows
                // qty_follow. The follow click handler later relabels it the same way.
                if (mUserViewAggregationResponse.followStatus) {
                    mBind.tvFlower.text = getStringExt(R.string.qty_pay_follow)
                } else {
                    mBind.tvFlower.text = getStringExt(R.string.qty_follow)
                }
                mBind.tvFlower.visible()
                mBind.shapeSiliaoView.visible()
            }
            //宠物
            if (mUserViewAggregationResponse.userPetInfo?.basicPetResponse?.petId == null) {
                if (belongCurrenByUserId) {
                    mBind.ivPetView.visible()
                    mBind.ivPetView.load(R.mipmap.qty_yw_mine_cat_icon)
                } else {
                    mBind.ivPetView.inVisible()
                }
            } else {
                if (haveUserId(mUserViewAggregationResponse.userPetInfo?.basicPetResponse?.petId)) {
                    mBind.ivPetView.load(mUserViewAggregationResponse.userPetInfo?.petLevelData?.petUrl)
                    mBind.ivPetView.visible()
                } else {
                    if (belongCurrenByUserId) {
                        mBind.ivPetView.load(R.mipmap.qty_yw_mine_cat_icon)
                        mBind.ivPetView.visible()
                    } else {
                        mBind.ivPetView.inVisible()
                    }
                }
            }
            //fragment
            val fragmentList = mRoomAdaminFragmentPagerAdapter.getFragmentList()
            if (!fragmentList.isNullOrEmpty()) {
                // The casts depend on the order in getFragment: 0 is TrueLoveListFragment, 1 is
                // PlayWithMeFragment and 2 is PersonalResouceFragment. Reordering that list makes
                // these casts fail.
                val adaminFragment = mRoomAdaminFragmentPagerAdapter.getFragmentList()!![0] as TrueLoveListFragment?
                adaminFragment?.setAdapterPhotoUrl(it.userInfo?.nickname, it.userInfo?.avatar, it.avatarInfo?.url)

                val playwithme = mRoomAdaminFragmentPagerAdapter.getFragmentList()!![1] as PlayWithMeFragment?
                playwithme?.setAdapterPhotoUrl(it.userInfo?.avatar)


                val personal = mRoomAdaminFragmentPagerAdapter.getFragmentList()!![2] as PersonalResouceFragment?
                val bundlePerson = Bundle()
                bundlePerson.putString("sex", it.userInfo?.sex)
                bundlePerson.putString("birthday", it.userInfo?.birthday)
                bundlePerson.putString("desString", isEmptyNotNullDef(it.userInfo?.autograph, getStringExt(R.string.qty_to_lasy_no_sign)))
                personal?.arguments = bundlePerson
                // A page opened before this answer has already read its arguments: it reads them again.
                if (personal?.view != null) personal.initView(null)
            }


            // All three counts pass through isReplaceOnlyNumber before they are displayed.
            mBind.followNumView.text = isReplaceOnlyNumber(it.followNum)
            mBind.fansNumView.text = isReplaceOnlyNumber(it.fansNum)
            mBind.collectionRoomNumView.text = isReplaceOnlyNumber(it.collectionRoomNum)
            // 性别
            if (isEmptyNotNull(it.userInfo?.sex) == "MALE") {
                mBind.ivImageValueViewLeft.setImageResource(R.mipmap.qty_sex_male)
                mBind.ivImageValueViewLeft.visible()
            } else if (isEmptyNotNull(it.userInfo?.sex) == "FEMALE") {
                mBind.ivImageValueViewLeft.setImageResource(R.mipmap.qty_sex_female)
                mBind.ivImageValueViewLeft.visible()
            } else {
                mBind.ivImageValueViewLeft.gone()
            }


            //个人中心没有黑名单
            if (belongCurrenByUserId) {
                mBind.ivLaheiView.gone()
            } else {
                mBind.ivLaheiView.visible()
                blackStatus = mUserViewAggregationResponse.blackStatus
            }

            //是否在房间
            mCurrentRoomEntity = mUserViewAggregationResponse.currentRoom
            if (mUserViewAggregationResponse.currentRoom == null) {
                userNoInRoom()
            } else if (mUserViewAggregationResponse.currentRoom?.chatroomId == 0) {
                mCurrentRoomEntity = null
                userNoInRoom()
            } else {
                // Fills the qty_yuyinting_chat format with the room name, which is made non-null
                // first.
                mBind.tvCurrentRoomName.text = String.format(getStringExt(R.string.qty_yuyinting_chat), isEmptyNotNull(mUserViewAggregationResponse.currentRoom?.roomName))
                mBind.tvCurrentRoomName.visible()
            }
        }
    }

    private fun userNoInRoom() {
        // The text is set and then hidden at once, so it shows only if something later makes the
        // view visible.
        mBind.tvCurrentRoomName.text = getStringExt(R.string.qty_yuyinting_no_chat)
        mBind.tvCurrentRoomName.gone()
    }


    /**
     * The order of this list is what setUserInfo casts against. PersonalResouceFragment gets no id
     * because its data arrives through the arguments set in setUserInfo.
     */
    private fun getFragment(): MutableList<Fragment> {
        val list: MutableList<Fragment> = mutableListOf()
        val trueLoveListFragment = TrueLoveListFragment.newInstance(mDisUserIdUserId)
        val playWithMeFragment = PlayWithMeFragment.newInstance(mDisUserIdUserId)
        val personalResouceFragment = PersonalResouceFragment.newInstance()
        val giftWallFragment = GiftWallFragment.newInstance(mDisUserIdUserId)
        list.add(trueLoveListFragment)
        list.add(playWithMeFragment)
        list.add(personalResouceFragment)
        list.add(giftWallFragment)
        return list
    }

    override fun onBindViewClick() {
        // One listener covers all nine views, and the branches compare the clicked view by
        // identity.
        arrayOf(mBind.tvFlower, mBind.ivCopyView, mBind.shapeSiliaoView, mBind.ivPetView, mBind.llFollowYout, mBind.llFans, mBind.llLikeLayout, mBind.ivLaheiView, mBind.enterRoomView).setOnclickNoRepeat {
            if (it == mBind.tvFlower) {
                // Follow clicks do nothing until the profile response has arrived.
                mUserViewAggregationResponse ?: return@setOnclickNoRepeat
                // Requests the opposite of the current state, then flips the local flag when the
                // request emits. For example, with followStatus false the request sends true, the
                // flag becomes true and the label becomes qty_pay_follow.
                mViewModel.followFansFollow(getUserUID(), mDisUserIdUserId!!, !mUserViewAggregationResponse!!.followStatus)?.observe(this) {
                    mUserViewAggregationResponse!!.followStatus = !mUserViewAggregationResponse!!.followStatus
                    if (mUserViewAggregationResponse!!.followStatus) {
                        mBind.tvFlower.text = getStringExt(R.string.qty_pay_follow)
                    } else {
                        mBind.tvFlower.text = getStringExt(R.string.qty_follow)
                    }
                }
            } else if (it == mBind.ivCopyView) {
                // Copies the displayed beautifulId, not mDisUserIdUserId.
                copy(mBind.tvUidView.textString(), this, getStringExt(R.string.qty_copy_success))
            } else if (it == mBind.shapeSiliaoView) {
                val intentTuiChat = Intent(this, TUIQtyC2CChatActivity::class.java)
                intentTuiChat.putExtra("chatType", 1)
                intentTuiChat.putExtra("chatName", mBind.tvNickName.textString())
                // Adds the "GLOBAL:" prefix, the same one that startPersonalDetailsActivity
                // strips.
                intentTuiChat.putExtra("chatId", "GLOBAL:" + mDisUserIdUserId)
                startActivity(intentTuiChat)
            } else if (it == mBind.ivPetView) {
                // 有宠物或是自己
                if (haveUserId(mUserViewAggregationResponse?.userPetInfo?.basicPetResponse?.petId) || belongCurrenByUserId) {
                    showFeedPetDialog(mDisUserIdUserId, getUserUID())
                }
            } else if (it == mBind.llLikeLayout || it == mBind.llFans || it == mBind.llFollowYout) {

            } else if (it == mBind.ivLaheiView) {
                // Shows a two-item bottom sheet: position 0 reports the user, and position 1
                // toggles the block. The label of the second item follows blackStatus.
                XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asBottomList("", arrayOf(getStringExt(R.string.qty_jubao_gaiyonghu), if (blackStatus) getString(R.string.qty_lahei_gaiyonghu_cancel) else getString(R.string.qty_lahei_gaiyonghu))) { position, text ->
                            when (position) {
                                0 -> {
                                    // When the builder returns null, nothing is opened.
                                    val joinJubaoIntent = ReportUserActivity.Companion.startReportUserActivity(this, mDisUserIdUserId)
                                    joinJubaoIntent ?: return@asBottomList
                                    startActivity(joinJubaoIntent)
                                }
                                1 -> {
                                    // Sends the inverse of blackStatus. The toast is chosen from
                                    // the value before the flip, so true means the unblock
                                    // succeeded. For example, blackStatus false sends true, shows
                                    // qty_lahei_success and then becomes true.
                                    mViewModel.black(isReplaceOnlyNumber(mDisUserIdUserId), !blackStatus)?.observe(this) {
                                        if (blackStatus) {
                                            toastShowBootom(getString(R.string.qty_lahei_cancel_success))
                                        } else {
                                            toastShowBootom(getString(R.string.qty_lahei_success))
                                        }
                                        blackStatus = !blackStatus
                                    }
                                }
                            }
                        }.show()
            } else if (it == mBind.enterRoomView && mCurrentRoomEntity != null) {
                val wantRoomId = isReplaceOnlyNumber(mCurrentRoomEntity!!.chatroomId.toString())
                val wannaEnterRoomBean = UserWannaEnterRoomBean()
                wannaEnterRoomBean.wantRoomId = wantRoomId
                // Only posts the wanted room id on the event bus; this page does not enter the
                // room itself.
                LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).post(wannaEnterRoomBean)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the adapter from the pager before the base class finishes destroying the
        // activity.
        mBind.mViewPager.adapter = null
        super.onDestroy()
    }


    companion object {
        const val USEID_CONSTANT: String = "chatId"

        /**
         * Returns null for a null context, an empty id, or an id that fails haveUserId after
         * stripping. For example, "GLOBAL:123" becomes "123". replaceFirst removes the first
         * "GLOBAL:" wherever it appears in the id.
         */
        fun startPersonalDetailsActivity(mContext: Context?, disUserId: String?): Intent? {
            mContext ?: return null
            if (isEmptyNull(disUserId)) return null
            val removeStart = disUserId!!.replaceFirst("GLOBAL:", "")
            if (!haveUserId(removeStart)) return null
            val intent = Intent(mContext, PersonalDetailsActivity::class.java)
            intent.putExtra(USEID_CONSTANT, removeStart)
            return intent
        }
    }
}
