/*
 * Carries a user's level, level name, icon, experience and description, and lets Android pass it
 * through a Parcel with hand-written Parcelable code.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserPrivilegeData(
    var level: Int = 0,
    var levelName: String?,
    var levelIcon: String?,
    var exp: Int = 0,
    var desc: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(level)
        out.writeString(levelName)
        out.writeString(levelIcon)
        out.writeInt(exp)
        out.writeString(desc)
    }

    class Creator : Parcelable.Creator<UserPrivilegeData> {
        /**
         * Reads the fields in the same order that writeToParcel writes them (Int, String, String,
         * Int, String), so changing the order on either side mixes up the values.
         */
        override fun createFromParcel(parcel: Parcel): UserPrivilegeData {
            return UserPrivilegeData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserPrivilegeData?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPrivilegeData> = Creator()
    }
}
