/*
 * Carries analytics context between Android components as a Parcelable. writeToParcel writes the
 * previous page, the channel and the context map in that order, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in the same order.
 */
package com.dornerel.authenticator.oktamfa.model

import android.os.Parcel
import android.os.Parcelable

data class OktaMfaAnalyticsData(val analyticsPreviousPage: String? = null, var channel: String? = null, val defaultContextDataFromApp: Map<String, Any>? = null) :
    Parcelable {
    // Reads back the map written by writeToParcel so the parcel stays aligned
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readHashMap(OktaMfaAnalyticsData::class.java.classLoader) as? Map<String, Any>
    )

    /**
     * A Parcel has no keys, so this write order must match the constructor's reads exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsPreviousPage)
        parcel.writeString(channel)
        parcel.writeMap(defaultContextDataFromApp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static CREATOR field when it unparcels an instance.
     */
    companion object CREATOR : Parcelable.Creator<OktaMfaAnalyticsData> {
        override fun createFromParcel(parcel: Parcel): OktaMfaAnalyticsData {
            return OktaMfaAnalyticsData(parcel)
        }

        override fun newArray(size: Int): Array<OktaMfaAnalyticsData?> {
            return arrayOfNulls(size)
        }
    }
}
