/*
 * Carries seven nullable reset-password strings as a Parcelable; values are written and read back
 * by position, so writeToParcel and the parcel constructor must keep one order.
 */
package com.dornerel.authenticator.resetpassword.model

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordRequest(
    val banner: String? = null,
    val emailId: String? = null,
    val targetURL: String? = null,
    val recoveryToken: String? =null,
    val expiresAt: String? = null,
    val newPassword: String? = null,
    val stateToken: String? = null
) : Parcelable {
    /**
     * Reads banner first and stateToken last; adding or moving a field on one side only shifts
     * every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(emailId)
        parcel.writeString(targetURL)
        parcel.writeString(recoveryToken)
        parcel.writeString(expiresAt)
        parcel.writeString(newPassword)
        parcel.writeString(stateToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel; newArray leaves every slot
     * null.
     */
    companion object CREATOR : Parcelable.Creator<ResetPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordRequest {
            return ResetPasswordRequest(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
