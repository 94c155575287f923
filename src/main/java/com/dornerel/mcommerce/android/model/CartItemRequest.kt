/*
 * Gson-mapped request body for one cart line, with item, quantity, comments, subtype, substitution
 * preference and clipped coupons.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Only itemId defaults to 0; all other fields default to null, which Gson omits unless nulls are
 * serialized.
 */
data class CartItemRequest(
    @SerializedName("itemId") var itemId: Int? = 0,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("comments") var comments: String? = null,
    @SerializedName("subTypeId") var subTypeId: Int? = null,
    @SerializedName("substitutionPreference") var substitutionPreference: String? = null,
    @SerializedName("clippedCoupons") var clippedCoupons: List<ClippedCoupon?>? = null
)
