/*
 * Carries one public-screen chat item and copies it into and out of an Android Parcel by hand.
 * writeToParcel writes two strings, then three nested objects each preceded by a 1/0 presence
 * flag, then two more strings. Creator.createFromParcel reads them back in that exact order, so
 * any field added or moved must change in both places.
 */
package com.selverel.hbld.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PublicScarnContentBeanEntity(
    var type: String? = null,
    var message: String? = null,
    var mChatroomPublicScreenEntity: ChatroomPublicScreenEntity? = null,
    var mSendMessageInfoRequestBean: SendMessageInfoRequestBean? = null,
    var mFleetRoomInfoPageResponse: FleetRoomInfoPageResponse? = null,
    var disUserId: String? = null,
    var nickNameColor: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(message)
        // A nullable nested object is written as 1 followed by its own fields, or as a lone 0,
        // which the reader checks before calling the nested creator.
        mChatroomPublicScreenEntity?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        mSendMessageInfoRequestBean?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        mFleetRoomInfoPageResponse?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(disUserId)
        out.writeString(nickNameColor)
    }

    class Creator : Parcelable.Creator<PublicScarnContentBeanEntity> {
        override fun createFromParcel(parcel: Parcel): PublicScarnContentBeanEntity {
            return PublicScarnContentBeanEntity(
                type = parcel.readString(),
                message = parcel.readString(),
                mChatroomPublicScreenEntity = if (parcel.readInt() == 0) null else ChatroomPublicScreenEntity.CREATOR.createFromParcel(parcel),
                mSendMessageInfoRequestBean = if (parcel.readInt() == 0) null else parcelableCreator<SendMessageInfoRequestBean>().createFromParcel(parcel),
                mFleetRoomInfoPageResponse = if (parcel.readInt() == 0) null else FleetRoomInfoPageResponse.CREATOR.createFromParcel(parcel),
                disUserId = parcel.readString(),
                nickNameColor = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublicScarnContentBeanEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcel machinery
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PublicScarnContentBeanEntity> = Creator()
    }
}
