// Stand-in for MvvmHelper (me.hgj.mvvmhelper.base: appContext), not served here.
package me.hgj.mvvmhelper.base

import android.app.Application
import com.blankj.utilcode.util.Utils

private var application: Application? = null

/** The application: the one given to [MvvmHelper.init], else the running one. */
val appContext: Application
    get() = application ?: Utils.getApp().also { application = it }

object MvvmHelper {
    /** Called from the app's start. */
    @JvmStatic
    @JvmOverloads
    fun init(app: Application, isDebug: Boolean = false) {
        application = app
    }
}
