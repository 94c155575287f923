/*
 * Account entry that Android can pass between components as a Parcel; the secondary constructor
 * reads the fields back in the same order writeToParcel writes them.
 */
package com.dornerel.authenticator.sso.model

import android.os.Parcel
import android.os.Parcelable

data class AppsAccount(
    val email: String? = null,
    val banner: MutableList<String>? = null,
    var isSelected: Boolean,
    var refreshToken: String? = null,
    var isMfaUser: Boolean = false,
    var isPhoneType: Boolean = false,

    ) : Parcelable {
    /**
     * Read order must match writeToParcel exactly (email, banner, isSelected, refreshToken,
     * isMfaUser, isPhoneType), or every later field is misread.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        mutableListOf<String>().apply {
            // A fresh list is always filled here, so banner is never null after unparcelling.
            source.readList(this, String::class.java.classLoader)
        },
        1 == source.readInt(),
        source.readString(),
        1 == source.readInt(),
        1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeList(banner)
        writeInt((if (isSelected) 1 else 0))
        writeString(refreshToken)
        writeInt((if (isMfaUser) 1 else 0))
        writeInt((if (isPhoneType) 1 else 0))
    }


    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which the Parcelable framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppsAccount> = object : Parcelable.Creator<AppsAccount> {
            override fun createFromParcel(source: Parcel): AppsAccount = AppsAccount(source)
            override fun newArray(size: Int): Array<AppsAccount?> = arrayOfNulls(size)
        }
    }
}
