package com.selverel.hbld.data.response

/**
 * Unlike the other responses here, all fields are non-null; startTime and expiredTime bound
 * validity.
 */
data class OssTokenResponse(
    var token: String, //token
    var host: String,  //域名
    var tmpSecretId: String,  // id
    var tmpSecretKey: String, // key
    var bucketName: String, // 空间
    var region: String, // 地域
    var startTime: Long, // 开始时间
    var expiredTime: Long // 过期时间

)
