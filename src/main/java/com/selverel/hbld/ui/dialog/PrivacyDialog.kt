/*
 * A centered popup that fills one text view with the supplied privacy text, then two tappable
 * agreement labels and a fixed notice, and reports the user's choice to the listener. onCreate
 * binds the layout after the base class has set up popupImplView. It then builds the text and
 * wires the two buttons. Both outcomes hand the dialog itself to the listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogPrivacyOfCustomerBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.ui.activity.WebActivity
import com.selverel.hbld.utils.appendClickSpan
import com.selverel.hbld.utils.appendSizeSpan
import com.selverel.hbld.utils.isEmptyNotNull

import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class PrivacyDialog(
    val mContext: Context, //上下文
    val mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?, val mPrivacyContent: String?
) : CenterPopupView(mContext) {

    /**
     * Holds the layout named in getImplLayoutId; it is only valid once onCreate has run.
     */
    private lateinit var mViewBinding: DialogPrivacyOfCustomerBinding

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogPrivacyOfCustomerBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {

        // Set first, so the spans chained below are added after this text.
        mViewBinding.tvPrvacyView.text = mPrivacyContent.isEmptyNotNull()

        // Each label is the qty_inclue format string with a rule name filled in. A tap builds a
        // WebActivity intent for that agreement page.
        mViewBinding.tvPrvacyView.appendClickSpan(
            String.format(
                getStringExt(R.string.qty_inclue), getStringExt(R.string.qty_user_rule)
            ),
            getColorExt(R.color.color_01A8FF),
            false
        ) {
            // 处理点击事件
            WebActivity.startWebViewIntent(
                mContext, "https://docs.example/agreements/user.html", false, "", true
            )?.let {
                // startWebViewIntent may return null, and ?.let then skips starting the activity.
                mContext.startActivity(it)
            }
        }.appendClickSpan(
            String.format(
                getStringExt(R.string.qty_inclue), getStringExt(R.string.qty_privacy_rule)
            ),
            getColorExt(R.color.color_01A8FF),
            false
        ) {
            // 处理点击事件
            WebActivity.startWebViewIntent(
                mContext, "https://docs.example/agreements/user_privacy.html", false, "", true
            )?.let {
                mContext.startActivity(it)
            }
        }.appendSizeSpan(":\n\n", 1f)
            .appendSizeSpan(getStringExt(R.string.qty_private_rule_content), 1f)

    }

    private fun initEvent() {
        //注册防抖view
        setOnclickNoRepeat(mViewBinding.shapeAgreeView, mViewBinding.shapeUnAgreeView) {
            when (it.id) {
                R.id.shapeAgreeView -> {
                    // The first argument is always null here; only the dialog is passed.
                    mAgreeOrUnAgreeListener?.agreeListener(
                        null, this@PrivacyDialog
                    )
                }
                R.id.shapeUnAgreeView -> {
                    mAgreeOrUnAgreeListener?.unAgreeListener(this@PrivacyDialog)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_of_customer
    }

}
