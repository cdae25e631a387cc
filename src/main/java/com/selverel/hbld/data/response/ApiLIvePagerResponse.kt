/*
 * Adapts a paged user list to BasePage: every page query reads onlineUserList.content, and
 * pagerIndex alone decides whether this is a refresh.
 */
package com.selverel.hbld.data.response

import me.hgj.mvvmhelper.entity.BasePage

/**
 * 直播列表分页数据模型
 */
class ApiLIvePagerResponse<T>(
    var pagerIndex : Int = 1,
    var onlineUserList: PageResultBean<T>
): BasePage<T>(){
    override fun getPageData(): ArrayList<T> {
        return onlineUserList.content
    }

    override fun isRefresh(): Boolean {

        // Index 1 (the default) or below counts as a refresh; 2 onward does not.
        return pagerIndex <= 1
    }

    override fun isEmpty(): Boolean {
        return onlineUserList.content.isEmpty()
    }

    override fun hasMore(): Boolean {

        // True for any non-empty page, even a short last one.
        return onlineUserList.content.isNotEmpty()
    }
}
