/*
 * Parcelable holder pairing an optional payment type with its reference token.
 */
package com.obrelia.cpsdk.external

import android.os.Parcelable
import com.obrelia.cpsdk.PaymentType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CPSaveAccountResponse(val type: PaymentType?, val token: ReferenceToken): Parcelable
