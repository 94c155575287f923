/*
 * Carries a status update as JSON fields via Gson, with each field nullable so absent keys stay
 * null.
 */
package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

data class UpdateStatusData( @SerializedName("eta") val eta: String? = null,
                             @SerializedName("fe_screen_status") val feScreenStatus: Event? = null,
                             @SerializedName("serviceType")val serviceType: String? = "DUG",
                             @SerializedName("parkedSpot") val parkedSpot: String? =null,
                             @SerializedName("vehicleDet")val vehicleDet: String? = null,
                             @SerializedName("lat") val lat:String? =null,
                             @SerializedName("lng") val lng:String? =null,
                             @SerializedName("status") val status: String? =null
)
