/*
 * Carries a merchant name, reference number and device id as a Gson-mapped object, and any field
 * left unset stays null.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

data class ButtonMerchantRequest(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("referenceNumber")
    val referenceNumber: String? = null,

    @SerializedName("deviceId")
    val deviceId: String? = null

)
