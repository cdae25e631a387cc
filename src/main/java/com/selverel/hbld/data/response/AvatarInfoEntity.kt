/*
 * Wraps a single nullable avatar URL as a Parcelable: writeToParcel writes that one string and the
 * CREATOR companion reads it back.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class AvatarInfoEntity(var url:String?):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvatarInfoEntity> {
        override fun createFromParcel(parcel: Parcel): AvatarInfoEntity {
            // A null url that was written out comes back as null.
            return AvatarInfoEntity(parcel.readString())
        }

        override fun newArray(size: Int): Array<AvatarInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
