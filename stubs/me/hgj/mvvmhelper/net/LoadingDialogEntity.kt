// Stand-in for MvvmHelper (me.hgj.mvvmhelper.net.LoadingDialogEntity), not served here.
package me.hgj.mvvmhelper.net

/**
 * Show ([isShow] true) or hide the loading of a request. [loadingType]: 0 none, 1 a loading dialog,
 * 2 the loading page over the screen's loading view.
 */
data class LoadingDialogEntity(
    val loadingType: Int = 0,
    val loadingMessage: String = "",
    val isShow: Boolean = false,
    val requestCode: String = ""
)
