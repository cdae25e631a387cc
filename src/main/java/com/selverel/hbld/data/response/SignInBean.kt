package com.selverel.hbld.data.response

/**
 * @Description: 返回的新增成长值
 */
data class SignInBean(
    var incrementGrowthValue:String?
)
