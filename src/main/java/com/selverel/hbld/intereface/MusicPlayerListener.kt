/*
 * Callbacks from a room's music popup to its host. Each passes the popup as mBasePop so the host
 * can update or dismiss it, and the item callbacks add the adapter, the clicked position and the
 * track.
 */
package com.selverel.hbld.intereface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.MusicResponse

/**
 * The music list of a room: reload, play, pause, pick a folder, ask for permission, volume.
 */
interface MusicPlayerListener {
    fun liveOnlineListenerRefreshListener(mBasePop: BasePopupView?, isRefresh: Boolean)

    fun musicPlayItemClickListener(mBasePop: BasePopupView?, mBaseQuickAdapter: BaseQuickAdapter<*, *>?, clickPostion: Int, mMusicResponse: MusicResponse?, isLocal: Boolean)

    /**
     * Same arguments as the item click, plus isPause.
     */
    fun musicPlayItemPausePlayClickListener(mBasePop: BasePopupView?, mBaseQuickAdapter: BaseQuickAdapter<*, *>?, clickPostion: Int, mMusicResponse: MusicResponse?, isLocal: Boolean, isPause: Boolean)

    fun selectTagetFoldToSelect(mBasePop: BasePopupView?)

    fun selectHavePermissionCanGetMusicPermission(mBasePop: BasePopupView?, scarnPath: String?)

    fun momIchangePlayStatusListener(mBasePop: BasePopupView?, changeStatus: String)

    fun musicVoiceNumberSettingListener(mBasePop: BasePopupView?)
}
