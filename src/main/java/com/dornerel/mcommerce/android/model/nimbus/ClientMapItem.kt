/*
 * Gson model for one client map entry, binding a host name, authentication URL, client
 * credentials, service name and URI, each null when absent.
 */
package com.dornerel.mcommerce.android.model.nimbus

import com.google.gson.annotations.SerializedName

data class ClientMapItem(
    @SerializedName("hostName")
    val hostName: String? = null,
    @SerializedName("authnUrl")
    val authnUrl: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("clientSecret")
    val clientSecret: String? = null,
    @SerializedName("svcName")
    val svcName: String? = null,
    @SerializedName("uri")
    val uri: String? = null
)
