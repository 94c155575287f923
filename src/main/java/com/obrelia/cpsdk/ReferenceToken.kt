/*
 * Optional token type, provider and id; @Parcelize generates the Parcelable code for passing
 * instances between Android components.
 */
package com.obrelia.cpsdk

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferenceToken(
    val tokenType: TokenType? = null,
    val tokenProvider: String? = null,
    val tokenId: String? = null
) : Parcelable
