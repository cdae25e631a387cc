package com.selverel.hbld.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityWebBinding
import com.selverel.hbld.intereface.AgentWebInterface
import com.selverel.hbld.intereface.SaveImageListener
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

/**
 * Shows a web page (agreements, rules, banner links, pay pages) in a WebView, with the
 * AgentWebInterface bridge for the page's JavaScript. A picture the page hands over (haSaveImage) is
 * saved to the album.
 */
class WebActivity : BaseActivity<BaseCommonViewModel, ActivityWebBinding>(), SaveImageListener {

    companion object {
        const val URL_CONSTANT = "web_url_constant"
        const val TITLE_CONSTANT = "web_title_constant"
        const val IS_ANIM_CONSTANT = "web_is_anim_constant"
        const val IS_STATUS_CONSTANT = "web_is_status_constant"

        /**
         * Builds the intent only; the caller starts it. Null without a context or a URL.
         * isStatus shows the title bar; isAnim opens and closes the page with a fade; activity
         * says the context is an Activity, otherwise the page gets a new task when it is not one.
         */
        fun startWebViewIntent(
            mContext: Context?,
            url: String?,
            isAnim: Boolean = false,
            title: String = "",
            isStatus: Boolean = true,
            activity: Boolean = false
        ): Intent? {
            if (mContext == null || url.isEmptyNull()) return null
            val intent = Intent(mContext, WebActivity::class.java)
            intent.putExtra(URL_CONSTANT, url)
            intent.putExtra(TITLE_CONSTANT, title)
            intent.putExtra(IS_ANIM_CONSTANT, isAnim)
            intent.putExtra(IS_STATUS_CONSTANT, isStatus)
            if (!activity && mContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }

    private var mWebView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        if (intent.getBooleanExtra(IS_ANIM_CONSTANT, false)) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        immersive(darkMode = true)
        val title = intent.getStringExtra(TITLE_CONSTANT)
        if (intent.getBooleanExtra(IS_STATUS_CONSTANT, true)) {
            mBind.customToolbar.statusPadding()
            mBind.customToolbar.initBack(title ?: "", R.mipmap.qty_general_back_black) {
                finish()
            }
        } else {
            mBind.customToolbar.gone()
        }

        val webView = WebView(this)
        mWebView = webView
        mBind.mWebviewLayout.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                // A title passed by the caller wins over the page's own.
                if (title.isEmptyNull() && !pageTitle.isEmptyNull()) {
                    mBind.customToolbar.setCenterTitle(pageTitle!!)
                }
            }
        }
        webView.addJavascriptInterface(AgentWebInterface(null, this, this, this), "android")
        webView.loadUrl(intent.getStringExtra(URL_CONSTANT) ?: "")
    }

    /** The page's picture, base64 (optionally a data URL), saved to the album; the result is toasted. */
    override fun saveImageListener(mBase64: String?) {
        val bitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(mBase64.isEmptyNotNull().substringAfter(",")))
        val saved = bitmap != null && MediaStore.Images.Media.insertImage(contentResolver, bitmap, System.currentTimeMillis().toString(), null) != null
        runOnUiThread { toastShowBootom(if (saved) "图片已保存到相册" else "保存失败") }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webView = mWebView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        if (intent.getBooleanExtra(IS_ANIM_CONSTANT, false)) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onDestroy() {
        mWebView?.let {
            mBind.mWebviewLayout.removeView(it)
            it.destroy()
        }
        mWebView = null
        super.onDestroy()
    }
}
