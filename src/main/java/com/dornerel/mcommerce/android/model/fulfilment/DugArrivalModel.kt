package com.dornerel.mcommerce.android.model.fulfilment

import com.google.gson.annotations.SerializedName

/**
 * ClassName    : DugArrivalModel
 * Description  : DugArrivalModel is a Pojo class to hold ETA, waitTime and apiCallFrequency
 */
data class DugArrivalModel(
    /***
     Service response is null or empty then default to 10 minutes.
     value 0 should be handled in code.
     * */
    @SerializedName("etaTimeInterval")
    val etaTimeIntervalInMinutes: Int? = DEFAULT_VALUE_ETA_TIME_INTERVAL,

    /***
     * Service response is null or empty then default to 5 minutes.
     * value 0 should be handled in code.
     * */
    @SerializedName("customerArrivedWaitTime")
    val customerArrivedWaitTimeInMinutes: Int? = DEFAULT_VALUE_CUSTOMER_ARRIVED_WAIT_TIME,

    /***
     * Service response is null or empty then default to 30 seconds.
     * value 0 should be handled in code.
     * */
    @SerializedName("apiCallFrequency")
    val apiCallFrequencyInSeconds: Int? = DEFAULT_VALUE_API_CALL_FREQUENCY,

    /***
    Service response is null or empty then default to 100.
     value 0 should be handled in code.
    * */
    @SerializedName("geoFenceCircleRadius")
    val geoFenceCircleRadius: Int? = DEFAULT_VALUE_GEO_FENCE_CIRCLE_RADIUS,

    /***
     * Service response is null or empty then default to 120.
     * value 0 should be handled in code.
     * */
    @SerializedName("locationShareApiCallFrequency")
    val locationShareApiCallFrequency: Int? = DEFAULT_VALUE_LOCATION_SHARE_API_CALL_FREQUENCY

) {
    /**
     * Fallbacks for keys missing from the response. Every constructor parameter has a default, so
     * Gson can use the no-arg constructor and absent keys keep these values. An explicit JSON null
     * still becomes null.
     */
    companion object {
        const val DEFAULT_VALUE_ETA_TIME_INTERVAL = 10
        const val DEFAULT_VALUE_CUSTOMER_ARRIVED_WAIT_TIME = 5
        /**
         * This value is in seconds, unlike the two minute values above, so 30 means a half-minute
         * interval.
         */
        const val DEFAULT_VALUE_API_CALL_FREQUENCY = 30
        const val DEFAULT_VALUE_GEO_FENCE_CIRCLE_RADIUS = 100
        const val DEFAULT_VALUE_LOCATION_SHARE_API_CALL_FREQUENCY = 120
    }
}
