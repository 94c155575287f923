/*
 * Gson-mapped cart totals for cost, estimated club card savings and item count, each defaulting to
 * zero.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

class CartSummary {
    @SerializedName("cost")
    var cost: Double = 0.0

    /**
     * This JSON key starts with a capital E, unlike the other keys.
     */
    @SerializedName("EstimatedClubCardSavings")
    var estimatedClubCardSavings: Double = 0.0

    @SerializedName("itemsCount")
    var itemsCount: Int = 0

    override fun toString(): String {
        return "CartSummary{cost = '$cost',estimatedClubCardSavings = '$estimatedClubCardSavings',itemsCount = '$itemsCount'}"
    }
}
