/*
 * Wraps a PageResultBean for BasePage and carries a nullable numerical string alongside; page
 * data, emptiness and hasMore all come from pageResult.content.
 */
package com.selverel.hbld.data.response

import me.hgj.mvvmhelper.entity.BasePage

/**
 * 分页数据模型
 */
data class ApiPagerResponse<T>(
    var pagerIndex: Int = 1,
    var pageResult: PageResultBean<T>,
    var numerical: String?,
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> {
        return pageResult.content
    }

    override fun isRefresh(): Boolean {
        // With the default index 1, a response built without one reports a refresh.
        return pagerIndex <= 1
    }

    override fun isEmpty(): Boolean {
        return pageResult.content.isEmpty()
    }

    override fun hasMore(): Boolean {

        return pageResult.content.isNotEmpty()
    }
}
