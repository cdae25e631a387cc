/*
 * Holds playback state that can be passed as a Parcelable: status, local flag, loaded page, track
 * list and current position.
 */
package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, and the page index starts at 1 while the position starts at 0.
 */
@Parcelize
data class PlayMusicNextPostionBean(
    var plasyStatus : String? = null,
    var currentPlayLocal : Boolean = false,
    var currentLoadMorePagerIndex: Int = 1,
    var mMusicResponseList: List<MusicResponse>? = null,
    var currentPlayPostion: Int = 0
) : Parcelable
