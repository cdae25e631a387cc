package com.selverel.hbld.data.annotation

/**
 * 常量
 */
object QtyConstant {

    /** Zego 的 AppID，占位值，发布前换成控制台分配的值 */
    const val ZEGO_APP_ID: Long = 0L
}
