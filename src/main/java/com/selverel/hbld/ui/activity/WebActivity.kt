package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityWebBinding
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel

/**
 * 网页界面: shows [url] in a WebView under the title bar. isAnim, isStatus and activity are kept as
 * extras only.
 */
class WebActivity : BaseActivity<BaseCommonViewModel, ActivityWebBinding>() {
    companion object {
        /**
         * 启动. With a null context no Intent is built.
         */
        fun startWebViewIntent(
            mContext: Context?,
            url: String?,
            isAnim: Boolean = false,
            title: String = "",
            isStatus: Boolean = true,
            activity: Boolean = false
        ): Intent? {
            if (null == mContext) return null
            return Intent(mContext, WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("isAnim", isAnim)
                .putExtra("title", title)
                .putExtra("isStatus", isStatus)
                .putExtra("activity", activity)
        }
    }

    private var mWebView: WebView? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBind.customToolbar.initBack(intent.getStringExtra("title") ?: "") { finish() }
        mWebView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        mBind.mWebviewLayout.addView(
            mWebView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mWebView?.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
