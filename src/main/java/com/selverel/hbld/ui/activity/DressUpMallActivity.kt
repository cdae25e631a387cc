/*
 * Shows a dress-up mall screen with a toolbar, a seven-page pager of DressUpMallFragment tied to a
 * tab layout, and a header holding the user's avatar, id, nickname and prop counts per type.
 * initView sets up the toolbar and pager, registers the click that opens the user's own dress-up
 * screen, then fills the header. The avatar, id and nickname come from cached MMKV strings, and
 * the counts come from LiveData returned by the view model. onBindViewClick registers copying of
 * the shown id, and onDestroy detaches the pager adapter before the base teardown runs.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityDressUpMallBinding
import com.selverel.hbld.ui.fragment.DressUpMallFragment
import com.selverel.hbld.ui.viewmodel.DressUpMallViewmodel
import com.selverel.hbld.utils.copy
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString

class DressUpMallActivity : BaseActivity<DressUpMallViewmodel, ActivityDressUpMallBinding>() {

    companion object {
        /**
         * 进入这个商城
         */
        fun startDressUpMallActivity(mContext: Context?): Intent? {
            //如果context为null，则返回
            mContext ?: return null
            // Only builds the Intent, so the caller must start it.
            return Intent(mContext, DressUpMallActivity::class.java)
        }
    }

    override fun onDestroy() {
        // Clears the FragmentStateAdapter, which was built on this activity, before
        // super.onDestroy runs.
        mBind.mViewPager.adapter = null;
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.run {
            statusPadding()
            initBack(getString(R.string.qty_mine_mall), R.mipmap.qty_general_back_black) {
                finish()
            }
        }
        mBind.mViewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count is fixed at seven, and createFragment passes position + 1, so the
            // pages receive the values 1 to 7.
            override fun getItemCount() = 7

            override fun createFragment(position: Int) =
                DressUpMallFragment.newInstance(position + 1)
        }
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout);
        initEvent()
        getUserDressPropsSummaryCountInfo()
    }

    private fun initEvent() {
        setOnclickNoRepeat(mBind.tvMyZhuangban) {
            // The callback gets the clicked view, so the check makes sure only tvMyZhuangban opens
            // the screen.
            if (it == mBind.tvMyZhuangban) {
                // When the helper returns null, the let block is skipped and no activity is
                // started.
                MyDressUpMallActivity.startDressUpMallActivity(this)?.let { it1 ->
                    startActivity(
                        it1
                    )
                }
            }
        }
    }

    private fun getUserDressPropsSummaryCountInfo() {
        // A missing key falls back to "", so every header field receives an empty string rather
        // than null.
        mBind.ivUserImage.load(getMmkv().getString("user_avatar", ""))
        mBind.tvCopyId.text = getMmkv().getString("beautifulId_id", "").isEmptyNotNull()
        mBind.tvNickName.text =
            getMmkv().getString("user_id_user_name", "").isEmptyNotNull()
        // The safe call means that if the view model returns null, no observer is added and the
        // count views keep their layout text.
        mViewModel.getUserDressPropsSummaryCountInfo()?.observe(this) { data ->
            val propsTypeCountMap = data.propsTypeCountMap
            // With no map, all six count views are set to "0".
            if (propsTypeCountMap == null) {
                mBind.tvTitle.text = "0"
                mBind.tvCAR.text = "0"
                mBind.tvCHATBUBBLE.text = "0"
                mBind.tvMICAPERTURE.text = "0"
                mBind.tvPENDANT.text = "0"
                mBind.tvAVATARFRAME.text = "0"
            } else {
                mBind.tvTitle.text = propsTypeCountMap.TITLE.isEmptyNotNull()
                mBind.tvCAR.text = propsTypeCountMap.CAR.isEmptyNotNull()
                mBind.tvCHATBUBBLE.text = propsTypeCountMap.CHAT_BUBBLE.isEmptyNotNull()
                mBind.tvMICAPERTURE.text = propsTypeCountMap.MIC_APERTURE.isEmptyNotNull()
                mBind.tvPENDANT.text = propsTypeCountMap.PENDANT.isEmptyNotNull()
                mBind.tvAVATARFRAME.text = propsTypeCountMap.AVATAR_FRAME.isEmptyNotNull()
            }
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.ivCopyUidView) {
            if (it == mBind.ivCopyUidView) {
                // Copies exactly the text shown in tvCopyId, which is the cached beautifulId_id
                // value set in getUserDressPropsSummaryCountInfo.
                val s = mBind.tvCopyId.textString()
                copy(s, this, getString(R.string.qty_copy_success))
            }
        }
    }

}
