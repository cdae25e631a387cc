/*
 * Carries the information needed to enter a chatroom and flattens it into an Android Parcel by
 * hand. The private constructor reads values in exactly the order writeToParcel writes them, and
 * CREATOR is how the framework reaches that constructor. Booleans travel as ints, and each of the
 * two nested objects is preceded by a presence flag. Any added or reordered property must change
 * both sequences at the same position.
 */
package com.selverel.hbld.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 进入房间所需的必要信息
 */
data class EnterChatroomInfoResponse(
    var chatroomId: Int = 0,

    var familyId: Int = 0,

    var categoryId: Long,

    var roomViewNumber: String?,

    var roomNumber: String?,

    var beautifulRoomNumber: String?,

    var haveBeautifulRoomNumber: Boolean = false,

    var roomOwner: Int = 0,

    var roomOwnerAvatar: String?,
    /**
     * 房间名字
     */
    var roomName: String?,

    var userId: Int = 0,
    /**
     * 昵称
     */
    var enterChatroomUserNickname: String?,

    var enterChatroomUserAvatar: String?,
    /**
     * 角色身份
     */
    var roomUserIdentityEnum: String?,
    /**
     * 房间类型
     */
    var roomType: String?,

    var roomCover: String?,
    /**
     * 麦位模式
     */
    var micMode: String?,

    var roomBackgroundUrlForApp: String?,

    var roomIntro: String?,

    var firepower: String?,

    var collectionChatRoom: Boolean = false,

    var publicScreenClose: Boolean = false,

    var micScoreSwitch: String?,

    var onlineNum: String?,

    var enterRoomInvisibility: String?,

    var familyMember: Boolean = false,

    var securityLanguage: String?,

    var isuperManager: Boolean = false,

    var categorySimpleInfo: CategorySimpleInfoBean?,
    /**
     * 用户等级信息
     */
    var enterChatroomUserLevelDataInfo: UserLevelDataInfoBean?,

    var canSendOrder: Int = 0,

    var isPdRoomEd: Boolean = false,

    var recordId: String? = null,

    var categoryType: String?

) : Parcelable {

    /**
     * Arguments bind by position to the primary constructor, so declared defaults never apply here
     * and every value comes from the parcel. Booleans decode as true for any nonzero int. For each
     * nested object, a 0 flag yields null. Otherwise that type's creator reads the nested body
     * starting at the current position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<CategorySimpleInfoBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserLevelDataInfoBean>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Properties are written in constructor-parameter order. Skipping or moving one without
     * changing the constructor shifts every later read, for example an int read where a string was
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatroomId)
        parcel.writeInt(familyId)
        parcel.writeLong(categoryId)
        parcel.writeString(roomViewNumber)
        parcel.writeString(roomNumber)
        parcel.writeString(beautifulRoomNumber)
        // Writes 1 for true and 0 for false, matching the readInt() != 0 decode.
        parcel.writeInt(if (haveBeautifulRoomNumber) 1 else 0)
        parcel.writeInt(roomOwner)
        parcel.writeString(roomOwnerAvatar)
        parcel.writeString(roomName)
        parcel.writeInt(userId)
        parcel.writeString(enterChatroomUserNickname)
        parcel.writeString(enterChatroomUserAvatar)
        parcel.writeString(roomUserIdentityEnum)
        parcel.writeString(roomType)
        parcel.writeString(roomCover)
        parcel.writeString(micMode)
        parcel.writeString(roomBackgroundUrlForApp)
        parcel.writeString(roomIntro)
        parcel.writeString(firepower)
        parcel.writeInt(if (collectionChatRoom) 1 else 0)
        parcel.writeInt(if (publicScreenClose) 1 else 0)
        parcel.writeString(micScoreSwitch)
        parcel.writeString(onlineNum)
        parcel.writeString(enterRoomInvisibility)
        parcel.writeInt(if (familyMember) 1 else 0)
        parcel.writeString(securityLanguage)
        parcel.writeInt(if (isuperManager) 1 else 0)
        // Writes flag 0 for a missing object, and nothing else follows. Flag 1 means the object's
        // own fields come next, and the reading constructor hands them to that type's creator.
        if (categorySimpleInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because a mutable property cannot be smart-cast after the
            // null check, even though it was just checked.
            categorySimpleInfo?.writeToParcel(parcel, flags)
        }
        if (enterChatroomUserLevelDataInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enterChatroomUserLevelDataInfo?.writeToParcel(parcel, flags)
        }
        // These trailing values are only read correctly if both nested bodies were written and
        // read in full.
        parcel.writeInt(canSendOrder)
        parcel.writeInt(if (isPdRoomEd) 1 else 0)
        parcel.writeString(recordId)
        parcel.writeString(categoryType)
    }

    /**
     * Returning 0 declares that the flattened content holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * This exposes CREATOR as a static Java field, which is the form the Android framework
         * looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EnterChatroomInfoResponse> = object :
            Parcelable.Creator<EnterChatroomInfoResponse> {
            override fun createFromParcel(parcel: Parcel): EnterChatroomInfoResponse {
                return EnterChatroomInfoResponse(parcel)
            }

            // Returns an array of the requested size with every slot set to null, for the
            // framework to fill.
            override fun newArray(size: Int): Array<EnterChatroomInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
