/*
 * Holds settings for the SSO account list and carries them between Android components as a
 * hand-written Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order: banner ordinal, login flag as 1 or 0, client map, then MFA client map.
 */
package com.dornerel.authenticator.sso.config

import android.os.Parcel
import android.os.Parcelable

import com.dornerel.authenticator.token.model.ClientMap
import com.dornerel.coreui.util.Banners

public data class SSOAccountListSettings(
        val banner: Banners,
        var isLoginRequired: Boolean = false,
        var clientMap: ClientMap? = null,
        var mfaClientMap: ClientMap? = null,
) : Parcelable {

    /**
     * This is declared outside the constructor, so it is not parceled and is not part of equals,
     * hashCode or copy; it is null after unparceling.
     */
    var guestUserText: String? = null

    constructor(source: Parcel) : this(
            Banners.values()[source.readInt()],
            1 == source.readInt(),
            source.readParcelable<ClientMap>(ClientMap::class.java.classLoader),
            source.readParcelable<ClientMap>(ClientMap::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Because the banner is stored by ordinal, reordering Banners changes which banner is read
        // back.
        writeInt(banner.ordinal)
        writeInt((if (isLoginRequired) 1 else 0))
        writeParcelable(clientMap, 0)
        writeParcelable(mfaClientMap, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SSOAccountListSettings> = object : Parcelable.Creator<SSOAccountListSettings> {
            override fun createFromParcel(source: Parcel): SSOAccountListSettings = SSOAccountListSettings(source)
            override fun newArray(size: Int): Array<SSOAccountListSettings?> = arrayOfNulls(size)
        }
    }
}
