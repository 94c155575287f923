/*
 * Describes a time period whose dates, times, duration and type stay as raw strings from JSON.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class EffectiveTimePeriods(

    @SerializedName("duration") val duration: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("inclusiveInd") val inclusiveInd: Int? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("type") val type: String? = null
)
