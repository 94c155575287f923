/*
 * Holds a preference record mapped by Gson; every field defaults to null, so any key missing from
 * the JSON stays null.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * autoEnroll and autoRenew are Boolean?, so each has three states: true, false, or null when
 * absent. Callers must treat null apart from false.
 */
data class Preferences(
        @SerializedName("autoEnroll") val autoEnroll: Boolean? = null,
        @SerializedName("autoRenew") val autoRenew: Boolean? = null,
        @SerializedName("categoryCode") val categoryCode: String? = null,
        @SerializedName("effectiveTimePeriods") val effectiveTimePeriods: ArrayList<EffectiveTimePeriods>? = null,
        @SerializedName("offer") val offer: Offers? = null,
        @SerializedName("optChoices") val optChoices: ArrayList<OptChoices>? = null,
        @SerializedName("serviceType") val serviceType: String? = null,
        @SerializedName("subCategoryCode") val subCategoryCode: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("type") val type: String? = null
)
