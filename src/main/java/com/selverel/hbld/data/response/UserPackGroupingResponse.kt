package com.selverel.hbld.data.response

/**
 * 背包礼物分组数据
 * @property packlist List<GiftPanelResponse>?
 */
data class UserPackGroupingResponse(
    //背包礼物列表
    var packlist: List<GiftPanelResponse>?
)
