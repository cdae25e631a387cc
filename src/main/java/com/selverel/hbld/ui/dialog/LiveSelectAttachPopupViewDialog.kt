/*
 * Shows a drop-down popup of mic seats, entries 0 to 9 of mMweiInfoList, where the user picks
 * which other occupants to target, and reports the picks to LiveSelectAttachPopListener. Selection
 * state lives in each entry's isSelectLgsBoolean flag. Click handlers flip that flag for one seat,
 * or set it on every entry, and then call initData. initData repaints every seat and rebuilds the
 * counters, the two result lists and isAllQuanmai from those flags. initData runs once from
 * onCreate and again after each effective click, and every run ends with a listener callback; the
 * user's own seat and empty seats are drawn but are never counted or selectable.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.databinding.DialogLiveSelectAttachViewBinding
import com.selverel.hbld.intereface.LiveSelectAttachPopListener
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceCachError
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * The constructor list is used as given, not copied: selection flags are written straight onto its
 * entries, so the caller sees the same mutated objects. Index 0 maps to the llzhuchi views, 1 to 8
 * to llClickOne through llClickEight, and 9 to llShenhao.
 */
class LiveSelectAttachPopupViewDialog(
    var mContext: Context,
    var mMweiInfoList: List<ChatroomMicInfoResponse?>?,
    var mLiveSelectAttachPopListener: LiveSelectAttachPopListener?
) : PartShadowPopupView(mContext) {
    /**
     * Bound in onCreate; because it is lateinit, touching it before onCreate runs throws.
     */
    private lateinit var mViewBinding: DialogLiveSelectAttachViewBinding
    /**
     * Mirrors the all-seats button state; llQuanmai reads it to decide the next toggle, and
     * initData overwrites it at the end of every run.
     */
    private var isAllQuanmai = false

    /** 默认是麦上总人数 */
    private var isHavePeople = 0

    /** 已经选择了几个人 */
    private var isSelectNumber = 0

    /** 默认麦上是否有自己 */
    private var maishangHaveMySelefe = false

    /** 选中的用户id 与 选中的麦位下标 */
    private var mSelectPositionList: ArrayList<Int>? = null
    /**
     * Holds the selected seat indices as strings, such as "3", while mSelectPositionList holds the
     * matching userIds; both are appended in the same step, so equal positions in the two lists
     * describe the same seat.
     */
    private var mSelectPostionList: ArrayList<String>? = null

    /**
     * XPopup inflates this layout as popupImplView, which onCreate binds to.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_select_attach_view
    }

    /**
     * Order matters: the binding must exist before initView, initEvent and initData touch views,
     * and initData(false) paints the seats and fires the first listener callback with the flags
     * the entries already carry.
     */
    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view XPopup inflated from getImplLayoutId().
        mViewBinding = DialogLiveSelectAttachViewBinding.bind(popupImplView)

        initView()
        initEvent()

        initData(false)
    }

    private fun initView() {
        mViewBinding.ivAllView.load(R.mipmap.qty_quanmai_icon)
    }

    private fun initEvent() {
        mViewBinding.apply {
            // A single handler serves all eleven clickable rows and branches on which view was
            // clicked.
            setOnclickNoRepeat(
                llQuanmai,
                llzhuchi,
                llClickOne,
                llClickTwo,
                llClickThree,
                llClickFour,
                llClickFive,
                llClickSix,
                llClickSeven,
                llClickEight,
                llShenhao
            ) {
                when (it) {
                    llQuanmai -> {
                        // isHavePeople is the count of occupied seats not held by the user, taken
                        // from the last initData run; when it is 0 nothing can be selected, so
                        // every branch returns before changing any state.
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        // Flips the all-seats state and writes it onto every non-null entry,
                        // including the user's own seat and empty seats; initData ignores those
                        // entries when counting. Example: 3 other occupants with 1 selected gives
                        // isAllQuanmai false, so a click sets all flags true, and initData then
                        // finds 3 of 3 and keeps it true.
                        isAllQuanmai = !isAllQuanmai
                        mMweiInfoList?.let { list ->
                            list.forEach { response ->
                                response?.apply {
                                    isSelectLgsBoolean = isAllQuanmai
                                }
                            }
                            // The refresh is called inside let, so a null list is not repainted
                            // here; with isHavePeople above 0 the list is non-null in practice.
                            initData()
                        }
                    }
                    llzhuchi -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        // The guard admits only a seat that exists, is occupied and is not the
                        // user's own, so self and empty seats cannot be toggled from here.
                        if (mChatroomMicInfoResponse(0)) {
                            // getDuixiangByPostion returns the list's own entry, so flipping its
                            // flag changes the shared data that initData reads next.
                            getDuixiangByPostion(0)?.apply {
                                /** 切换选中状态 */
                                isSelectLgsBoolean = !isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llShenhao -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        // llShenhao maps to index 9, the highest index handled anywhere in this
                        // class.
                        if (mChatroomMicInfoResponse(9)) {
                            getDuixiangByPostion(9)?.apply {
                                /** 切换选中状态 */
                                isSelectLgsBoolean = !isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickOne -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        // llClickOne through llClickEight map to indices 1 through 8 and repeat
                        // the same guard, toggle and refresh steps.
                        if (mChatroomMicInfoResponse(1)) {
                            getDuixiangByPostion(1)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickTwo -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        if (mChatroomMicInfoResponse(2)) {
                            getDuixiangByPostion(2)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickThree -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        if (mChatroomMicInfoResponse(3)) {
                            getDuixiangByPostion(3)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickFour -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        if (mChatroomMicInfoResponse(4)) {
                            getDuixiangByPostion(4)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickFive -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        if (mChatroomMicInfoResponse(5)) {
                            getDuixiangByPostion(5)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickSix -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        if (mChatroomMicInfoResponse(6)) {
                            getDuixiangByPostion(6)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickSeven -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        if (mChatroomMicInfoResponse(7)) {
                            getDuixiangByPostion(7)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                    llClickEight -> {
                        if (isHavePeople == 0) return@setOnclickNoRepeat

                        if (mChatroomMicInfoResponse(8)) {
                            // Index 8 is served by llClickEight; a list shorter than 9 entries
                            // makes the guard return false, so the click does nothing.
                            getDuixiangByPostion(8)?.apply {
                                /** 切换选中状态 */
                                this.isSelectLgsBoolean = !this.isSelectLgsBoolean
                                initData()
                            }
                        }
                    }
                }
            }

        }

    }


    /**
     * 按麦位刷新头像、昵称和选中状态，并回调当前的选中结果
     */
    private fun initData(isFirstLoader: Boolean = false) {
        /** 默认是麦上总人数 */
        isHavePeople = 0
        /** 已经选择了几个人 */
        isSelectNumber = 0
        /** 默认麦上是否有自己 */
        maishangHaveMySelefe = false

        // All ten highlights are cleared first because the loop below sets a highlight only for
        // occupied seats not held by the user; without this, a seat that emptied or became the
        // user's own would keep a stale highlight.
        mViewBinding.shapeZhuchi.isSelected = false
        mViewBinding.shapeShenhao.isSelected = false
        mViewBinding.shapeOne.isSelected = false
        mViewBinding.shapeTwo.isSelected = false
        mViewBinding.shapeThree.isSelected = false
        mViewBinding.shapeFour.isSelected = false
        mViewBinding.shapeFive.isSelected = false
        mViewBinding.shapeSix.isSelected = false
        mViewBinding.shapeSeven.isSelected = false
        mViewBinding.shapeEight.isSelected = false

        // Both lists are reused and cleared rather than replaced, so the listener gets the same
        // list instances on every call and their contents change on the next refresh.
        if (mSelectPostionList == null) {
            mSelectPostionList = arrayListOf()
        } else {
            mSelectPostionList?.clear()
        }
        if (mSelectPositionList == null) {
            mSelectPositionList = arrayListOf()
        } else {
            mSelectPositionList?.clear()
        }

        val mChatroomMicInfoResponseList = mMweiInfoList
        // A null or empty list takes the else branch, which blanks every seat and leaves all
        // counters at 0.
        if (!mChatroomMicInfoResponseList.isNullOrEmpty()) {
            // Entries past index 9 match no branch and are ignored. If the list has fewer than 10
            // entries, the views of the missing seats keep whatever was drawn earlier, while their
            // highlights were already cleared above.
            mChatroomMicInfoResponseList.forEachIndexed { i, response ->
                /**
                 * 首次加载时先全部取消选中
                 * */
                response?.apply {
                    // When isFirstLoader is true, each flag is cleared before it is read, so every
                    // seat starts out unselected on that pass.
                    if (isFirstLoader) {
                        this.isSelectLgsBoolean = false
                    }
                }
                // Index 0 fills the Zhuchi views, 1 to 8 fill One to Eight, and 9 fills the
                // Shenhao avatar.
                when (i) {
                    0 -> {
                        // A null entry shows the empty-seat icon, clears the nickname and skips
                        // all counting for that seat.
                        if (response == null) {
                            mViewBinding.ivZhuchiView.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvZhuchiView.text = ""
                            return@forEachIndexed
                        }

                        // A seat counts as occupied only when haveUserId accepts its userId
                        // string; otherwise it is drawn like an empty seat.
                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivZhuchiView.loadPlaceCachError(response.avatar)
                            mViewBinding.tvZhuchiView.text =
                                isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                // The user's own seat sets maishangHaveMySelefe and is left out of
                                // isHavePeople and of the selection, so its highlight stays false.
                                maishangHaveMySelefe = true
                            } else {
                                // Counts this seat as selectable; the llQuanmai check and the
                                // all-selected test at the end both rely on this total.
                                isHavePeople += 1

                                mViewBinding.shapeZhuchi.isSelected =
                                    response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    // The index and the userId are added together. Example: if
                                    // seats 2 and 5 are selected, the lists become ["2","5"] and
                                    // [userId of seat 2, userId of seat 5].
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }

                            }

                        } else {
                            mViewBinding.ivZhuchiView.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvZhuchiView.text = ""

                        }
                    }

                    // Seat 9 has only an avatar view here, so there is no nickname to clear.
                    9 -> {
                        if (response == null) {
                            mViewBinding.ivViewShenhao.setImageResource(R.mipmap.qty_kongmai_icon)
                            return@forEachIndexed
                        }

                        // Same occupancy, self and selection rules as seat 0, applied to the
                        // Shenhao views.
                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewShenhao.loadPlaceCachError(response.avatar)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeShenhao.isSelected =
                                    response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }

                            }

                        } else {
                            mViewBinding.ivViewShenhao.setImageResource(R.mipmap.qty_kongmai_icon)
                        }
                    }

                    // Seats 1 to 8 repeat the seat 0 logic, each with its own avatar, nickname and
                    // highlight views.
                    1 -> {
                        if (response == null) {
                            mViewBinding.ivViewOne.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewOne.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewOne.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewOne.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeOne.isSelected = response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }

                            }

                        } else {
                            mViewBinding.ivViewOne.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewOne.text = ""

                        }
                    }

                    2 -> {
                        if (response == null) {
                            mViewBinding.ivViewTwo.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewTwo.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewTwo.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewTwo.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeTwo.isSelected = response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }
                            }

                        } else {
                            mViewBinding.ivViewTwo.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewTwo.text = ""
                        }
                    }

                    3 -> {
                        if (response == null) {
                            mViewBinding.ivViewThree.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewThree.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewThree.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewThree.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeThree.isSelected = response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }
                            }

                        } else {
                            mViewBinding.ivViewThree.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewThree.text = ""
                        }
                    }

                    4 -> {
                        if (response == null) {
                            mViewBinding.ivViewFour.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewFour.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewFour.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewFour.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeFour.isSelected = response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }
                            }

                        } else {
                            mViewBinding.ivViewFour.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewFour.text = ""
                        }
                    }

                    5 -> {
                        if (response == null) {
                            mViewBinding.ivViewFive.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewFive.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewFive.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewFive.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeFive.isSelected = response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }
                            }

                        } else {
                            mViewBinding.ivViewFive.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewFive.text = ""
                        }
                    }

                    6 -> {
                        if (response == null) {
                            mViewBinding.ivViewSix.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewSix.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewSix.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewSix.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeSix.isSelected = response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }
                            }

                        } else {
                            mViewBinding.ivViewSix.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewSix.text = ""
                        }
                    }

                    7 -> {
                        if (response == null) {
                            mViewBinding.ivViewSeven.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewSeven.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewSeven.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewSeven.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeSeven.isSelected = response.isSelectLgsBoolean

                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }
                            }

                        } else {
                            mViewBinding.ivViewSeven.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewSeven.text = ""
                        }
                    }

                    8 -> {
                        if (response == null) {
                            mViewBinding.ivViewEight.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewEight.text = ""
                            return@forEachIndexed
                        }

                        if (haveUserId(response.userId.toString())) {
                            mViewBinding.ivViewEight.loadPlaceCachError(response.avatar)
                            mViewBinding.tvViewEight.text = isEmptyNotNull(response.nickname)

                            /** 判断麦位上是不是本人 */
                            if (getBelongCurrenByUserId(response.userId.toString())) {
                                maishangHaveMySelefe = true
                            } else {
                                isHavePeople += 1

                                mViewBinding.shapeEight.isSelected = response.isSelectLgsBoolean
                                if (response.isSelectLgsBoolean) {
                                    isSelectNumber += 1
                                    mSelectPostionList?.add(i.toString())
                                    mSelectPositionList?.add(response.userId)
                                }
                            }

                        } else {
                            mViewBinding.ivViewEight.setImageResource(R.mipmap.qty_kongmai_icon)
                            mViewBinding.tvViewEight.text = ""
                        }
                    }
                }
            }
        } else {
            // With no seat data, every avatar is reset to the empty-seat icon and every nickname
            // is cleared.
            mViewBinding.apply {
                ivViewShenhao.setImageResource(R.mipmap.qty_kongmai_icon)
                ivViewOne.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewOne.text = ""
                ivZhuchiView.setImageResource(R.mipmap.qty_kongmai_icon)
                tvZhuchiView.text = ""
                ivViewTwo.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewTwo.text = ""
                ivViewThree.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewThree.text = ""
                ivViewFour.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewFour.text = ""
                ivViewFive.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewFive.text = ""
                ivViewSix.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewSix.text = ""
                ivViewSeven.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewSeven.text = ""
                ivViewEight.setImageResource(R.mipmap.qty_kongmai_icon)
                tvViewEight.text = ""
            }

        }

        // All-selected requires at least one selectable seat and every selectable seat selected.
        // Example: 3 selectable and 3 selected gives true; 0 and 0 gives false even though the
        // counts are equal.
        if (isHavePeople != 0 && isHavePeople == isSelectNumber) {
            isAllQuanmai = true
        } else {
            isAllQuanmai = false
        }
        // Mirrors the computed state on the all-seats button highlight.
        mViewBinding.shapeQuanmai.isSelected = isAllQuanmai

        // Fires on every refresh, including the first one from onCreate. It passes this popup, the
        // index strings, the userIds, isAllQuanmai, and a last flag that equals isAllQuanmai
        // unless the user holds a seat. Example: the user on seat 0 with all 4 others selected
        // gives true, then false.
        mLiveSelectAttachPopListener?.selectPostionForGetDisGiftListener(
            this,
            mSelectPostionList!!,
            mSelectPositionList!!,
            isAllQuanmai,
            if (maishangHaveMySelefe) false else isAllQuanmai
        )

    }

    /**
     * Returns true only when the index is within the list, the entry is non-null, haveUserId
     * accepts its id, and the id is not the current user's; -1, an out-of-range index, a null list
     * and an empty list all return false.
     */
    private fun mChatroomMicInfoResponse(mPostion: Int): Boolean {
        if (mPostion == -1) {
            return false
        }

        /** 该麦位上有人且不是本人 */
        mMweiInfoList?.let {
            if (it.isNotEmpty()) {
                // The bound check keeps the index inside the list. Example: with 9 entries, index
                // 9 fails this check and returns false.
                if (it.size > mPostion) {
                    val duixiang = it[mPostion]
                    if (duixiang == null) {
                        return false
                    }

                    if (haveUserId(duixiang.userId.toString())) {
                        return !getBelongCurrenByUserId(duixiang.userId.toString())
                    }
                }
            }
        }

        return false
    }

    /**
     * Returns the raw entry at the index, which may be null, without any occupancy check, so
     * callers guard with mChatroomMicInfoResponse first.
     */
    private fun getDuixiangByPostion(mPostion: Int): ChatroomMicInfoResponse? {
        if (mPostion == -1) {
            return null
        }

        mMweiInfoList?.let {
            if (it.isNotEmpty()) {
                if (it.size > mPostion) {
                    // apply yields the entry itself, so the caller receives the same object held
                    // in mMweiInfoList.
                    it[mPostion].apply {
                        return this
                    }
                }
            }
        }

        return null
    }
}
