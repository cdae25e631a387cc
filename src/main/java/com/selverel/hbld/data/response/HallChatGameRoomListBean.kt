/*
 * Holds one game room listing and implements Parcelable. writeToParcel writes every field in a
 * fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same order. Adding, removing or moving a field therefore needs matching edits in
 * both places. The nested userInfo is parceled by HallUserInfo itself.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class HallChatGameRoomListBean(
    var playerId: String?,
    var userId: String?,
    var gameId: String?,
    var gameName: String?,
    var playerAuthImage: String?,
    var price: Int?,
    var sound: String?,
    var soundDuration: String?,
    var gameLevelName: String?,
    var userInfo: HallUserInfo?,
    var first: Long = 0L,
    var end: Long = 0L,
    var randomColor: Int = -1
) : Parcelable {
    // Nullable fields are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) HallUserInfo.CREATOR.createFromParcel(parcel) else null,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playerId)
        parcel.writeString(userId)
        parcel.writeString(gameId)
        parcel.writeString(gameName)
        parcel.writeString(playerAuthImage)
        // Copying the mutable property into a local lets it smart-cast to Int, since a var could
        // change between the null check and the write.
        val price = price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(sound)
        parcel.writeString(soundDuration)
        parcel.writeString(gameLevelName)
        // Same local copy as for price, so userInfo smart-casts to non-null.
        val userInfo = userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reading constructor hands the Parcel to HallUserInfo.CREATOR at this same
            // position, right after the flag.
            userInfo.writeToParcel(parcel, flags)
        }
        parcel.writeLong(first)
        parcel.writeLong(end)
        parcel.writeInt(randomColor)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HallChatGameRoomListBean> {
        override fun createFromParcel(parcel: Parcel): HallChatGameRoomListBean {
            return HallChatGameRoomListBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HallChatGameRoomListBean?> {
            return arrayOfNulls(size)
        }
    }

}
