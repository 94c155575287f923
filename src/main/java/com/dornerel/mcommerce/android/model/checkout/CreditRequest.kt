/*
 * Request body with cart id, appliedCoa and redeem amount, all sent as nullable strings, unlike
 * the Double appliedCoa in BaseOrderSummary.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName

data class CreditRequest(
    @SerializedName("cartId")
    val cartId: String? = null,
    @SerializedName("appliedCoa")
    val appliedCoa: String? = null,
    @SerializedName("redeemAmount")
    val redeemAmount: String? = null)
