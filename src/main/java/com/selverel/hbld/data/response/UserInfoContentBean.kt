/*
 * Parcels an optional list of UserPrivilegeData and keeps null distinct from an empty list. The
 * writer puts a presence flag, the count and each element in order. The Parcel constructor reads
 * the same sequence and uses the count to size and fill an ArrayList.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserInfoContentBean(
    var content: List<UserPrivilegeData>?
) : Parcelable {

    // Presence flag, then element count, then the elements
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it == 0) null else parcel.readInt().let { size -> ArrayList<UserPrivilegeData>(size).apply{ repeat(size){add(UserPrivilegeData.CREATOR.createFromParcel(parcel))} } } }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.let { value ->
            if(value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // For example, two items write 1, 2, item, item, while an empty list writes 1, 0
                // and reads back empty, not null.
                parcel.writeInt(value.size)
                value.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfoContentBean> {
            override fun createFromParcel(parcel: Parcel): UserInfoContentBean {
                return UserInfoContentBean(parcel)
            }

            override fun newArray(size: Int): Array<UserInfoContentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
