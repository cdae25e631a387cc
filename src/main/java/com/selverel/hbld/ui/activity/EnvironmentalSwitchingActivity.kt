/*
 * Shows a choice between a release and a test environment, backed by one MMKV boolean: true means
 * test and false means release. initView sets up the toolbar and then initData marks the option
 * that matches the stored flag. Tapping the option that is not selected writes the opposite value,
 * calls clearLoginInfo and relaunches the app. Tapping the option that is already selected does
 * nothing.
 */
package com.selverel.hbld.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityEnvironmentalSwitchBinding
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.clearLoginInfo
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding

/**
 *  @备注  环境切换
 */
class EnvironmentalSwitchingActivity : BaseActivity<BaseCommonViewModel, ActivityEnvironmentalSwitchBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_change_ev),
            R.mipmap.qty_general_back_black
        ) { finish() }
        initData()
    }

    private fun initData() {
        // A missing key reads as true, so on a fresh install the test option shows as selected.
        if (getMmkv().getBoolean("app_debug_environmental_switchaing", true)) {
            mBind.shapeRelase.isSelected = false
            mBind.shapeTest.isSelected = true
        } else {
            mBind.shapeRelase.isSelected = true
            mBind.shapeTest.isSelected = false
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.shapeRelase, mBind.shapeTest) {
            when (it) {
                mBind.shapeRelase -> {
                    // If the flag is already false, release is already active, so the handler
                    // returns before clearing login data or relaunching.
                    if (getMmkv().getBoolean("app_debug_environmental_switchaing", true))
                        getMmkv().putBoolean("app_debug_environmental_switchaing", false)
                    else return@setOnclickNoRepeat
                    // The flag is written before the relaunch, so the restarted app reads the new
                    // environment from MMKV.
                    clearLoginInfo()
                    AppUtils.relaunchApp(true)
                }

                mBind.shapeTest -> {
                    // This mirrors the release branch: it only acts when the flag is currently
                    // false.
                    if (!getMmkv().getBoolean("app_debug_environmental_switchaing", true))
                        getMmkv().putBoolean("app_debug_environmental_switchaing", true)
                    else return@setOnclickNoRepeat
                    clearLoginInfo()
                    AppUtils.relaunchApp(true)
                }

                else -> {

                }
            }
        }
    }
}
