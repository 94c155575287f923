/*
 * Gson model of feature flags read from JSON keys of the same names; each flag is a nullable
 * Boolean, so null marks a missing key, distinct from false.
 */
package com.dornerel.mcommerce.android.model.nimbus

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("oa")
    val oa: Boolean? = null,
    @SerializedName("ad")
    val ad: Boolean? = null,
    @SerializedName("oakp")
    val oakp: Boolean? = null,
    @SerializedName("oasso")
    val oasso: Boolean? = null,
    @SerializedName("isDeliverySupported")
    val isDeliverySupported: Boolean? = null,
    @SerializedName("er")
    val er: Boolean? = null,
    @SerializedName("oaje")
    val oaje: Boolean? = null
)
