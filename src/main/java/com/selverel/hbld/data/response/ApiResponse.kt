package com.selverel.hbld.data.response

/**
 * API 返回的数据模型
 */
data class ApiResponse<T>(
    var data: T?,
    var code: String = "",
    var message: String = "",
    var success: Boolean? = false,
    var extra: Any?,
)
