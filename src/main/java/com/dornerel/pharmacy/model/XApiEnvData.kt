/*
 * Parcelable holder of two nullable strings, so the pair can be written to and read back from an
 * Android Parcel.
 */
package com.dornerel.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

data class XApiEnvData(
    val statusId: String?,
    val customerId: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. If the two orders differ,
     * statusId and customerId are swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusId)
        parcel.writeString(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it and rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<XApiEnvData> {
        override fun createFromParcel(parcel: Parcel): XApiEnvData {
            return XApiEnvData(parcel)
        }

        override fun newArray(size: Int): Array<XApiEnvData?> {
            return arrayOfNulls(size)
        }
    }
}
