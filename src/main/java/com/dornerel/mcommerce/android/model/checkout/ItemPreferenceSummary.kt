/*
 * Holds per-order counts of items by substitution preference, read by Gson from JSON and
 * serializable for passing whole.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each count accepts either its primary key or the listed alternate key; a missing key leaves it
 * null, not zero.
 */
data class ItemPreferenceSummary (

    @SerializedName(value = "sameSizeDifferentBrandCount", alternate = ["sameBrandCount"]) val sameSizeDifferentBrandCount: Int? = null,
    @SerializedName(value = "noSubstitutionCount", alternate = ["noSubstitutionsCount"]) val noSubstitutionCount: Int? = null,
    @SerializedName(value = "sameBrandDifferentSizeCount", alternate = ["sameSizeCount"]) val sameBrandDifferentSizeCount: Int? = null
) : Serializable
