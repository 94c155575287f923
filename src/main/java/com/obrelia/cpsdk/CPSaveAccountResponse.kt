/*
 * Parcelable result of saving an account: an optional payment type plus a required reference
 * token.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CPSaveAccountResponse(
        val type: PaymentType?,
        val token: ReferenceToken
) : Parcelable
