// Stand-in for MvvmHelper (me.hgj.mvvmhelper.net.LoadStatusEntity), not served here.
package me.hgj.mvvmhelper.net

/** A failed request: which one, why, and what it carried. */
data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: Int,
    val errorMessage: String,
    val isRefresh: Boolean = false,
    val loadingType: Int = 0,
    val intentData: Any? = null
)
