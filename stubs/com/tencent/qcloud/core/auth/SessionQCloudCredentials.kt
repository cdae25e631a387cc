// Stand-in for Tencent COS (com.tencent.qcloud.core.auth), not served here: temporary keys (kept, not checked).
package com.tencent.qcloud.core.auth

class SessionQCloudCredentials(
    val secretId: String,
    val secretKey: String,
    val token: String,
    val startTime: Long,
    val expiredTime: Long
)
