/*
 * Carries one fleet room's listing data, owner details, member counts and status, and makes it
 * Parcelable so it can be passed inside an Android Parcel. writeToParcel writes all fifteen
 * properties in constructor order. The CREATOR companion reads them back by position in that same
 * order. Adding, removing or reordering a property therefore means changing both methods together.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class FleetRoomInfoPageResponse(
    var roomOwnerAvatar: String?,   //头像
    var chatroomId: Long = 0,         //房间id
    var roomName: String?,          //房间名称
    var roomOwnerNickname: String?, //房主昵称
    var familyId: String?,          //家族id
    var roomNumber: String,         //房间号
    var roomType: String?,          //房间类型
    var roomOwnerSex: String?,      //性别
    var fleetRoomType: String?,     //车队类型
    var fleetRoomMode: String?,     //公屏模式
    var fleetRoomTag: String?,      //标签
    var fleetRoomCurrentMemberCount: Int = 0,//车队当前人数
    var fleetRoomMaximumMemberCount: Int = 0,//车队最多上车人数
    var inFleetRoom: Int = 0,       //是否在车队中
    var fleetRoomStatus: Int = 0     //车队状态
) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents() = 0
    /**
     * Writes the eleven strings and chatroomId as a long, then the four Int counts and flags; the
     * flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomOwnerAvatar)
        parcel.writeLong(chatroomId)
        parcel.writeString(roomName)
        parcel.writeString(roomOwnerNickname)
        parcel.writeString(familyId)
        parcel.writeString(roomNumber)
        parcel.writeString(roomType)
        parcel.writeString(roomOwnerSex)
        parcel.writeString(fleetRoomType)
        parcel.writeString(fleetRoomMode)
        parcel.writeString(fleetRoomTag)
        parcel.writeInt(fleetRoomCurrentMemberCount)
        parcel.writeInt(fleetRoomMaximumMemberCount)
        parcel.writeInt(inFleetRoom)
        parcel.writeInt(fleetRoomStatus)
    }

    /**
     * Named CREATOR so Android's Parcelable unmarshalling finds it as the class's static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<FleetRoomInfoPageResponse> {
        /**
         * The sixth read, roomNumber, is asserted with !!, which holds because that property is
         * non-null when written; a null there would throw.
         */
        override fun createFromParcel(parcel: Parcel): FleetRoomInfoPageResponse {
            // Fields are read in the same order writeToParcel writes them
            return FleetRoomInfoPageResponse(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FleetRoomInfoPageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
