/*
 * Combines postal-code entries and preferences in two non-nullable lists that may be empty.
 */
package com.dornerel.mcommerce.android.model.deliveryPreferences

data class DeliveryPrefs(
    val postalCodes: List<PostalCodeData>,
    val preferences: List<Preference>
)
