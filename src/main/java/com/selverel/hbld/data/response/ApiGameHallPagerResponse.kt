package com.selverel.hbld.data.response

import me.hgj.mvvmhelper.entity.BasePage

/**
 * 分页数据模型
 */
data class ApiGameHallPagerResponse<T>(
    var content: ArrayList<T>,
    var pagerIndex : Int
): BasePage<T>(){
    /** The page's items as read by the music list; the same list as content. */
    val musicData: ArrayList<T>? get() = content

    override fun getPageData(): ArrayList<T> {
        return content
    }

    override fun isRefresh(): Boolean {

        // Index 0 and 1 both count as the first page, so either one reports a refresh.
        return pagerIndex <= 1
    }

    override fun isEmpty(): Boolean {
        return content.isEmpty()
    }

    override fun hasMore(): Boolean {

        // Any non-empty page reports more, so paging stops only after an empty page arrives.
        return content.isNotEmpty()
    }
}
