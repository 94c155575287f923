/*
 * Carries a list of Preference entries together with a list of StoreDUG entries.
 */
package com.dornerel.mcommerce.android.model.deliveryPreferences

data class DUGStoreUpdate(
    val preferences: List<Preference>,
    val stores: List<StoreDUG>
)
