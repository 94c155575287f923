/*
 * Holds pickup location settings that Gson reads from JSON; absent keys leave fields null.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * priority is Int?, so a missing key gives null, not zero.
 */
data class PickupConfig (
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("priority")
        val priority: Int? = null,

        @SerializedName("locationType")
        val locationType: String? = null,

        @SerializedName("name")
        val name: String? = null
)
