/*
 * Adapts a search result carrying user and chat-room lists to the BasePage paging contract,
 * treating any pagerIndex of 1 or lower as a refresh.
 */
package com.selverel.hbld.data.response

import me.hgj.mvvmhelper.entity.BasePage

data class HomeSearchPagerResponse<T>(
    var userResult: BaseContentListBean<T>?,
    var chatroomResult: BaseContentListBean<T>?,
    var pagerIndex: Int
) : BasePage<T>() {
    /**
     * Prefers userResult whenever it is non-null, even if its list is empty; if both results are
     * null, the !! throws.
     */
    override fun getPageData(): ArrayList<T> {
        return if (userResult!= null )
            userResult!!.content
        else
            chatroomResult!!.content
    }

    override fun isRefresh(): Boolean {
        return pagerIndex <= 1
    }

    override fun isEmpty(): Boolean {
        return !(
                (!userResult?.content.isNullOrEmpty()) || (!chatroomResult?.content.isNullOrEmpty())
                )
    }

    /**
     * Exact negation of isEmpty: true when either list has at least one item.
     */
    override fun hasMore(): Boolean {
        return ((!userResult?.content.isNullOrEmpty()) || (!chatroomResult?.content.isNullOrEmpty()))
    }
}
