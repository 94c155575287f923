/*
 * Parcelable domain-protection flag and key, read by FulfilmentHandlerBase.
 */
package com.dornerel.fulfillment.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FulfillmentImpervaData(
    val enableImpervaProtection: Boolean,
    val domainKey: String
) : Parcelable
