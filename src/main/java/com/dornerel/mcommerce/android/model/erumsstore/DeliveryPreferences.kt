/*
 * Holds one preference value under a category and subcategory code; each field maps to its
 * same-named JSON key.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

data class DeliveryPreferences(
    @SerializedName("subCategoryCode")
    val subCategoryCode: String? = null,
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("value")
    val value: String? = null
)
