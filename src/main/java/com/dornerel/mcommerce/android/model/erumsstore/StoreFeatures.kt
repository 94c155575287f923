/*
 * Holds store feature flags that Gson fills from the annotated JSON keys; any missing key leaves
 * its flag null.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

data class StoreFeatures(

    @SerializedName("isErumStore") val isErumStore: Boolean? = null,
    @SerializedName("isGuestCartEnabled") val isGuestCartEnabled: Boolean? = null,
    @SerializedName("isMFC") val isMFC: Boolean? = null
)
