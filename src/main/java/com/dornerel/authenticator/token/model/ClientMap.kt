/*
 * Holds a client's host, URI, authentication URL, credentials and MFA flag, builds a Basic
 * authorization header from the credentials, and writes itself to and rebuilds itself from a
 * Parcel. The Parcel constructor reads fields in the same order writeToParcel writes them, with
 * the boolean carried as an int.
 */
package com.dornerel.authenticator.token.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * Client endpoint and credential settings.  This is Parcelable so it can be
 * passed between components.
 *
 * Data classes automagically implement equals, hashcode, and toString
 */
data class ClientMap(val hostName: String?,
                     val uri: String?,
                     val authnUrl: String?,
                     val clientId: String?,
                     val clientSecret: String?,
                     val isMfaUser: Boolean = false) : Parcelable {

    /**
     * Recomputed on each read: clientId and clientSecret are joined by a colon, then
     * Base64-encoded without line breaks after the Basic prefix; a null part appends the text
     * null.
     */
    val encodedHeaders: String
        get() {
            val keyPair = StringBuilder()
                    .append(clientId)
                    .append(":")
                    .append(clientSecret)
                    .toString()
            return StringBuilder()
                    .append("Basic ")
                    .append(Base64.encodeToString(keyPair.toByteArray(), Base64.NO_WRAP))
                    .toString()
        }

    override fun describeContents() = 0

    /**
     * Write order must match the Parcel constructor's read order, or values shift into the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(hostName)
        writeString(uri)
        writeString(authnUrl)
        writeString(clientId)
        writeString(clientSecret)
        writeInt((if (isMfaUser) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientMap> = object : Parcelable.Creator<ClientMap> {
            override fun createFromParcel(source: Parcel): ClientMap = ClientMap(source)

            override fun newArray(size: Int): Array<ClientMap?> = arrayOfNulls(size)
        }
    }

    /**
     * Any int other than 1 reads back as false.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            1 == source.readInt()
    )
}
