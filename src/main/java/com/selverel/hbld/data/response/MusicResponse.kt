/*
 * Holds one track's details and playback state as a Parcelable, so it can travel in a Bundle or
 * Intent; @Parcelize generates the parcel code from the constructor properties.
 */
package com.selverel.hbld.data.response

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicResponse(
    var musicId: Int = 0,
    var musicName: String? = null,
    var musicImg: String? = null,
    var musicAuthor: String? = null,
    var musicUrl: String? = null,
    var musicJindu: Long = 0,
    var maxJindu: Long = 0,
    var isPlaying: Boolean = false,
    var musicUri: Uri? = null
) : Parcelable
