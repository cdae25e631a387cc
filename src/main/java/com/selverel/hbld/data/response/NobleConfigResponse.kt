/*
 * Carries one noble level's settings and moves them through a Parcel; writeToParcel and
 * Creator.createFromParcel must handle the fields in one fixed order: level, name, icon,
 * experience, then privilege codes.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 贵族配置信息
 */
data class NobleConfigResponse(

    //贵族等级
    var nobleLevel: Int = 0,
    //贵族名
    var nobleName: String?,
    //贵族图标/背景
    var nobleIcon: String?,
    //现有经验值
    var exp: Int = 0,
    //贵族权益列表
    var noblePrivilegeCodes: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nobleLevel)
        parcel.writeString(nobleName)
        parcel.writeString(nobleIcon)
        parcel.writeInt(exp)
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null and empty stay distinct.
        parcel.writeStringList(noblePrivilegeCodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NobleConfigResponse> = Creator()
    }

    class Creator : Parcelable.Creator<NobleConfigResponse> {
        override fun createFromParcel(parcel: Parcel): NobleConfigResponse {
            // The reads must mirror the write order above, because the positional arguments fill
            // the constructor parameters in sequence.
            return NobleConfigResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                )
        }

        override fun newArray(size: Int): Array<NobleConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
