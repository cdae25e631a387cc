/*
 * Exposes a plain list as a BasePage; pagerIndex defaults to 0, which isRefresh treats as a
 * refresh, just like 1.
 */
package com.selverel.hbld.data.response

import me.hgj.mvvmhelper.entity.BasePage

/**
 * 分页数据模型
 */
data class ApiListPagerResponse<T>(
    var list: ArrayList<T>,
    var pagerIndex : Int = 0
): BasePage<T>(){
    override fun getPageData(): ArrayList<T> {
        return list
    }

    override fun isRefresh(): Boolean {

        return pagerIndex <= 1
    }

    override fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    override fun hasMore(): Boolean {

        // False only when the list is empty.
        return list.isNotEmpty()
    }
}
