/*
 * Describes one noble privilege with its names, icons, description and a selection flag, and moves
 * it through a Parcel. writeToParcel writes the six strings and then the flag, and
 * Creator.createFromParcel reads them back in that same order into the constructor.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 贵族权益信息
 */
data class NoblePrivilegeConfigResponse(
    //名称
    var privilegeName: String?,
    //权益编码
    var privilegeCode: String?,
    //权益类型
    var privilegeType: String?,
    //权益图标
    var privilegeIcon: String?,
    //置灰的权益图标
    var greyPrivilegeIcon: String?,
    //详细说明
    var privilegeDesc: String?,
    //是否选中
    var isSelect: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privilegeName)
        parcel.writeString(privilegeCode)
        parcel.writeString(privilegeType)
        parcel.writeString(privilegeIcon)
        parcel.writeString(greyPrivilegeIcon)
        parcel.writeString(privilegeDesc)
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoblePrivilegeConfigResponse> = Creator()
    }

    class Creator : Parcelable.Creator<NoblePrivilegeConfigResponse> {
        override fun createFromParcel(parcel: Parcel): NoblePrivilegeConfigResponse {
            // The argument order must match the write order, because the Parcel holds no field
            // names; the trailing int reads as true for any non-zero value.
            return NoblePrivilegeConfigResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NoblePrivilegeConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

}
