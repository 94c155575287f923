/*
 * Gson request body that reports an arrival status event, with keys taken from @SerializedName.
 * source defaults to DUG_ARRIVAL_UPDATE_STATUS_SOURCE, and data is a var so it can be set after
 * construction.
 */
package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

data class DugArrivalStatusUpdateRequest(

    @SerializedName("event") val event: Event? = null,

    @SerializedName("eventTimeStamp") val eventTimeStamp: String? = null,

    @SerializedName("ffoOrderNumber") val ffoOrderNumber: String? = null,

    @SerializedName("orderNumber") val orderNumber: String? = null,

    @SerializedName("source") val source: String? = DUG_ARRIVAL_UPDATE_STATUS_SOURCE,

    @SerializedName("storeNumber") val storeNumber: String? = null,

    @SerializedName("data") var data: UpdateStatusData? = null
)
