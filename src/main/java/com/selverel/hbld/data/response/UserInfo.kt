/*
 * Carries a token, two optional flags, a user record and two key-value entries across Android
 * Parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so any field change must be made in both places. CREATOR rebuilds
 * instances through that constructor.
 */
package com.selverel.hbld.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var token: String? = "",
    var needCompleteMaterial: Boolean? = false,
    var needRelateMobile: Boolean? = false,
    var userInfo: UserInfoBean?,
    var zegoFlowToken: KeyValueEntity?,
    var tencentImSign: KeyValueEntity?,
) : Parcelable {

    // Each nullable field is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if(it == 0) null else parcelableCreator<UserInfoBean>().createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else KeyValueEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it != 0) KeyValueEntity.CREATOR.createFromParcel(parcel) else null }
    )

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // token has no presence flag, because writeString and readString carry null themselves.
        parcel.writeString(token)
        // A Boolean takes two ints: false writes 1 then 0, null writes only 0, and the reader
        // reads the second int only after a nonzero first.
        needCompleteMaterial.let { value ->
            if(value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if(value) 1 else 0)
            }
        }
        needRelateMobile.let { value ->
            if(value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if(value) 1 else 0)
            }
        }
        userInfo.let { value ->
            if(value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The nested bean writes its own fields inline, and the constructor reads them
                // back through UserInfoBean's parcelize creator.
                value.writeToParcel(parcel, flags)
            }
        }
        zegoFlowToken.let { value ->
            if(value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            }
        }
        tencentImSign.let { value ->
            if(value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
