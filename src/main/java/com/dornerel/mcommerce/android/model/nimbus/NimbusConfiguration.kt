/*
 * Root Gson model that nests client map entries, Features flags and a Services block beside app
 * name and ack strings, all nullable.
 */
package com.dornerel.mcommerce.android.model.nimbus

import com.google.gson.annotations.SerializedName

data class NimbusConfiguration(
    @SerializedName("clientMap")
    val clientMap: List<ClientMapItem>? = null,
    @SerializedName("features")
    val features: Features? = null,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("ack")
    val ack: String? = null,
    @SerializedName("services")
    val services: Services? = null
)
