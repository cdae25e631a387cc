package com.selverel.hbld.data.annotation

/**
 * 常量
 */
object QtyConstant {

    /** Zego 的 AppID，占位值，发布前换成控制台分配的值 */
    const val ZEGO_APP_ID: Long = 0L

    /** 腾讯 IM 的 SDKAppID，占位值，发布前换成控制台分配的值 */
    const val TENCENT_IM_APP_ID: Int = 0

    /** 正式环境的服务器地址，占位值 */
    const val RELEASE_DOMAIN = "https://api.release.example/"
}
