/*
 * Supplies one NobleTitlePagerFragment page per noble config found in the response last passed to
 * setList. setList stores the response and the next-level name, refills the config list, bumps a
 * version counter and notifies the pager. createFragment reads that shared state to hand each page
 * JSON strings for its own config, its neighbours, the user's level info and all privileges. Item
 * ids carry the version, so pages built from an earlier list are not reused after a refresh.
 */
package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selverel.hbld.data.response.NobleConfigResponse
import com.selverel.hbld.data.response.NobleInfoResponse
import com.selverel.hbld.ui.fragment.NobleTitlePagerFragment
import com.selverel.hbld.utils.gson

class NobleTitlePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Holds configs rather than fragments; it is null until the first setList, and its size is the
     * page count.
     */
    private var mFragments: ArrayList<NobleConfigResponse>? = null

    private var mNobleInfoResponse: NobleInfoResponse? = null

    private var nextLevelName: String? = null

    /**
     * Goes up by one on each setList and fills the upper 32 bits of every item id.
     */
    private var dataVersion: Long = 0

    fun setList(
        mNobleInfoResponse: NobleInfoResponse?,
        nextLevelName: String?,
    ) {
        this.mNobleInfoResponse = mNobleInfoResponse
        this.nextLevelName = nextLevelName
        // The list is cleared rather than appended to, so configs from an earlier response never
        // linger; a null response or empty config list leaves zero pages.
        if (mFragments == null) {
            mFragments = ArrayList()
        } else {
            mFragments?.clear()
        }
        mNobleInfoResponse?.allNobleConfigs.let {
            if (it != null && it.isNotEmpty()) {
                mFragments?.addAll(it)
            }
        }
        // The version must change before notifying, so that every new item id differs from the
        // ones the pager already holds.
        dataVersion++
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mFragments?.size ?: 0

    /**
     * Version in the high half, position in the low half: version 2, position 3 gives 2 × 2^32 + 3
     * = 8589934595.
     */
    override fun getItemId(position: Int): Long = (dataVersion shl 32) + position

    /**
     * Only ids from the current version with an in-range position are accepted, so the pager drops
     * fragments made before the last setList instead of reusing them.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId shr 32) == dataVersion && (itemId and 0xFFFFFFFFL) < itemCount

    override fun createFragment(position: Int): Fragment {
        // Stays 0 when the response or its userLevelDataInfo is null.
        var nobleLevelAuto: Int = 0
        if (mNobleInfoResponse != null && mNobleInfoResponse?.userLevelDataInfo != null) {
            nobleLevelAuto = mNobleInfoResponse?.userLevelDataInfo?.level ?: 0
        }
        val noleConfig = mFragments?.get(position)
        var nobleNext: NobleConfigResponse? = null
        if (mFragments != null && mFragments!!.size > position + 1) {
            nobleNext = mFragments?.get(position + 1)
        }
        var nobleUp: NobleConfigResponse? = null
        if (mFragments != null && position != 0) {
            nobleUp = mFragments?.get(position - 1)
        }
        // With user level 3 and pages at levels 2, 3 and 4, page 3 takes this branch and receives
        // its privilege codes.
        if (noleConfig != null && nobleLevelAuto == noleConfig.nobleLevel) {
            val privilegeCodes = noleConfig?.noblePrivilegeCodes
            val allNobles = mNobleInfoResponse?.allNoblePrivileges
            var nobleUpStr = if (nobleUp == null) "" else gson.toJson(nobleUp)
            var nobleNextStr = if (nobleNext == null) "" else gson.toJson(nobleNext)
            var nobleLevelInfoStr = "";
            if (mNobleInfoResponse?.userLevelDataInfo != null) {
                nobleLevelInfoStr = gson.toJson(mNobleInfoResponse?.userLevelDataInfo)
            }
            var gainCurrentStr = gson.toJson(noleConfig)
            var cuurentAotoStr = gson.toJson(privilegeCodes)
            var allNoblesStr = gson.toJson(allNobles)
            return NobleTitlePagerFragment.newInstance(
                nobleUpStr,
                nobleNextStr,
                nobleLevelInfoStr,
                gainCurrentStr,
                cuurentAotoStr,
                allNoblesStr,
                nextLevelName
            )
        }
        val allNobles = mNobleInfoResponse?.allNoblePrivileges
        var nobleUpStr = if (nobleUp == null) "" else gson.toJson(nobleUp)
        var nobleNextStr = if (nobleNext == null) "" else gson.toJson(nobleNext)
        var nobleLevelInfoStr = "";
        if (mNobleInfoResponse?.userLevelDataInfo != null) {
            nobleLevelInfoStr = gson.toJson(mNobleInfoResponse?.userLevelDataInfo)
        }
        var gainCurrentStr = gson.toJson(noleConfig)
        // Stays null unless the user's level is above this page's level: in the example, page 2
        // gets its codes and page 4 gets null.
        var cuurentAotoStr: String? = null
        var allNoblesStr = gson.toJson(allNobles)
        if (noleConfig != null) {
            if (nobleLevelAuto > noleConfig.nobleLevel) {
                cuurentAotoStr = gson.toJson(noleConfig?.noblePrivilegeCodes)
            }
        }
        return NobleTitlePagerFragment.newInstance(
            nobleUpStr,
            nobleNextStr,
            nobleLevelInfoStr,
            gainCurrentStr,
            cuurentAotoStr,
            allNoblesStr,
            nextLevelName
        )
    }
}
