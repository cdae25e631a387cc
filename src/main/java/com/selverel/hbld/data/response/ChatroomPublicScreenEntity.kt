/*
 * Carries a list of message content beans plus screen type and background color strings through
 * Android Parcels. The writer puts a presence flag (1 or 0), then the list size and each item in
 * turn, then the two strings. The parcel constructor reads them back in exactly that order, so any
 * change to one side must be matched on the other.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class ChatroomPublicScreenEntity(
    var newData:List<MessageContentBean>?,
    var publicScreenType:String?,
    var backgroundColor:String?

):Parcelable
{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) { // List 不为 null
            mutableListOf<MessageContentBean>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(MessageContentBean.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write List<MessageContentBean> to Parcel
        newData?.let {
            parcel.writeInt(1) // List 不为 null
            parcel.writeInt(it.size)
            for (item in it) {
                // Each item writes itself inline, and MessageContentBean's CREATOR reads it back
                // from the same position.
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0) // List 为 null

        parcel.writeString(publicScreenType)
        parcel.writeString(backgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<ChatroomPublicScreenEntity> {
        override fun createFromParcel(parcel: Parcel): ChatroomPublicScreenEntity {
            return ChatroomPublicScreenEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChatroomPublicScreenEntity?> {
            return arrayOfNulls(size)
        }
    }

}
