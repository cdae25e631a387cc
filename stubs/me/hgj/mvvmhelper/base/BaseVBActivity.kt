// Stand-in for MvvmHelper (me.hgj.mvvmhelper.base.BaseVBActivity), not served here.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

/**
 * An activity with a view model (the class of the VM type argument, from ViewModelProvider) and a
 * view binding (the VB type argument, inflated with its static `inflate`). Order in onCreate:
 * initView, onBindViewClick, onRequestSuccess (register observers there). The view model's loading
 * and failures are shown here: a loading dialog, or page states over [getLoadingView] (else the
 * binding's root); failures go to [onRequestError].
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mBind: VB

    private val states = ScreenStates({ this }, { getLoadingView() ?: mBind.root }, { onLoadRetry() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = inflateBinding(this, layoutInflater, null)
        if (showToolBar()) {
            val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            val toolbar = Toolbar(this).apply {
                title = this@BaseVBActivity.title
                setNavigationOnClickListener { finish() }
            }
            layout.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layout.addView(mBind.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            setContentView(layout)
        } else {
            setContentView(mBind.root)
        }
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(this, BaseViewModel::class.java)) as VM
        mViewModel.loadingChange.loading.observe(this) { states.onLoading(it) }
        mViewModel.loadingChange.showError.observe(this) { onRequestError(it) }
        initView(savedInstanceState)
        onBindViewClick()
        onRequestSuccess()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    /** Register the view model's observers here. */
    open fun onRequestSuccess() {}

    /** A request of the view model failed. */
    open fun onRequestError(loadStatus: LoadStatusEntity) = states.onRequestError(loadStatus)

    /** Retry from an empty or error page. */
    open fun onLoadRetry() {}

    /** The view the page states cover; null for the whole screen. */
    open fun getLoadingView(): View? = null

    /** Whether to put a plain toolbar (title, back) above the binding's root. */
    open fun showToolBar(): Boolean = false

    open fun showLoading(setting: LoadingDialogEntity) = states.showLoading(setting)

    open fun dismissLoading(setting: LoadingDialogEntity) = states.dismissLoading(setting)

    open fun showEmptyUi() = states.showEmpty()

    open fun showSuccessUi() = states.showSuccess()

    open fun showErrorUi(errMessage: String) = states.showError(errMessage)

    override fun onDestroy() {
        states.release()
        super.onDestroy()
    }
}
