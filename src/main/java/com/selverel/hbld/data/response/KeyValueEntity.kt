/*
 * Pairs a nullable key and value and makes the pair Parcelable by writing key then value.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class KeyValueEntity(var key: String?, var value: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<KeyValueEntity> {
        /**
         * Reads key first and value second, matching the order writeToParcel writes them so the
         * two stay in step.
         */
        override fun createFromParcel(parcel: Parcel): KeyValueEntity {
            return KeyValueEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KeyValueEntity?> {
            return arrayOfNulls(size)
        }
    }
}
