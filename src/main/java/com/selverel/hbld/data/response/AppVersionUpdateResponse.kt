/*
 * Carries an app update notice as five fields and writes it into a Parcel by hand. writeToParcel
 * and the nested Creator must keep the same field order and types, or the values come back in the
 * wrong fields.
 */
package com.selverel.hbld.data.response

import android.os.Parcel
import android.os.Parcelable

data class AppVersionUpdateResponse(
    var content: String?,
    var updateVersionEnum:String?,
    var updateUrl: String?,
    var versionCode:Int,
    var version:String?
) : Parcelable{
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<AppVersionUpdateResponse> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(updateVersionEnum)
        dest.writeString(updateUrl)
        dest.writeInt(versionCode)
        dest.writeString(version)
    }

    override fun describeContents(): Int = 0

    class Creator : android.os.Parcelable.Creator<AppVersionUpdateResponse> {
        /**
         * Reads three strings, one int and one string in the order writeToParcel wrote them, so
         * versionCode must stay fourth on both sides.
         */
        override fun createFromParcel(source: Parcel): AppVersionUpdateResponse {
            return AppVersionUpdateResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<AppVersionUpdateResponse?> = arrayOfNulls(size)
    }
}
