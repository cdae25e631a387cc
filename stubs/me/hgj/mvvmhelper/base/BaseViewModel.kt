// Stand-in for MvvmHelper (me.hgj.mvvmhelper.base.BaseViewModel), not served here.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

/** A ViewModel whose requests report loading and failures to the screen that owns it. */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** Observed by BaseVBActivity / BaseVbFragment. */
    inner class UiLoadingChange {
        /** Show or hide the loading of a request. */
        val loading = MutableLiveData<LoadingDialogEntity>()

        /** A request failed. */
        val showError = MutableLiveData<LoadStatusEntity>()
    }
}
