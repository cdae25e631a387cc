/*
 * Holds one dress-up prop's image URLs, name and animation type, and is Parcelable so it can be
 * passed through a Bundle or Intent.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserDressPropItemResponse(
    var url: String?,
    /**
     * PC端高清晰图片
     */
    var pcUrl: String?,
    var name: String?,
    var animationType: String?
) : Parcelable {

    class Creator : Parcelable.Creator<UserDressPropItemResponse> {
        /**
         * Reads the four strings in the same order writeToParcel writes them; reordering either
         * side would put values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = UserDressPropItemResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UserDressPropItemResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDressPropItemResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(pcUrl)
        parcel.writeString(name)
        parcel.writeString(animationType)
    }
}
