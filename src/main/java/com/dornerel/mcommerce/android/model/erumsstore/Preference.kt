package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

/**
 * One customer preference of a banner, e.g. category "FULFILLMENT", sub-category "METHOD" with
 * value "DELIVERY", "DUG" or "J4U".
 */
data class Preference(
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("subCategoryCode")
    val subCategoryCode: String? = null,
    @SerializedName("value")
    val value: String? = null
)
