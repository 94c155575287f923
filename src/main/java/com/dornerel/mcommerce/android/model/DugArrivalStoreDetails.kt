/*
 * Gson fills store id and phone number; each stays null when absent.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class DugArrivalStoreDetails(
    @SerializedName("storeId") val storeId: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null
) {
}
