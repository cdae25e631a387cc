/*
 * Carries a pet's basic fields plus an optional list of privilege entries, and converts them to
 * and from an Android Parcel. writeToParcel writes the strings and the status in declaration
 * order, then a null marker, a count and each entry. createFromParcel reads them back in exactly
 * that order.
 */
package com.selverel.hbld.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BasicPetResponseBean(
    var userId: String?,
    var petId: String?,
    var customPetName: String?,
    var petStatus: Int,
    var wearStatus: String?,
    var backgroundImage: String?,
    var petPrivilegeDataList: MutableList<PetPrivilegeDataListBean>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString encodes null itself, so the nullable strings need no separate marker.
        parcel.writeString(userId)
        parcel.writeString(petId)
        parcel.writeString(customPetName)
        parcel.writeInt(petStatus)
        parcel.writeString(wearStatus)
        parcel.writeString(backgroundImage)
        // The list gets a 0/1 marker and then a count. Two entries write 1, 2, entry, entry, while
        // an empty list writes 1, 0 and comes back as an empty list, not null.
        if (petPrivilegeDataList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(petPrivilegeDataList?.size ?: 0)
            petPrivilegeDataList?.forEach { s ->
                s.writeToParcel(parcel, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<BasicPetResponseBean> {
        override fun createFromParcel(parcel: Parcel): BasicPetResponseBean {
            val userId = parcel.readString()
            val petId = parcel.readString()
            val customPetName = parcel.readString()
            val petStatus = parcel.readInt()
            val wearStatus = parcel.readString()
            val backgroundImage = parcel.readString()
            val petPrivilegeDataList = if (parcel.readInt() == 0){
                null
            }else{
                val size = parcel.readInt()
                // The capacity comes from the parcelled count, and a negative count would make
                // ArrayList throw here.
                val list = ArrayList<PetPrivilegeDataListBean>(size)
                for (i in 0 until size){
                    // parcelableCreator looks up the entry type's CREATOR. Each call must consume
                    // exactly what s.writeToParcel wrote, or every later entry is misread.
                    list.add(i, parcelableCreator<PetPrivilegeDataListBean>().createFromParcel(parcel))
                }
                list
            }
            return BasicPetResponseBean(userId, petId, customPetName, petStatus, wearStatus, backgroundImage,
                petPrivilegeDataList)
        }

        override fun newArray(size: Int): Array<BasicPetResponseBean?> {
            return arrayOfNulls(size)
        }

    }


}
