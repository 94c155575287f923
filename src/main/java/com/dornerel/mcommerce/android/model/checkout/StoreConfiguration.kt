/*
 * Gson-mapped store flags; each is a nullable Boolean, so an absent JSON field reads as null, not
 * false.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName

data class StoreConfiguration(
    @SerializedName("isSNAPEligible") val isSNAPEligible: Boolean? = null,
    @SerializedName("isFullAuthEnabled") val isFullAuthEnabled: Boolean? = null
)
