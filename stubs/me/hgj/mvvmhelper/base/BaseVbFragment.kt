// Stand-in for MvvmHelper (me.hgj.mvvmhelper.base.BaseVbFragment), not served here.
package me.hgj.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

/**
 * A fragment with a view model (the VM type argument, scoped to the fragment) and a view binding
 * (the VB type argument). After the view is made: initView, onBindViewClick, onRequestSuccess;
 * [lazyLoadData] on the first resume. Loading, page states and failures as in BaseVBActivity; when
 * [getLoadingView] is null the page states cover the fragment's whole view.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mBind: VB
    lateinit var mActivity: AppCompatActivity

    private var firstResume = true
    private val states = ScreenStates({ mActivity }, { getLoadingView() }, { onLoadRetry() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = inflateBinding(this, inflater, container)
        firstResume = true
        return if (getLoadingView() == null) states.register(mBind.root).loadLayout else mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(this, BaseViewModel::class.java)) as VM
        mViewModel.loadingChange.loading.observe(viewLifecycleOwner) { states.onLoading(it) }
        mViewModel.loadingChange.showError.observe(viewLifecycleOwner) { onRequestError(it) }
        initView(savedInstanceState)
        onBindViewClick()
        onRequestSuccess()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoadData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** Loads the data, on the first resume after the view is made. */
    open fun lazyLoadData() {}

    open fun onBindViewClick() {}

    /** Register the view model's observers here. */
    open fun onRequestSuccess() {}

    /** A request of the view model failed. */
    open fun onRequestError(loadStatus: LoadStatusEntity) = states.onRequestError(loadStatus)

    /** Retry from an empty or error page. */
    open fun onLoadRetry() {}

    /** The view the page states cover; null for the fragment's whole view. */
    open fun getLoadingView(): View? = null

    open fun showLoading(setting: LoadingDialogEntity) = states.showLoading(setting)

    open fun dismissLoading(setting: LoadingDialogEntity) = states.dismissLoading(setting)

    open fun showEmptyUi() = states.showEmpty()

    open fun showSuccessUi() = states.showSuccess()

    open fun showErrorUi(errMessage: String) = states.showError(errMessage)

    override fun onDestroyView() {
        states.release()
        super.onDestroyView()
    }
}
