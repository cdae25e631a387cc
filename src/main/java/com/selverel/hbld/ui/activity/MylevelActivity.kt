/*
 * Shows the user's level screen: a cached wallet balance and a privilege count read from local
 * storage, then contribution and charm progress filled in from a platform level request made
 * through the view model. `initView` shows the balance and calls `initData`. `initData` counts
 * privileges from the cached user JSON and observes `platformLevelInfo()`, whose result reaches
 * `updateUserInfo`. That method stores the response in `mPlatformLevelInfoResponse`, which the two
 * detail clicks forward to their screens. Pull-to-refresh reruns `initData`, and a recharge event
 * observed in `onRequestSuccess` replaces the balance text.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.response.PlatformLevelInfoResponse
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityMyLevelBinding
import com.selverel.hbld.ui.viewmodel.MyLevelViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 我的等级
 */
class MylevelActivity : BaseActivity<MyLevelViewModel, ActivityMyLevelBinding>() {

    companion object {
        /**
         * Returns null when no context is given, so callers start the activity only through
         * `?.let`.
         */
        fun startNobleTitleActivity(mContext: Context?): Intent? {
            mContext ?: return null
            return Intent(mContext, MylevelActivity::class.java)
        }
    }

    /**
     * Holds the last response given to `updateUserInfo`; the two detail clicks do nothing while it
     * is null.
     */
    private var mPlatformLevelInfoResponse: PlatformLevelInfoResponse? = null

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_mine_my_level),
            R.mipmap.qty_general_back_black
        ) {
            finish()
        }
        //初始化余额显示
        var tempValueBalance = mmkv.getString("gold_coin_balance", "")
        // When `isEmptyNull` judges the cached `gold_coin_balance` empty, the balance label is
        // hidden; otherwise the value is formatted into `qty_my_have_money`.
        if (tempValueBalance.isEmptyNull()) {
            mBind.tvMyValue.gone()
        } else {
            mBind.tvMyValue.visible()
            mBind.tvMyValue.text = String.format(
                getString(R.string.qty_my_have_money),
                tempValueBalance
            )
        }
        initData()
    }

    override fun onBindViewClick() {
        // Pull-to-refresh reruns `initData`; the spinner is ended by the data observer or by
        // `onRequestError`.
        mBind.listSmartRefresh.refresh({
            initData()
        })
        // One handler serves all four views and picks the branch by comparing the clicked view's
        // identity.
        setOnclickNoRepeat(mBind.tvXiangqingOneView, mBind.tvXiangqingTwoView, mBind.tvMyValue, mBind.tvMyQy) {
            if (it === mBind.tvXiangqingOneView) {//贵族等级详情
                if(mPlatformLevelInfoResponse != null){
                    // The nobility and charm detail screens both receive the same stored response
                    // object.
                    AristocraticRankActivity.startAristocraticRankActivity(this, mPlatformLevelInfoResponse)?.let { it1 -> startActivity(it1) }
                }
            } else if (it === mBind.tvXiangqingTwoView) {
                if(mPlatformLevelInfoResponse != null){
                    CharmLevelActivity.startAristocraticRankActivity(this, mPlatformLevelInfoResponse)?.let { it1 -> startActivity(it1) }
                }
            } else if (it === mBind.tvMyValue) {
                // 我的钱包
                MyWalletActivity.startMyWalletActivity(this)?.let { it1 -> startActivity(it1) }
            } else if (it === mBind.tvMyQy) {
                // 贵族称号
                NobleTitleActivity.startNobleTitleActivity(this)?.let { it1 -> startActivity(it1) }
            }
        }
    }

    //获取用户的权益及等级数据
    private fun initData() {
        //获取用户拥有的权益数量
        var tempUserLevel = 0
        try {
            //这里是用户数据的缓存
            val userData = mmkv.getString("userdata_constant", "")
            // The count is the size of `userNobleLevelPrivilegeDataList`. A missing list gives 0,
            // and any parse exception also gives 0, so a bad cache never stops the screen; for
            // example, three entries display "3".
            tempUserLevel = if (userData != null) {
                // `ToNumberPolicy.BIG_DECIMAL` applies only to values Gson reads into `Object`- or
                // `Number`-typed fields; the date pattern covers `Date` fields.
                val googleGson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    .create()
                val userInfoBean = googleGson.fromJson<UserInfoBean>(
                    userData,
                    object : TypeToken<UserInfoBean>() {}.type)
                userInfoBean?.userNobleLevelPrivilegeDataList?.size ?: 0
            } else {0}
        } catch (e: Exception) {
            tempUserLevel = 0
        }
        mBind.tvMyQy.text = String.format(getString(R.string.qty_my_have_qy), tempUserLevel.toString())
        // Observes again on every `initData` call with this activity as lifecycle owner. The `?.`
        // skips observing when the view model returns null.
        mViewModel.platformLevelInfo()?.observe(this) {
            finishRefreshByEmpty(mBind.listSmartRefresh)
            updateUserInfo(it)
        }
    }

    /**
     * Shows the balance label even if it was hidden at start, and formats the event's string
     * payload into it.
     */
    override fun onRequestSuccess() {
        LiveEventBus.get(
            "RECHARGE_ORDER_SUCCESS",
            String::class.java
        ).observe(this) {
            mBind.tvMyValue.visible()
            mBind.tvMyValue.text = String.format(
                getString(R.string.qty_my_have_money), it.isEmptyNotNull()
            )
        }
    }

    /**
     * Ends the refresh on failure too, so the spinner does not stay open after a failed request.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        finishRefreshByEmpty(mBind.listSmartRefresh)
    }

    /**
     * The response is stored before the null check, so a null or user-less response clears the
     * stored value and leaves the views unchanged.
     */
    private fun updateUserInfo(it: PlatformLevelInfoResponse?) {
        mPlatformLevelInfoResponse = it
        //用户模块
        if (it == null || it.userInfoData == null) {
            //请求数据异常
            return
        }
        val user = it.userInfoData ?: return
        //用户昵称
        mBind.tvNickName.text = user.nickname.isEmptyNotNull()
        mBind.nickImage.loadPlaceError(user.avatar.isEmptyNotNull())
        //展示处理
        mBind.ivDengjiView.load(user.userLevelDataInfo?.levelIcon.isEmptyNotNull())
        mBind.ivMeiliView.load(user.voiceLevelDataInfo?.levelIcon.isEmptyNotNull())
        mBind.ivMeiliImage.load(user.voiceLevelDataInfo?.levelIcon)
        //贡献值状态设置
        mBind.myLeve.load(user.userLevelDataInfo?.levelIcon)
        mBind.tvGuizudengji.text = user.userLevelDataInfo?.levelName.isEmptyNotNull()
        mBind.tvCurrentLeve.text = user.userLevelDataInfo?.levelName.isEmptyNotNull()
        // Cleared before the lookup so a name from an earlier response does not remain after a
        // refresh.
        mBind.tvNextDengji.text = ""
        if (user.userLevelDataInfo != null) {
            // Max is set before progress because `ProgressBar` clamps progress to the current max.
            // For example, exp 300 and distance 200 give max 500 and progress 300, so 200 is shown
            // as remaining.
            mBind.pbZzHorizontalProgressBar.max = user.userLevelDataInfo!!.exp + user.userLevelDataInfo!!.distanceNextLevelDiffValue
            mBind.pbZzHorizontalProgressBar.progress = user.userLevelDataInfo!!.exp
            val list = it.nobleLevels?.content
            if (!list.isNullOrEmpty()) {
                // Takes the first entry whose level is exactly one above the user's; if none
                // matches, the next-level label stays empty.
                for (date in list) {
                    //贡献值
                    if (date.level == user.userLevelDataInfo!!.level + 1) {
                        mBind.tvNextDengji.text = date.levelName.isEmptyNotNull()
                        break
                    }
                }
            }
        } else {
            // Without level data the bar shows 0 of 100, so the remaining text reads 100.
            mBind.pbZzHorizontalProgressBar.progress = 0
            mBind.pbZzHorizontalProgressBar.max = 100
        }
        //贡献值
        mBind.tvHaichaValue.text =
            String.format(
                getString(R.string.qty_update_gongxian_value),
                (mBind.pbZzHorizontalProgressBar.max - mBind.pbZzHorizontalProgressBar.progress).toString()
            )
        // Both sides of "progress/max" are read back from the bar after the branch above, so they
        // match the remaining value.
        mBind.tvLeftGuizuLevel.text = mBind.pbZzHorizontalProgressBar.progress.toString()
        mBind.tvRightLevel.text =
            "/" + mBind.pbZzHorizontalProgressBar.max + getString(R.string.qty_gongxian_value)
        //魅力值状态设置
        mBind.tvMeilidengji.text = user.voiceLevelDataInfo?.levelName.isEmptyNotNull()
        mBind.tvCurrentLeveMeizu.text = user.voiceLevelDataInfo?.levelName.isEmptyNotNull()
        mBind.tvNextMeili.text = ""
        if (user.voiceLevelDataInfo != null) {
            // Same calculation as the contribution bar, using the charm level data and the
            // `charmLevels` list.
            mBind.pbMZHorizontalProgressBar.max = user.voiceLevelDataInfo!!.exp + user.voiceLevelDataInfo!!.distanceNextLevelDiffValue
            mBind.pbMZHorizontalProgressBar.progress = user.voiceLevelDataInfo!!.exp
            val list = it.charmLevels?.content
            if (!list.isNullOrEmpty()) {
                for (date in list) {
                    if (date.level == user.voiceLevelDataInfo!!.level + 1) {
                        mBind.tvNextMeili.text = date.levelName.isEmptyNotNull()
                        break
                    }
                }
            }
        } else {
            mBind.pbMZHorizontalProgressBar.progress = 0
            mBind.pbMZHorizontalProgressBar.max = 100
        }
        //魅力值
        mBind.tvHaichaValueMeizu.text =
            String.format(getString(R.string.qty_update_meili_value), (mBind.pbMZHorizontalProgressBar.max - mBind.pbMZHorizontalProgressBar.progress).toString())
        // Shows the charm bar's own progress and max, read back after the charm branch above.
        mBind.tvLeftGuizuLevelMeili.text = mBind.pbMZHorizontalProgressBar.progress.toString()
        mBind.tvRightLevelMeili.text =
            "/" + mBind.pbMZHorizontalProgressBar.max + getString(R.string.qty_meili_value)
    }
}
