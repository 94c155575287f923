/*
 * Holds the session and store settings for the payment screens and carries them between Android
 * components as a Parcelable. writeToParcel writes the ten constructor values and then
 * connectPayNumber. The Parcel constructor reads them back in that same order, so both must change
 * together. The environment itself is never written; it is rebuilt from envConst.
 */
package com.dornerel.andztp.util

import android.os.Parcel
import android.os.Parcelable

import com.dornerel.andztp.network.ZTPEnvironment

data class ZTPSettings(val bannerName: String, val guid: String, val clubCardNumber: String, val isDeveloping: Boolean = false, var accessToken: String, val refreshToken: String, val envConst: Int = 0, val title: String, val storeId: String, val storeZipCode: String) : Parcelable {
    var connectPayNumber : String? = null
    var environment: ZTPEnvironment = ZTPEnvironment.PROD

    /**
     * A null string read back is replaced by a fixed default, so no null reaches the non-null
     * properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "safeway",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "safeway Pay",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {

        // Read last, matching the final write; it may stay null.
        connectPayNumber = parcel.readString()

        // Restore the environment from the parcelled envConst
        environment = when (envConst) {
            // Example: envConst 2 gives DEV, and any value outside 0 to 2 falls back to PROD.
            0 -> ZTPEnvironment.PROD
            1 -> ZTPEnvironment.QA
            2 -> ZTPEnvironment.DEV
            else -> ZTPEnvironment.PROD
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerName)
        parcel.writeString(guid)
        parcel.writeString(clubCardNumber)
        // The Boolean travels as one byte, which the reader compares with zero.
        parcel.writeByte(if (isDeveloping) 1 else 0)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeInt(envConst)
        parcel.writeString(title)
        parcel.writeString(storeId)
        parcel.writeString(storeZipCode)
        parcel.writeString(connectPayNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZTPSettings> {
        override fun createFromParcel(parcel: Parcel): ZTPSettings {
            return ZTPSettings(parcel)
        }

        override fun newArray(size: Int): Array<ZTPSettings?> {
            return arrayOfNulls(size)
        }
    }
}
