/*
 * Request body with a service type, banner and store id; by default Gson leaves null fields out of
 * the output.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

data class DeliveryPreferenceRequest(
    @SerializedName("serviceType")
    val serviceType: String? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("storeId")
    val storeId: Int? = null
)
