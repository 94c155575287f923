/*
 * Holds pickup settings read from JSON: pickup configurations, pickup location strings and two
 * email groups, each null when its key is absent.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class PickUpFeature(

    @SerializedName("pickupConfig")
    val pickupConfig: List<PickupConfig>? = null,

    @SerializedName("pickupLocations")
    val pickupLocations: List<String>? = null,

    @SerializedName("emailGroup1")
    val emailGroup1: List<String>? = null,

    @SerializedName("emailGroup2")
    val emailGroup2: List<String>? = null
)
