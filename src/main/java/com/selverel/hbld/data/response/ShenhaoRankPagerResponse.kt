/*
 * Fits a ranking list into BasePage paging and adds the current user's own rank.
 */
package com.selverel.hbld.data.response

import me.hgj.mvvmhelper.entity.BasePage

data class ShenhaoRankPagerResponse<T>(
    var rankingList:ArrayList<T>?,
    var currentUserRankSituation: BossSessionRankingResponse? = null,
    var pagerIndex :Int = 1
):BasePage<T>(){
    /**
     * A null list is returned as a new empty list, so callers never get null.
     */
    override fun getPageData(): ArrayList<T> {
        return rankingList?: arrayListOf()
    }

    override fun isRefresh(): Boolean {
        // A page index of 1 or below, including the default, counts as a refresh.
        return pagerIndex<=1
    }

    override fun isEmpty(): Boolean {
        return rankingList.isNullOrEmpty()
    }

    override fun hasMore(): Boolean {
        // More pages are assumed whenever this page returned any rows.
        return !rankingList.isNullOrEmpty()
    }

}
