/*
 * Shows a real-name authentication screen with a toolbar titled from qty_real_status whose back
 * icon finishes the activity. It loads no data and reads no extras.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityRealAuthentcationBinding
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

/**
 * 实名认证
 */
class RealAuthenticationActivity :
    BaseActivity<BaseCommonViewModel, ActivityRealAuthentcationBinding>() {
    companion object {
        /**
         * This returns an Intent for this activity with no extras, or null when the context is
         * null, so callers must handle the null.
         */
        fun startMyWalletActivity(mContext: Context?): Intent? {
            return if (mContext == null) null else Intent(mContext, RealAuthenticationActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_real_status), R.mipmap.qty_general_back_black) {
            finish()
        }
    }

}
