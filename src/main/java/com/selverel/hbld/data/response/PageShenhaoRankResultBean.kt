package com.selverel.hbld.data.response

import java.util.ArrayList

class PageShenhaoRankResultBean<T>() {

    // Never hands out null; an unset list reads as a fresh empty one
    var rankingList: ArrayList<T>? = null
        get() = field ?: arrayListOf()


    /**
     * Unlike rankingList, this stays null when unset, so callers must check it.
     */
    var currentUserRankSituation: BossSessionRankingResponse? = null

}
