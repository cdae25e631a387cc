// Stand-in for MvvmHelper (me.hgj.mvvmhelper.ext: HttpRequestCallBackDsl, rxHttpRequest*), not served here.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

/**
 * How one request runs: [onRequest] is the work (run in the view model's scope); [loadingType]
 * 0 shows nothing, 1 a loading dialog, 2 the loading page; a failure goes to [onError] when set,
 * else to the screen's `onRequestError` with [requestCode], [isRefreshRequest] and [intentData].
 * [iAwaitLiveData] is the LiveData that `rxHttpRequestCallBack` returns, for the result.
 */
class HttpRequestCallBackDsl<T> {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var loadingType: Int = 0
    var loadingMessage: String = "请求网络中..."
    var requestCode: String = ""
    var isRefreshRequest: Boolean = false
    var intentData: Any? = null
    var iAwaitLiveData: MutableLiveData<T>? = null

    /** Same as [isRefreshRequest]. */
    var refreshRequest: Boolean
        get() = isRefreshRequest
        @JvmName("setRefreshRequestFlag")
        set(value) {
            isRefreshRequest = value
        }

    /** `onRequest { ... }` */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    /** `setOnRequest { ... }` */
    @JvmName("setOnRequestBlock")
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }
}

/** Runs a request whose result the block stores itself. */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestCallBackDsl<Any>.() -> Unit) {
    val dsl = HttpRequestCallBackDsl<Any>()
    dsl.requestDslClass()
    launchRequest(dsl)
}

/** Runs a request; the block puts its result in `iAwaitLiveData`, which is returned. */
fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val dsl = HttpRequestCallBackDsl<T>()
    val liveData = MutableLiveData<T>()
    dsl.iAwaitLiveData = liveData
    dsl.requestDslClass()
    launchRequest(dsl)
    return liveData
}

private fun <T> BaseViewModel.launchRequest(dsl: HttpRequestCallBackDsl<T>) {
    viewModelScope.launch {
        if (dsl.loadingType != 0) {
            loadingChange.loading.value =
                LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        }
        try {
            dsl.onRequest(this)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val onError = dsl.onError
            if (onError != null) {
                onError(e)
            } else {
                if (dsl.loadingType != 0) {
                    loadingChange.loading.value =
                        LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
                }
                loadingChange.showError.value = LoadStatusEntity(
                    dsl.requestCode, e, e.getCode(), e.getMsg(), dsl.isRefreshRequest, dsl.loadingType, dsl.intentData
                )
            }
            return@launch
        }
        if (dsl.loadingType != 0) {
            loadingChange.loading.value =
                LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
        }
    }
}
