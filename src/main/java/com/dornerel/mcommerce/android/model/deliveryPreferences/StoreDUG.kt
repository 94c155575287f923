/*
 * Records a store id, its banner and a preference string, all non-nullable.
 */
package com.dornerel.mcommerce.android.model.deliveryPreferences

data class StoreDUG(
    val banner: String,
    val storeId: String,
        val storePreference: String
)
