/*
 * An error handler that ignores every throwable it is given.
 */
package com.selverel.hbld.ui.viewmodel

internal object UploadImageEmptyError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
