/*
 * Carries a text option, phone number and delivery notes under same-named JSON keys.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves out null fields unless it is configured with serializeNulls.
 */
data class UpdateCustomerInfoRequest(
    @SerializedName("textOption") val textOption: Boolean? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("deliveryNotes") val deliveryNotes: String? = null
)
