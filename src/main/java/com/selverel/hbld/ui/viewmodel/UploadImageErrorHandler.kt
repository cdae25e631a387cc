/*
 * Wraps an error callback as a suspending handler that takes a flow collector and a throwable; it
 * uses only the throwable and emits nothing.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.response.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageErrorHandler(
    private val uploadError: (Throwable) -> Unit
) : suspend (FlowCollector<ApiResponse<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<String>>, e: Throwable) {
        uploadError(e)
    }
}
