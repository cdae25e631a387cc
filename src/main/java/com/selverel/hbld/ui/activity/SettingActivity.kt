/*
 * Builds a settings screen that shows the current cache size, clears caches, logs out after a
 * confirmation dialog, and opens other screens from its rows. initView sets up the toolbar and the
 * debug-only row, then fills the cache size through initData. onBindViewClick registers one click
 * handler for every row and picks the action by which view was tapped. Most screens are opened
 * through static helpers that return a nullable Intent, which is started only when it is not null.
 */
package com.selverel.hbld.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.selverel.hbld.R
import com.selverel.hbld.app.api.glide.GlideApp
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.app.util.CacheDataManager
import com.selverel.hbld.databinding.ActivitySettingBinding
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.clearLoginInfo
import com.selverel.hbld.utils.isModelDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible

class SettingActivity : BaseActivity<BaseCommonViewModel, ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        initBack(
            mBind.customToolbar,
            getString(R.string.qty_setting),
            R.mipmap.qty_general_back_black
        ) {
            finish()
        }
        // gone() rather than hiding keeps the environment-switch row from taking layout space
        // outside debug mode.
        if (isModelDebug()) mBind.llChangeEv.visible() else mBind.llChangeEv.gone()
        initData()
    }

    /**
     * The size is read once while the view is set up and is not re-measured later; only a finished
     * cache clear overwrites it.
     */
    private fun initData() {
        //缓存计算
        mBind.tvCacheSizeView.text = CacheDataManager.getTotalCacheSize(this)


    }

    override fun onBindViewClick() {

        // All nine views share this one handler, and the when below compares the tapped view by
        // identity. A view added here without a matching branch is ignored on tap.
        setOnclick(
            mBind.llClearCacheView,
            mBind.shapeLogOutView,
            mBind.llPingtaiRule,
            mBind.llCancelCancellationLayout,
            mBind.llBlackRuleLayout,
            mBind.llPrivacyiRule,
            mBind.llAboutUsLayout,
            mBind.llChangePasswordLayout,
            mBind.llChangeEv
        ) {
            when (it) {
                mBind.llChangePasswordLayout -> {
                    // The mode value 2 is passed through unchanged to RegsiteActivity, which
                    // decides how to use it.
                    RegsiteActivity.startRegsiteActivity(this, 2)?.let { intent -> startActivity(intent) }
                }

                mBind.llAboutUsLayout -> {
                    AboutUsActivity.startAboutUsActivity(this)?.let { intent -> startActivity(intent) }
                }

                mBind.llClearCacheView -> {
                    // Glide's memory cache must be cleared on the main thread, so this call runs
                    // before the coroutine switches to IO.
                    GlideApp.get(this).clearMemory()
                    lifecycleScope.launch {
                        // The file cache and Glide's disk cache are cleared off the main thread,
                        // since Glide does not allow disk clearing on the main thread.
                        withContext(Dispatchers.IO) {
                            CacheDataManager.clearAllCache(this@SettingActivity)
                            GlideApp.get(this@SettingActivity).clearDiskCache()
                        }
                        // This runs after withContext returns, back on lifecycleScope's main
                        // dispatcher, so the view can be touched. The label is set directly rather
                        // than recomputed.
                        mBind.tvCacheSizeView.text = "0M"
                        toast(getString(R.string.qty_clean_success))
                    }
                }

                mBind.shapeLogOutView -> {
                    showDialogMessage(
                        getString(R.string.qty_ensure_loginout),
                        getString(R.string.qty_prompt),
                        getString(R.string.qty_ensure_confirm),
                        {
                            // Stored login data is cleared before the login screen opens. This
                            // activity is not finished here, so it stays on the back stack.
                            clearLoginInfo()
                            LoginActivity.startLoginActivity(this, false)?.let { intent -> startActivity(intent) }

                        },
                        getString(R.string.qty_ensure_cancel)
                    )
                }

                // The agreement and privacy rows differ only in the page address; the other
                // arguments are identical.
                mBind.llPingtaiRule -> {
                    WebActivity.startWebViewIntent(
                        this,
                        "https://docs.example/agreements/user.html",
                        false,
                        "",
                        true
                    )?.let { intent -> startActivity(intent) }
                }

                mBind.llPrivacyiRule -> {
                    WebActivity.startWebViewIntent(
                        this,
                        "https://docs.example/agreements/user_privacy.html",
                        false,
                        "",
                        true
                    )?.let { intent -> startActivity(intent) }
                }

                mBind.llCancelCancellationLayout -> {
                    CancelAccountActivity.startCancelAccountActivity(this)?.let { intent -> startActivity(intent) }
                }

                mBind.llBlackRuleLayout -> {
                    LikeAndBlackMenuActivity.startLikeAndBlackMenuActivity(this,"1")?.let { intent -> startActivity(intent) }
                }

                mBind.llChangeEv -> {
                    // Unlike the other rows, this one builds its Intent directly, so there is no
                    // null check.
                    startActivity(Intent(this, EnvironmentalSwitchingActivity::class.java))
                }

            }
        }
    }

}
