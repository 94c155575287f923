/*
 * Holds one string value keyed by banner id, category code and subcategory code.
 */
package com.dornerel.mcommerce.android.model.deliveryPreferences

data class Preference(
    val bannerId: String,
    val categoryCode: String,
    val subCategoryCode: String,
    val value: String
)
