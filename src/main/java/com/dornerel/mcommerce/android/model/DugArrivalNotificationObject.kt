/*
 * Carries one nullable service type, filled by Gson from key serviceType.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class DugArrivalNotificationObject(
    @SerializedName("serviceType") val serviceType: String? = null
) {
}
