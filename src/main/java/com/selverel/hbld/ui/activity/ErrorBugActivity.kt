/*
 * Shows a crash screen opened through CustomActivityOnCrash, which puts the crash config and stack
 * trace into the intent. The restart button restarts the application using that config. The copy
 * button puts the stack trace on the clipboard and also shows it in a toast.
 */
package com.selverel.hbld.ui.activity

import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.databinding.ActivityErrorBugBinding
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.copy
import com.selverel.hbld.utils.toastShowMiddle
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.immersive

/**
 *  @备注  程序Crash，显示错误信息
 */
class ErrorBugActivity : BaseActivity<BaseCommonViewModel, ActivityErrorBugBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        immersive(getColorExt(R.color.white), true)
        // 获取到配置参数信息
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        // 重启应用
        mBind.errorRestart.clickNoRepeat {
            // If the intent carries no config, the restart button does nothing.
            config?.let { configNonNull ->
                CustomActivityOnCrash.restartApplication(this, configNonNull)
            }
        }

        // 复制错误信息
        mBind.errorSendError.clickNoRepeat {
            // 生成错误日志的详细信息
            val errorInformation = CustomActivityOnCrash.getStackTraceFromIntent(intent) ?: return@clickNoRepeat
            //拷贝到系统剪贴板
            copy(errorInformation, this, null)
            // The toast shows the whole stack trace, not a short confirmation.
            toastShowMiddle(errorInformation)
        }
    }
}
