/*
 * Holds one mic seat's user and seat state and flattens it into an Android Parcel, which CREATOR
 * turns back into an object. Both sides depend on one fixed field order and type per slot. Each
 * nullable nested object is preceded by an int flag, 0 for null and 1 for present, and booleans
 * travel as ints. Any new property must be added at the same position in both methods.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Function: 房间麦上的位数用户信息
 */
data class ChatroomMicInfoResponse(
    var micOrder: Int = -1,//麦位下标，-1则不在麦上
    var userId: Int = 0,//用户ID
    var isRoomOwner: String?,//是否房主
    var nickname: String?,//昵称
    var userPetSimpleInfo: RoomPetSimpleInfoResponse?,//宠物
    var avatar: String?,//头像
    var avatarInfo: AvatarInfoBean?,//头像框
    var micApertureInfo: AvatarInfoBean?,//麦位光圈
    var lock: Boolean = false,//麦是否被锁定
    var silence: Int = 0,//禁言状态
    var adminSilence: Boolean = false,//是否被管理员禁麦，true是，false否
    var isOfflineMode: Boolean = false,// 是否离线麦
    var micIncomeView: Int = 0,//当前收益
    var isMarkIsPepleLeve: Boolean = true,//是否允许横幅，默认true显示
    var isSelectLgsBoolean: Boolean = false,
    var bossMicSessionId: Long = 0,//Boss麦会话ID
    var bossMicSessionCountdown: Long = -1,//Boss麦会话倒计时
    var finalEndTimeDown: Long = -1,//会话结束时间
    ) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(micOrder)
        parcel.writeInt(userId)
        parcel.writeString(isRoomOwner)
        parcel.writeString(nickname)
        // 可空对象先写入标记位：0为空，1为非空
        val petInfo = userPetSimpleInfo
        // The flag lets the reader decide whether nested data follows; for example, a null
        // avatarInfo writes only 0, and createFromParcel reads that 0 and passes null without
        // reading any nested fields.
        if (petInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            petInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(avatar)
        val avatarInfoValue = avatarInfo
        if (avatarInfoValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatarInfoValue.writeToParcel(parcel, flags)
        }
        val apertureInfo = micApertureInfo
        if (apertureInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            apertureInfo.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeInt(silence)
        parcel.writeInt(if (adminSilence) 1 else 0)
        parcel.writeInt(if (isOfflineMode) 1 else 0)
        parcel.writeInt(micIncomeView)
        parcel.writeInt(if (isMarkIsPepleLeve) 1 else 0)
        parcel.writeInt(if (isSelectLgsBoolean) 1 else 0)
        // These three must be read with readLong. Default values of -1 pass through unchanged.
        parcel.writeLong(bossMicSessionId)
        parcel.writeLong(bossMicSessionCountdown)
        parcel.writeLong(finalEndTimeDown)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The constructor arguments are positional and follow the property declaration order, which
     * matches the write order. Reordering properties without changing both methods would put
     * values into the wrong fields without any error.
     */
    companion object CREATOR : Parcelable.Creator<ChatroomMicInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ChatroomMicInfoResponse {
            return ChatroomMicInfoResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RoomPetSimpleInfoResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AvatarInfoBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AvatarInfoBean.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Parcelable.Creator needs this to create typed arrays when a list or array of these
         * objects is unparceled.
         */
        override fun newArray(size: Int): Array<ChatroomMicInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
