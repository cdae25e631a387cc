// Stand-in for MvvmHelper (me.hgj.mvvmhelper.base), not served here: what BaseVBActivity and
// BaseVbFragment share (type arguments, binding inflation, loading dialog, page states).
package me.hgj.mvvmhelper.base

import android.app.Activity
import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import java.lang.reflect.ParameterizedType

internal const val LOADING_DIALOG = 1
internal const val LOADING_PAGE = 2

/** The class among the type arguments of [screen]'s generic superclasses that is a [bound]. */
internal fun <T> typeArgument(screen: Any, bound: Class<T>): Class<out T> {
    var type = screen.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                val raw = (arg as? ParameterizedType)?.rawType ?: arg
                if (raw is Class<*> && bound.isAssignableFrom(raw)) {
                    @Suppress("UNCHECKED_CAST")
                    return raw as Class<out T>
                }
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as? Class<*>)?.genericSuperclass
        }
    }
    throw IllegalStateException("${screen.javaClass.name} names no ${bound.simpleName} type argument")
}

/** Inflates the binding class named in [screen]'s type arguments with its static `inflate`. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(screen: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    val cls = typeArgument(screen, ViewBinding::class.java)
    return try {
        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
    } catch (e: NoSuchMethodException) {
        cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }
}

/** The loading dialog and the page states of one screen. */
internal class ScreenStates(
    private val activity: () -> Activity,
    private val loadingView: () -> View?,
    private val onRetry: () -> Unit
) {
    private var dialog: ProgressDialog? = null
    private var loadService: LoadService<Any>? = null

    /** Registers the page states on [view] now (a fragment's root, which must be wrapped before use). */
    fun register(view: View): LoadService<Any> =
        LoadSir.getDefault().register(view) { onRetry() }.also { loadService = it }

    private fun service(): LoadService<Any>? = loadService ?: loadingView()?.let { register(it) }

    fun showLoading(setting: LoadingDialogEntity) {
        if (setting.loadingType == LOADING_PAGE) {
            showCallback(LoadSir.getDefault().loadingCallBack.javaClass)
            return
        }
        val host = activity()
        if (host.isFinishing) return
        val d = dialog ?: ProgressDialog(host).apply { setCancelable(false) }.also { dialog = it }
        d.setMessage(setting.loadingMessage)
        if (!d.isShowing) d.show()
    }

    fun dismissLoading(setting: LoadingDialogEntity) {
        if (setting.loadingType == LOADING_PAGE) {
            val service = loadService ?: return
            if (service.currentCallback == LoadSir.getDefault().loadingCallBack.javaClass) service.showSuccess()
            return
        }
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun onLoading(setting: LoadingDialogEntity) {
        if (setting.isShow) showLoading(setting) else dismissLoading(setting)
    }

    fun showEmpty() = showCallback(LoadSir.getDefault().emptyCallBack.javaClass)

    fun showSuccess() {
        service()?.showSuccess()
    }

    fun showError(message: String) {
        val service = service() ?: return
        val errorClass = LoadSir.getDefault().errorCallBack.javaClass
        service.setCallBack(errorClass) { _, view -> if (view is android.widget.TextView) view.text = message }
        service.showCallback(errorClass)
    }

    private fun showCallback(callbackClass: Class<out Callback>) {
        service()?.showCallback(callbackClass)
    }

    /** The default handling of a failed request: the error page for a page load, else a toast. */
    fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.loadingType == LOADING_PAGE && service() != null) showError(loadStatus.errorMessage)
        else toast(loadStatus.errorMessage)
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
        loadService = null
    }
}
