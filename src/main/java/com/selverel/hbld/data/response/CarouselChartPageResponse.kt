package com.selverel.hbld.data.response

/**
 * Missing fields fall back to defaults: skipType 1 (h5), fullScreen 0, the rest null.
 */
data class CarouselChartPageResponse(
    //图片地址
    var chartUrl: String? = null,
    /**跳转类型 1=h5 2=游戏*/
    var skipType: Int = 1,
    /**目标ID，游戏ID，排名id等*/
    var gameId: String? = null,
    var gameName: String? = null,
    var gameIcon: String? = null,
    var sort: String? = null,
    //H5 地址，游戏 id，特需要则传回对应 id
    var skipUrl: String? = null,
    //是否全屏？0 非全屏，1 全屏（横屏）
    var fullScreen: Int = 0,
)
