/*
 * Gson body for submitting a refund: order, store, customer and the MissingItem entries to refund.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * The customer key is spelled lower-case "customerguid" here, unlike "customerGuid" in the history
 * response.
 */
data class RefundOrderSubmissionRequest(
    @SerializedName("orderId") val orderId:String? = null,
    @SerializedName("storeNumber") val storeNumber:String? = null,
    @SerializedName("customerguid") val customerguid:String ?= null,
    @SerializedName("refundItems") val refundItems:List<MissingItem> ?= null
)
