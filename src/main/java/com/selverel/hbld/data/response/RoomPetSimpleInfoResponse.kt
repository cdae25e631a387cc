/*
 * Holds a nested pet bean and three pet image URLs, and implements Parcelable so the object can be
 * written into and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, or the strings would be read back into the wrong
 * properties.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class RoomPetSimpleInfoResponse(
    var basicPetResponse: BasicPetResponseBean?,
    var petUrl: String?,
    var petPreviewUrl: String?,
    var petChatroomPriviewUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag tells the reader whether the nested bean follows: 0 means null, 1
        // means present.
        if (this.basicPetResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.basicPetResponse!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.petUrl)
        parcel.writeString(this.petPreviewUrl)
        parcel.writeString(this.petChatroomPriviewUrl)
    }

    companion object CREATOR : Parcelable.Creator<RoomPetSimpleInfoResponse> {
        override fun createFromParcel(parcel: Parcel): RoomPetSimpleInfoResponse {
            // Reads the flag first, then the nested bean only when the flag is nonzero, then the
            // three strings in write order.
            return RoomPetSimpleInfoResponse(if (parcel.readInt() == 0) null else BasicPetResponseBean.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RoomPetSimpleInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
