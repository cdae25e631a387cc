/*
 * Passes each download progress update straight to the given callback.
 */
package com.selverel.hbld.ui.viewmodel

import rxhttp.wrapper.entity.Progress

internal class DownLoadProgressHandler(
    private val downLoadData: (Progress) -> Unit
) {
    suspend operator fun invoke(progress: Progress) {
        downLoadData.invoke(progress)
    }
}
