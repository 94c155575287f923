/*
 * Holds sixteen read-only nullable String fields for a payment, from amount and URLs to response
 * and approval codes, as one Parcelable value. Because even amount is text, callers must
 * null-check and parse it themselves.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TeleCheckDetails(val accessId: String?,
                                     val amount: String?,
                                     val cancelUrl: String?,
                                     val currency: String?,
                                     val description: String?,
                                     val merchantId: String?,
                                     val merchantReference: String?,
                                     val paymentType: String?,
                                     val requestSignature: String?,
                                     val returnUrl: String?,
                                     val transactionId: String?,
                                     val tckResponseCode: String?,
                                     val approvalCode: String?,
                                     val displayText: String?,
                                     val sequenceId: String?,
                                     val ecaOfferCode: String?) : Parcelable
