/*
 * Parcelable token reference whose type, provider and id all default to null when omitted.
 */
package com.obrelia.cpsdk.external

import android.os.Parcelable
import com.obrelia.cpsdk.TokenType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferenceToken(val tokenType: TokenType? = null, val tokenProvider: String? = null, val tokenId: String? = null): Parcelable
