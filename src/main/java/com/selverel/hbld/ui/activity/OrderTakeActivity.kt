/*
 * Lets the user take an order from a game room listing. The listing arrives in the launching
 * Intent, is shown on screen, and its player id is kept for the order request. The companion
 * factory builds that Intent and can refuse by returning null. initView calls initData to fill the
 * views from the extra. The click handler checks both input fields, then calls placePlayerOrder
 * and shows a toast when its LiveData emits. The price shown in tvPriceOf is the same text later
 * sent with the order.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.HallChatGameRoomListBean
import com.selverel.hbld.data.response.HallUserInfo
import com.selverel.hbld.databinding.ActivityOrderTakeBinding
import com.selverel.hbld.ui.viewmodel.OrderTakeViewModel
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible

class OrderTakeActivity : BaseActivity<OrderTakeViewModel, ActivityOrderTakeBinding>() {

    /**
     * Filled from the listing's playerId in initData. It stays null when no listing was passed,
     * and is always sent through isEmptyNotNull.
     */
    private var mPlayId: String? = null

    companion object {
        fun startOrderTakeActivity(
            mContext: Context?,
            mHallChatGameRoomListBean: HallChatGameRoomListBean?
        ): Intent? {
            if (mContext == null) return null
            // When getBelongCurrenByUserId is true for the listing's userId, no Intent is
            // returned, so this screen is not opened for that listing.
            if (getBelongCurrenByUserId(isEmptyNotNull(mHallChatGameRoomListBean?.userId))) {
                return null
            }
            // The listing is stored under USERINFO_OF_BY_ORDER and read back with
            // getParcelableExtra in initData, so both sides must use this same key.
            return Intent(mContext, OrderTakeActivity::class.java).putExtra(
                USERINFO_OF_BY_ORDER, mHallChatGameRoomListBean
            )
        }

        const val USERINFO_OF_BY_ORDER = "userinfo_of_by_order";

    }


    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            this.getString(R.string.qty_take_order),
            R.mipmap.qty_general_back_black
        ) {
            finish()
        }
        initData()
    }


    /***
     *  初始化接单赋值
     */
    private fun initData() {
        var mHallChatGameRoomListBean =
            intent.getParcelableExtra<HallChatGameRoomListBean>(USERINFO_OF_BY_ORDER)
        // Without the extra, no view is filled and mPlayId stays null, but the take-order click
        // handler still runs.
        if (mHallChatGameRoomListBean != null) {
            mPlayId = mHallChatGameRoomListBean.playerId
            mBind.gameName.text = isEmptyNotNull(mHallChatGameRoomListBean.gameName)
            var mHallUserInfo: HallUserInfo? = mHallChatGameRoomListBean.userInfo
            GlideUtils.loadImage(this,
                mHallUserInfo?.avatar,
                mBind.uiLoginSuccessImageView)
            mBind.tvNiceName.text = isEmptyNotNull(mHallUserInfo?.nickname)
            mBind.tvSign.text = ""
            // The price text set here is read back from tvPriceOf and sent as the order price.
            mBind.tvPriceOf.text = mHallChatGameRoomListBean.price.toString()
            // An empty or null auth image hides the view with inVisible; otherwise the image is
            // loaded and the view made visible.
            if (TextUtils.isEmpty(mHallChatGameRoomListBean.playerAuthImage)){
                mBind.ivPlayerAuthImage.inVisible()
            }else{
                GlideUtils.loadImage(this,
                    mHallChatGameRoomListBean.playerAuthImage,
                    mBind.ivPlayerAuthImage)
                mBind.ivPlayerAuthImage.visible()
            }
            // TextUtils.isEmpty treats null as empty, so a missing autograph also shows the
            // placeholder string.
            mBind.tvSign.text = if (TextUtils.isEmpty(mHallUserInfo?.autograph)) this.getString(R.string.qty_to_lasy_no_sign) else mHallUserInfo?.autograph
            mBind.tvAccountRank.text = isEmptyNotNull(mHallChatGameRoomListBean.gameLevelName)
        }
    }

    //可以点击的区域
    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.shapeTakeOrderView) {
            when (it) {
                //确定接单
                mBind.shapeTakeOrderView -> {
                    // The account name is checked before the number. If either is empty, a toast
                    // is shown and the lambda returns without sending a request.
                    if (mBind.etAccountName.isEmpty()) {
                        this.getString(R.string.qty_please_input_account_name).toast()
                        return@setOnclickNoRepeat
                    }
                    if (mBind.etInputNumber.isEmpty()) {
                        this.getString(R.string.qty_please_input_account_number).toast()
                        return@setOnclickNoRepeat
                    }
                    // Arguments go in order: account name, player id, price text, account number.
                    var mLiveData = mViewModel.placePlayerOrder(mBind.etAccountName.textString(),
                        isEmptyNotNull(mPlayId),
                        mBind.tvPriceOf.textString(),
                        mBind.etInputNumber.textString())
                    // Each emission of the returned LiveData shows the success toast; if
                    // placePlayerOrder returns null, no toast appears.
                    mLiveData?.observe(this) {
                        toastShowBootom(getString(R.string.qty_take_order_success))
                    }

                }

                else -> {}
            }
        }
    }


}
