/*
 * Wraps a single household id read from the JSON key householdId.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class HouseholdAccount(
    @SerializedName("householdId")
    val householdId: String? = null)
