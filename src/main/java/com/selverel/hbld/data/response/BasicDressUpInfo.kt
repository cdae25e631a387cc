/*
 * Holds eight optional dress-up items, each a UserDressPropItemResponse, and converts them to and
 * from an Android Parcel. writeToParcel goes through the fields in a fixed order. For each one it
 * writes an int marker and, if the item is present, the item's own data. CREATOR.createFromParcel
 * reads the same markers in the same order to rebuild the object. The two sides must stay in
 * lockstep, because adding, removing or reordering a field on only one side shifts every later
 * read.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class BasicDressUpInfo(
    var avatarInfo: UserDressPropItemResponse?,
    var carInfo: UserDressPropItemResponse?,
    var bubbleInfo: UserDressPropItemResponse?,
    var nicknameColorInfo: UserDressPropItemResponse?,
    var micApertureInfo: UserDressPropItemResponse?,
    var titleInfo: UserDressPropItemResponse?,
    var pendantInfo: UserDressPropItemResponse?,
    var chickenNameInfo: UserDressPropItemResponse?
): Parcelable {
    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field starts with a marker: 0 means null and nothing follows, and 1 means the
        // item's data follows. For example, if only carInfo is set, the parcel holds 0, then 1 and
        // the car data, then six more 0s.
        if (avatarInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The item writes its fields inline with no length prefix, so reading back depends on
            // UserDressPropItemResponse.CREATOR consuming exactly what this call wrote.
            avatarInfo?.writeToParcel(parcel, flags)
        }

        if (carInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            carInfo?.writeToParcel(parcel, flags)
        }

        if (bubbleInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            bubbleInfo?.writeToParcel(parcel, flags)
        }

        if (nicknameColorInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            nicknameColorInfo?.writeToParcel(parcel, flags)
        }

        if (micApertureInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            micApertureInfo?.writeToParcel(parcel, flags)
        }

        if (titleInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            titleInfo?.writeToParcel(parcel, flags)
        }

        if (pendantInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pendantInfo?.writeToParcel(parcel, flags)
        }

        if (chickenNameInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            chickenNameInfo?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<BasicDressUpInfo> {
        override fun createFromParcel(parcel: Parcel): BasicDressUpInfo {
            // Reads mirror the write order, and any nonzero marker is treated as a present item.
            val avatarInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }

            val carInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }

            val bubbleInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }

            val nicknameColorInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }

            val micApertureInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }

            val titleInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }

            val pendantInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }

            val chickenNameInfo = if (parcel.readInt() == 0){
                null
            }else{
                UserDressPropItemResponse.CREATOR.createFromParcel(parcel)
            }
            // The arguments are positional, so their order must match the constructor's parameters
            // as well as the read order.
            return BasicDressUpInfo(avatarInfo,carInfo,bubbleInfo,nicknameColorInfo,micApertureInfo,titleInfo,
                pendantInfo,chickenNameInfo)
        }

        /**
         * This returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<BasicDressUpInfo?> {
            return arrayOfNulls(size)
        }

    }

}
