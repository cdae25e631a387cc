/*
 * A flow collector that hands each emitted ApiResponse straight to the success callback, so the
 * callback runs once per emitted value.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.response.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageSuccessHandlerAlt(
    private val uploadSuccess: (ApiResponse<String>) -> Unit
) : FlowCollector<ApiResponse<String>> {
    override suspend fun emit(value: ApiResponse<String>) {
        uploadSuccess(value)
    }
}
