/*
 * Shows an app update prompt as its own screen. startUpdateDialogActivity builds the intent, which
 * carries the version response under UPDATE_CONSTANT, and initView only wires the close icon to
 * finish.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.data.response.AppVersionUpdateResponse
import com.selverel.hbld.databinding.ActivityUpdateDialogBinding
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class UpdateDialogActivity : BaseActivity<BaseCommonViewModel, ActivityUpdateDialogBinding>() {


    companion object {
        const val UPDATE_CONSTANT = "update_constant"
        fun startUpdateDialogActivity(
            mContext: Context?,
            mAppVersionUpdateResponse: AppVersionUpdateResponse?
        ): Intent? {
            // Returns null without a context, so a caller must handle the missing intent.
            if (mContext == null) return null
            return Intent(mContext, UpdateDialogActivity::class.java).apply {
                putExtra(UPDATE_CONSTANT, mAppVersionUpdateResponse)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The close icon is the only registered view, and tapping it ends this screen.
        setOnclickNoRepeat(mBind.ivCloseView) {
            if (it == mBind.ivCloseView) {
                finish()
            }
        }
    }
}
