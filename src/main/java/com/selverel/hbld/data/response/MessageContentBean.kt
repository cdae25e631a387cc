/*
 * Carries three nullable strings and makes them Parcelable, so instances can pass through Android
 * Parcels.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class MessageContentBean(
    var content: String?,
    var color: String?,
    var type: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(color)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MessageContentBean> {
        override fun createFromParcel(parcel: Parcel): MessageContentBean {
            return MessageContentBean(parcel)
        }

        override fun newArray(size: Int): Array<MessageContentBean?> {
            return arrayOfNulls(size)
        }
    }


}
