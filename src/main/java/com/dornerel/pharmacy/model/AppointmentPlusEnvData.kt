/*
 * Carries three nullable IDs for a status, a customer and a status update, so Android can pass
 * them between components as a Parcelable.
 */
package com.dornerel.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

data class AppointmentPlusEnvData(
    val statusId: String?,
    val customerId: String?,
    val statusUpdateId: String?
) : Parcelable {
    /**
     * Reads the values in the same order writeToParcel writes them; if either order changes
     * without the other, the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusId)
        parcel.writeString(customerId)
        parcel.writeString(statusUpdateId)
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel and to make typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentPlusEnvData> {
        override fun createFromParcel(parcel: Parcel): AppointmentPlusEnvData {
            return AppointmentPlusEnvData(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentPlusEnvData?> {
            return arrayOfNulls(size)
        }
    }
}
