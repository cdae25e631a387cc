/*
 * Bundles a user's level data with the full lists of noble configs and privileges, and flattens
 * them all into one Parcel. writeToParcel puts a 1 or 0 presence flag before each field and a size
 * before each list, then has each element write its own fields. Creator.createFromParcel reads the
 * same flags, sizes and element records in the same order to rebuild the object.
 */
package com.selverel.hbld.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 贵族权益返回bean
 */
data class NobleInfoResponse(
    var userLevelDataInfo: UserLevelDataInfoBean?,
    //系统贵族等级信息
    var allNobleConfigs: List<NobleConfigResponse>?,
    //贵族权益列表
    var allNoblePrivileges: List<NoblePrivilegeConfigResponse>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes 0 for null; otherwise writes 1 followed by the bean's own fields, which the
        // reader's 0 check depends on.
        userLevelDataInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        allNobleConfigs.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the elements so the reader knows how many records to read;
                // two configs give the sequence 1, 2, then two config records.
                parcel.writeInt(it.size)
                it.forEach { nobleConfigResponse ->
                    nobleConfigResponse.writeToParcel(parcel, flags)
                }

            }
        }
        allNoblePrivileges.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { noblePrivilegeConfigResponse ->
                    noblePrivilegeConfigResponse.writeToParcel(parcel, flags)
                }

            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NobleInfoResponse> = Creator()
    }

    class Creator : Parcelable.Creator<NobleInfoResponse> {
        override fun createFromParcel(parcel: Parcel): NobleInfoResponse {
            return NobleInfoResponse(
                userLevelDataInfo = when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<UserLevelDataInfoBean>().createFromParcel(parcel)
                },
                allNobleConfigs = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size: Int = parcel.readInt()
                        // Presized to the stored count, then filled by reading that many config
                        // records one after another.
                        ArrayList<NobleConfigResponse>(size).apply {
                            for (i in 0 until size) {
                                this.add(
                                    NobleConfigResponse.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    }
                },
                allNoblePrivileges = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size: Int = parcel.readInt()
                        ArrayList<NoblePrivilegeConfigResponse>(size).apply {
                            for (i in 0 until size) {
                                this.add(
                                    NoblePrivilegeConfigResponse.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<NobleInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
