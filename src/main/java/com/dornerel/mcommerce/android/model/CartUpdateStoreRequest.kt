/*
 * Gson-mapped request carrying service type and delivery type, both null by default.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class CartUpdateStoreRequest (
    @SerializedName("serviceType") var serviceType: String? = null,
    @SerializedName("deliveryType") var deliveryType: String? = null
)
