/*
 * Shows a centered popup with a week of daily sign-in rewards. It has seven horizontal lists, one
 * per day, and a sign-in button, and it recolors each day's card by whether that day is signed. In
 * onCreate the layout is bound, the lists are set up, clicks are wired, and then the response
 * fills the dialog: the day flags set the button text and the day colors, and the award lists fill
 * the adapters by position. Tapping sign-in goes to the listener unless isSignedBuToday is set,
 * and that flag is written only by getWeekIsSignIn. After a sign-in, updateSignData reruns the
 * flag pass with new flags and leaves the awards as they are.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.UserSignInAwardResponse
import com.selverel.hbld.databinding.DialogSignInDailyBinding
import com.selverel.hbld.intereface.SignInListener
import com.selverel.hbld.ui.adapter.SignInDailyGoodsAdapter
import com.selverel.hbld.utils.getCurrentWeekDay
import com.selverel.hbld.utils.toastShowMiddle
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDp
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * mUserSignInAwardResponse may be null; then initData does nothing, so the lists stay empty, the
 * button keeps its layout text and isSignedBuToday stays false. A null mSignInListener turns the
 * sign-in tap into a no-op.
 */
class SignInDailyDialog(
    val mContext: Context,
    var mUserSignInAwardResponse: UserSignInAwardResponse?,
    val mSignInListener: SignInListener?
) : CenterPopupView(mContext) {

    private lateinit var mBinding: DialogSignInDailyBinding
    /**
     * True only when today's slot in the last flags passed to getWeekIsSignIn equals 1. It is
     * reset to false at the start of each of those passes, and the sign-in click reads it to block
     * a second sign-in.
     */
    private var isSignedBuToday = false

    /**
     * One adapter per weekday. Position i of the response's awards goes to the i-th adapter in
     * this order, so index 0 fills mSignOneInDailyGoodsAdapter and index 6 fills
     * mSignSevenInDailyGoodsAdapter. Each is created lazily, on first access in initView.
     */
    private val mSignOneInDailyGoodsAdapter: SignInDailyGoodsAdapter by lazy { SignInDailyGoodsAdapter() }
    private val mSignTwoInDailyGoodsAdapter: SignInDailyGoodsAdapter by lazy { SignInDailyGoodsAdapter() }
    private val mSignThreeInDailyGoodsAdapter: SignInDailyGoodsAdapter by lazy { SignInDailyGoodsAdapter() }
    private val mSignFourInDailyGoodsAdapter: SignInDailyGoodsAdapter by lazy { SignInDailyGoodsAdapter() }
    private val mSignFiveInDailyGoodsAdapter: SignInDailyGoodsAdapter by lazy { SignInDailyGoodsAdapter() }
    private val mSignSixInDailyGoodsAdapter: SignInDailyGoodsAdapter by lazy { SignInDailyGoodsAdapter() }
    private val mSignSevenInDailyGoodsAdapter: SignInDailyGoodsAdapter by lazy { SignInDailyGoodsAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in_daily
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * mBinding is lateinit and is assigned only here, so calling updateSignData before the popup
     * is created throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        // The binding must exist before the three init steps, because all of them go through
        // mBinding. Adapters are attached in initView before initData puts lists into them.
        mBinding = DialogSignInDailyBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    /**
     * Sets up the seven reward lists the same way: horizontal layout, and a transparent divider
     * used only as spacing between items, with no gap before the first item or after the last.
     */
    private fun initView() {

        mBinding.rvOneView.run {
            horizontal()
            divider {
                setColor(getColorExt(R.color.transparent))
                // A 4dp gap between reward items for days one to six.
                setDivider(getDp(4))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mSignOneInDailyGoodsAdapter
        }
        mBinding.rvTwoView.run {
            horizontal()
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(getDp(4))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mSignTwoInDailyGoodsAdapter
        }
        mBinding.rvThreeView.run {
            horizontal()
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(getDp(4))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mSignThreeInDailyGoodsAdapter
        }
        mBinding.rvFourView.run {
            horizontal()
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(getDp(4))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mSignFourInDailyGoodsAdapter
        }
        mBinding.rvFiveView.run {
            horizontal()
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(getDp(4))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mSignFiveInDailyGoodsAdapter
        }
        mBinding.rvSixView.run {
            horizontal()
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(getDp(4))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mSignSixInDailyGoodsAdapter
        }
        mBinding.rvSevenView.run {
            horizontal()
            divider {
                setColor(getColorExt(R.color.transparent))
                // The seventh day's list spaces its items 50dp apart, not 4dp like the other six.
                setDivider(getDp(50))
                setStartVisible(false)
                setEndVisible(false)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mSignSevenInDailyGoodsAdapter
        }
    }

    private fun initEvent() {
        // Both the sign-in shape and the close icon share one handler, and the clicked view picks
        // the branch.
        setOnclickNoRepeat(mBinding.shapeSignIn, mBinding.ivCloseThis) {
            when (it) {
                mBinding.shapeSignIn -> {
                    //签到事件
                    if (isSignedBuToday) {
                        // When today is already signed, a toast is shown and the handler returns
                        // early, so the listener is not called again.
                        toastShowMiddle(getStringExt(R.string.qty_today_signed))
                        return@setOnclickNoRepeat
                    }
                    // The listener gets this dialog itself, which gives it updateSignData for
                    // refreshing the flags and dismiss for closing.
                    mSignInListener?.signInCheckListener(this@SignInDailyDialog)
                }

                mBinding.ivCloseThis -> {
                    //关闭事件
                    dismiss()
                }
            }
        }
    }

    private fun initData() {
        // With a null response nothing below runs, and the adapters keep whatever they already
        // held.
        mUserSignInAwardResponse?.let { itemResultSet ->
            //这里需要判断当前是否签到，是否今天是第几周，来判断今天是够签到
            val userSignInDays = itemResultSet.userSignInDays

            //返回当前是否今日是否签到
            getWeekIsSignIn(userSignInDays)
            // awards is a list of per-day reward lists, matched to days by position. If it has
            // fewer than seven entries, the later adapters are left as they were; for example,
            // three entries fill days one to three only. Entries past index 6 match no branch and
            // are dropped.
            val awards = itemResultSet.awards
            // A null or empty awards list clears all seven adapters, not only the ones that had
            // data.
            if (!awards.isNullOrEmpty()) {
                // The when has no else, so only indexes 0 to 6 reach an adapter.
                awards.forEachIndexed { index, mutableList ->
                    when (index) {
                        0 -> {
                            //第一项
                            mSignOneInDailyGoodsAdapter.setList(mutableList)
                        }

                        1 -> {
                            //第2项
                            mSignTwoInDailyGoodsAdapter.setList(mutableList)
                        }

                        2 -> {
                            //第3项
                            mSignThreeInDailyGoodsAdapter.setList(mutableList)
                        }

                        3 -> {
                            //第4项
                            mSignFourInDailyGoodsAdapter.setList(mutableList)
                        }

                        4 -> {
                            //第5项
                            mSignFiveInDailyGoodsAdapter.setList(mutableList)
                        }

                        5 -> {
                            //第6项
                            mSignSixInDailyGoodsAdapter.setList(mutableList)
                        }

                        6 -> {
                            //第7项
                            mSignSevenInDailyGoodsAdapter.setList(mutableList)
                        }
                    }
                }
            } else {
                //清空列表
                mSignOneInDailyGoodsAdapter.setList(null)
                mSignTwoInDailyGoodsAdapter.setList(null)
                mSignThreeInDailyGoodsAdapter.setList(null)
                mSignFourInDailyGoodsAdapter.setList(null)
                mSignFiveInDailyGoodsAdapter.setList(null)
                mSignSixInDailyGoodsAdapter.setList(null)
                mSignSevenInDailyGoodsAdapter.setList(null)
            }

        }
    }

    /**
     * Sets the button text and isSignedBuToday from today's flag, then recolors each day's card
     * from the whole flag list. Both initData and updateSignData call it, so the sign-in state is
     * always worked out here.
     */
    private fun getWeekIsSignIn(userSignInDays: List<Int>?) {
        // Reset first, so a true value from an earlier call cannot survive flags that no longer
        // mark today as signed.
        isSignedBuToday = false
        //这里需要判断当前是否签到，是否今天是第几周，来判断今天是否签到
        val weekIndex = getCurrentWeekDay()
        // getCurrentWeekDay's result is used as a zero-based position into userSignInDays. Any
        // value of 7 or more is treated as not signed, without looking at the list.
        if (weekIndex < 7) {
            if (!userSignInDays.isNullOrEmpty()) {
                // A list too short to reach today counts as not signed. For example, weekIndex 3
                // with flags [1, 1, 0] has size 3 <= 3, so the button shows the sign-in text.
                if (userSignInDays.size <= weekIndex) {
                    isSignEd(false)
                } else {
                    // Only the value 1 means signed. For example, flags [1, 0, 1, 1] with
                    // weekIndex 2 read 1, so the button shows the signed text and isSignedBuToday
                    // becomes true; a 0 or any other number leaves both in the unsigned state.
                    when (userSignInDays[weekIndex]) {
                        0 -> {
                            //没有签到
                            isSignEd(false)
                        }

                        1 -> {
                            //已经签到
                            isSignEd(true)
                            isSignedBuToday = true
                        }

                        else -> {
                            isSignEd(false)
                        }
                    }
                }
            } else {
                isSignEd(false)
            }
        } else {
            isSignEd(false)
        }
        //遍历一周中的哪些天签到了
        if (!userSignInDays.isNullOrEmpty()) {
            // Each flag recolors the day at its own position. Flags past index 6 match no day and
            // are ignored. Days past the end of a short list keep their previous colors; for
            // example, two flags recolor only days one and two.
            userSignInDays.forEachIndexed { index, i ->
                isSelectByPostionIsCheck(index, i)
            }
        } else {
            // With no flags at all, all seven days are reset to the unsigned colors.
            isSelectByPostionIsCheck(0, 0)
            isSelectByPostionIsCheck(1, 0)
            isSelectByPostionIsCheck(2, 0)
            isSelectByPostionIsCheck(3, 0)
            isSelectByPostionIsCheck(4, 0)
            isSelectByPostionIsCheck(5, 0)
            isSelectByPostionIsCheck(6, 0)
        }


    }


    /**
     * Recolors one day's three views: the base layout, the weekday label view and the card. Status
     * 1 applies the signed colors and any other value the unsigned colors. A draIndex outside 0 to
     * 6 changes nothing.
     */
    private fun isSelectByPostionIsCheck(draIndex: Int, isStatus: Int) {
        when (draIndex) {
            0 -> {
                //第一项
                if (isStatus == 1) {
                    // Signed look: solid fills for the base layout and the label, and a gradient
                    // for the card that starts at white.
                    mBinding.shapelIneXingBaseColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_EED3FF)).intoBackground()
                    mBinding.shapeXingqiOneView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_AFA3FF)).intoBackground()
                    mBinding.shapeOneLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_F6E8FF)
                        ).intoBackground()
                } else {
                    // Unsigned look: a different solid color for the base and the label, and a
                    // white-start gradient for the card with another end color.
                    mBinding.shapelIneXingBaseColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_4D82FE)).intoBackground()
                    mBinding.shapeXingqiOneView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_003ED0)).intoBackground()
                    mBinding.shapeOneLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_EAFEFF)
                        ).intoBackground()
                }
            }

            // The second day repeats the first day's color sets on its own Two-named views.
            1 -> {
                //第2项
                if (isStatus == 1) {
                    mBinding.shapelIneXingBaseTwoColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_EED3FF)).intoBackground()
                    mBinding.shapeXingqiTwoView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_AFA3FF)).intoBackground()
                    mBinding.shapeTwoLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_F6E8FF)
                        ).intoBackground()
                } else {
                    mBinding.shapelIneXingBaseTwoColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_4D82FE)).intoBackground()
                    mBinding.shapeXingqiTwoView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_003ED0)).intoBackground()
                    mBinding.shapeTwoLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_EAFEFF)
                        ).intoBackground()
                }
            }

            // The third day repeats the same pattern on its Three-named views.
            2 -> {
                //第3项
                if (isStatus == 1) {
                    mBinding.shapelIneXingBaseThreeColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_EED3FF)).intoBackground()
                    mBinding.shapeXingqiThreeView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_AFA3FF)).intoBackground()
                    mBinding.shapeThreeLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_F6E8FF)
                        ).intoBackground()
                } else {
                    mBinding.shapelIneXingBaseThreeColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_4D82FE)).intoBackground()
                    mBinding.shapeXingqiThreeView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_003ED0)).intoBackground()
                    mBinding.shapeThreeLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_EAFEFF)
                        ).intoBackground()
                }
            }

            // The fourth day repeats the same pattern on its Four-named views.
            3 -> {
                //第4项

                if (isStatus == 1) {
                    mBinding.shapelIneXingBaseFourColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_EED3FF)).intoBackground()
                    mBinding.shapeXingqiFourView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_AFA3FF)).intoBackground()
                    mBinding.shapeFourLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_F6E8FF)
                        ).intoBackground()
                } else {
                    mBinding.shapelIneXingBaseFourColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_4D82FE)).intoBackground()
                    mBinding.shapeXingqiFourView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_003ED0)).intoBackground()
                    mBinding.shapeFourLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_EAFEFF)
                        ).intoBackground()
                }
            }

            // The fifth day repeats the same pattern on its Five-named views.
            4 -> {
                //第5项
                if (isStatus == 1) {
                    mBinding.shapelIneXingBaseFiveColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_EED3FF)).intoBackground()
                    mBinding.shapeXingqiFiveView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_AFA3FF)).intoBackground()
                    mBinding.shapeFiveLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_F6E8FF)
                        ).intoBackground()
                } else {
                    mBinding.shapelIneXingBaseFiveColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_4D82FE)).intoBackground()
                    mBinding.shapeXingqiFiveView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_003ED0)).intoBackground()
                    mBinding.shapeFiveLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_EAFEFF)
                        ).intoBackground()
                }
            }

            // The sixth day repeats the same pattern on its Six-named views.
            5 -> {
                //第6项
                if (isStatus == 1) {
                    mBinding.shapelIneXingBaseSixColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_EED3FF)).intoBackground()
                    mBinding.shapeXingqiSixView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_AFA3FF)).intoBackground()
                    mBinding.shapeSixLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_F6E8FF)
                        ).intoBackground()
                } else {
                    mBinding.shapelIneXingBaseSixColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_4D82FE)).intoBackground()
                    mBinding.shapeXingqiSixView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_003ED0)).intoBackground()
                    mBinding.shapeSixLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_EAFEFF)
                        ).intoBackground()
                }
            }

            // The seventh day repeats the same pattern on its Seven-named views; this is the last
            // index any caller passes.
            6 -> {
                //第7项
                if (isStatus == 1) {
                    mBinding.shapelIneXingBaseSevenColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_EED3FF)).intoBackground()
                    mBinding.shapeXingqiSevenView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_AFA3FF)).intoBackground()
                    mBinding.shapeSevenLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_F6E8FF)
                        ).intoBackground()
                } else {
                    mBinding.shapelIneXingBaseSevenColorLayout.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_4D82FE)).intoBackground()
                    mBinding.shapeXingqiSevenView.getShapeDrawableBuilder()
                        .setSolidColor(getColorExt(R.color.color_003ED0)).intoBackground()
                    mBinding.shapeSevenLayout.getShapeDrawableBuilder()
                        .setSolidGradientColors(
                            getColorExt(R.color.white),
                            getColorExt(R.color.color_EAFEFF)
                        ).intoBackground()
                }
            }
        }
    }

    /**
     * 更新签到数据
     */
    fun updateSignData(userSignInDays: List<Int>?) {
        // The new flags are stored back into the response when one exists, so it matches the view.
        // If the response is null, the assignment is skipped, but the recolor still runs on the
        // given flags.
        this.mUserSignInAwardResponse?.userSignInDays = userSignInDays
        // Only the flags are reapplied here; the award adapters are not touched.
        getWeekIsSignIn(userSignInDays)
    }

    /**
     * Changes only the button label. isSignedBuToday is set separately by the caller, so calling
     * this alone does not change whether a tap is blocked.
     */
    private fun isSignEd(isSined: Boolean) {
        if (isSined) {
            // Signed label, from the qty_have_signed string.
            mBinding.shapeSignIn.setText(getStringExt(R.string.qty_have_signed))
        } else {
            // Unsigned label, from the qty_sign_in_at_once string; this is used for every
            // not-signed case, including a missing, short or out-of-range list.
            mBinding.shapeSignIn.setText(getStringExt(R.string.qty_sign_in_at_once))
        }
    }

}
