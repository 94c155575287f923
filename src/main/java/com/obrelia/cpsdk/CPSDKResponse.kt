/*
 * Carries a transaction outcome, nonce, customer and errors, and is parcelable so it can pass
 * between Android components.
 */
package com.obrelia.cpsdk

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, and only the two component fields are read-only.
 */
@Parcelize
data class CPSDKResponse(val componentDelta: String?, val componentFallBack: String?,
                         var transactionStatus: String?, var transactionStatusCode: Int?, var referenceTransactionID: String?,
                         var transactionStatusDescription: String?, var responseVerbiage: String?,
                         var nonce:String?, var teleCheckDetails:TeleCheckDetails?, var customer: Customer?,
                         var errorDetails: List<ErrorDetails>?):Parcelable
