/*
 * Carries four nullable strings for an avatar and lets Android pass them between components as a
 * Parcelable, with writeToParcel and the CREATOR companion kept in step.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class AvatarInfoBean(
    var autograph: String?,
    var defaultBeautifulFlag: String?,
    var friend: String?,
    var url: String?
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so reordering either side swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autograph)
        parcel.writeString(defaultBeautifulFlag)
        parcel.writeString(friend)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvatarInfoBean> {
        override fun createFromParcel(parcel: Parcel): AvatarInfoBean {
            return AvatarInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Each slot starts as null.
         */
        override fun newArray(size: Int): Array<AvatarInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
