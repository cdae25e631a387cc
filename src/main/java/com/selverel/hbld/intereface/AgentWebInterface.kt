/*
 * Exposes methods that JavaScript in an AgentWeb page can call through the WebView bridge. One
 * finishes the host activity, one shows a toast with a sum, and one forwards a string to an
 * optional listener.
 */
package com.selverel.hbld.intereface

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.selverel.hbld.utils.toastShowMiddle

class AgentWebInterface(private val agent: AgentWeb?,private val context: Context,private val mActivity: Activity
,  val mSaveImageListener: SaveImageListener?) {
    /**
     * js回调 合法性由js来控制
     */
    @JavascriptInterface
    fun haBackAction() {
        // Finishing is skipped when the activity is already destroyed or finishing, so a repeated
        // JavaScript call does nothing.
        if(!mActivity.isDestroyed&&!mActivity.isFinishing){
            mActivity.finish()
        }
    }

    /**
     * js调用安卓带参数的方法
     */
    @JavascriptInterface
    fun callAndroidMethod(a: Int, b: Int, c: Int, d: Boolean){
        //回调或者处理事件以及参数信息，设置Toast
        if(d){
            // For example, a=1, b=2, c=3 with d=true shows "a+b+c=6", while d=false shows nothing.
            toastShowMiddle("a+b+c="+(a+b+c))
        }
    }
    @JavascriptInterface
    fun haSaveImage(mBase64: String?) {
        // With no listener set, the string is dropped silently.
        mSaveImageListener?.saveImageListener(mBase64)
    }

}
