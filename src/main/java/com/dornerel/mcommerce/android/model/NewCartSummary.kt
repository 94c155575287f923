/*
 * Holds the cart totals, savings and item counts that Gson reads from a JSON cart summary, with
 * each field mapped to its JSON key. Every field is nullable or defaulted, so missing keys leave
 * null or false, and callers must null-check before using any amount. The qualifying dollar amount
 * has two JSON sources, and the one method picks between them from a global feature flag and a
 * caller flag.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.order.CardSavings
import com.dornerel.mcommerce.android.util.Features

/**
 * Because every constructor parameter has a default, Kotlin generates a no-arg constructor, so
 * Gson starts from these defaults. The JvmName annotations pin accessor names for Java callers,
 * keeping "setHasRestrictedItems" without the "is" prefix. promoItems has no SerializedName, so it
 * is read from the JSON key "promoItems".
 */
data class NewCartSummary(
        @SerializedName("estimatedClubCardSavings")
        @get:JvmName("getEstimatedClubCardSavings")
        @set:JvmName("setEstimatedClubCardSavings")
        var estimatedClubCardSavings: Double? = null,
        @SerializedName("totalEstimatedPrice")
        @get:JvmName("getTotalEstimatedPrice")
        @set:JvmName("setTotalEstimatedPrice")
        var totalEstimatedPrice: Double? = null,
        @SerializedName("totalEstimatedPriceWithTax")
        val totalEstimatedPriceWithTax: Double? = null,
        @SerializedName("qualifyingDollarValue")
        @get:JvmName("getQualifyingDollarValue")
        @set:JvmName("setQualifyingDollarValue")
        var qualifyingDollarValue: Double? = null,
        @SerializedName("qualifyingDollarValueWYSIWYG")
        @get:JvmName("getQualifyingDollarValueWYSIWYG")
        @set:JvmName("setQualifyingDollarValueWYSIWYG")
        var qualifyingDollarValueWYSIWYG: Double? = null,
        @SerializedName("totalItemQuantity")
        @get:JvmName("getTotalItemQuantity")
        @set:JvmName("setTotalItemQuantity")
        var totalItemQuantity: Int? = null,
        @SerializedName("itemCount")
        @get:JvmName("getItemCount")
        @set:JvmName("setItemCount")
        var itemCount: Int? = null,
        @SerializedName("totalBasePrice")
        @get:JvmName("getTotalBasePrice")
        @set:JvmName("setTotalBasePrice")
        var totalBasePrice: Double? = null,
        @SerializedName("hasRestrictedItems")
        @get:JvmName("isHasRestrictedItems")
        @set:JvmName("setHasRestrictedItems")
        var isHasRestrictedItems: Boolean = false,
        var promoItems: ArrayList<PromoItem>? = null,
        @SerializedName("transactionTotal")
        @get:JvmName("getTransactionTotal")
        @set:JvmName("setTransactionTotal")
        var transactionTotal: Double? = null,
        @SerializedName("totalCardSavings")
        @get:JvmName("getTotalCardSavings")
        @set:JvmName("setTotalCardSavings")
        var totalCardSavings: Double? = null,
        @SerializedName("cardSavings")
        @get:JvmName("getCardSavings")
        @set:JvmName("setCardSavings")
        var cardSavings: List<CardSavings>? = null
) {
        // Uses the WYSIWYG value only when both the feature flag and the caller enable it
        fun qualifyingDollarValue(isWYSIWYGEnabled: Boolean): Double? {
                // There is no fallback between the two fields. With both flags true, a null
                // WYSIWYG value returns null even when qualifyingDollarValue is 12.5. If either
                // flag is false, the plain value comes back, null included.
                return if (Features.WYSIWYG1B && isWYSIWYGEnabled) qualifyingDollarValueWYSIWYG else qualifyingDollarValue
        }
}
