/*
 * Forwards a download flow's error to a callback and ignores the collector it is given.
 */
package com.selverel.hbld.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DownLoadErrorHandler(
    private val downLoadError: (Throwable) -> Unit
) {
    suspend operator fun invoke(
        it: FlowCollector<String>,
        e: Throwable
    ) {
        // Nothing is emitted here, so no success callback follows an error.
        downLoadError.invoke(e)
    }
}
