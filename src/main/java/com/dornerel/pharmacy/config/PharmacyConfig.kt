/*
 * Holds pharmacy screen settings and writes them to, and rebuilds them from, a Parcel so they can
 * pass between Android components. When no colors are given, they default to the current banner's
 * colors, read at the moment an instance is built.
 */
package com.dornerel.pharmacy.config

import android.os.Parcel
import android.os.Parcelable

import com.dornerel.coreui.util.Banners

data class PharmacyConfig(val loginState: Boolean = false,
                          val analyticsPreviousPage: String? = null,
                          var channel: String? = null,
                          var locationSearchData: String? = null,
                          var primaryCTAColor: Int = Banners.getCurrentBanner().primaryButtonColor,
                          var primaryTextColor: Int = Banners.getCurrentBanner().primaryColor,
                          var isUMA: Boolean = false) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one place but not the other corrupts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readByte() != 0.toByte()) {
    }

    /**
     * Stores location as locationSearchData, always takes the banner's colors, and sets isUMA to
     * false.
     */
    constructor(loginState: Boolean, analyticsPreviousPage: String, channel: String, location: String)
            : this(
        loginState,
        analyticsPreviousPage, channel, location, Banners.getCurrentBanner().primaryButtonColor,
        Banners.getCurrentBanner().primaryColor, false
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as a single byte, 1 or 0, and read back as true for any nonzero
        // byte.
        parcel.writeByte(if (loginState) 1 else 0)
        parcel.writeString(analyticsPreviousPage)
        parcel.writeString(channel)
        parcel.writeString(locationSearchData)
        parcel.writeInt(primaryCTAColor)
        parcel.writeInt(primaryTextColor)
        parcel.writeByte(if (isUMA) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PharmacyConfig> {
        override fun createFromParcel(parcel: Parcel): PharmacyConfig {
            return PharmacyConfig(parcel)
        }

        override fun newArray(size: Int): Array<PharmacyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
