/*
 * Holds a user's profile fields as nullable strings and lets Android pass them between components
 * as a Parcelable. writeToParcel writes the eight fields in one fixed order, and CREATOR reads
 * them back in that same order through the primary constructor.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class HallUserInfo(
    var userId: String? = "",
    var beautifulIdExpireTime: String? = "",
    var beautifulId: String? = "",
    var beautifulIdIsValid: String? = "",
    var nickname: String? = "",
    var avatar: String? = "",
    var sex: String? = "",
    var autograph: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the positional read order in createFromParcel; changing or adding
     * a field on one side only would shift every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userId)
            writeString(beautifulIdExpireTime)
            writeString(beautifulId)
            writeString(beautifulIdIsValid)
            writeString(nickname)
            writeString(avatar)
            writeString(sex)
            writeString(autograph)
        }
    }

    companion object CREATOR : Parcelable.Creator<HallUserInfo> {
        override fun createFromParcel(parcel: Parcel): HallUserInfo {
            return HallUserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HallUserInfo?> {
            return arrayOfNulls(size)
        }

    }

}
