/*
 * Carries an order id and customer identifiers for Gson; each field is optional and defaults to
 * null.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class RefundOrderDetailsRequest (
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("customerguid") val customerguid: String? = null,
    @SerializedName("customeremail") val customeremail: String? = null
)
