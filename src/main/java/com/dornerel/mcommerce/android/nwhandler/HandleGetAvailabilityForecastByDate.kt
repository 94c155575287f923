/*
 * Requests the slot availability forecast from a given date for one store, with every filter sent
 * as a query parameter after the base ones. A result is valid only when it holds a list of
 * available slots.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast

class HandleGetAvailabilityForecastByDate(
    delegate: SuspendedDelegate<AvailabilityForecast>?,
    val date: String,
    val storeId: String,
    val serviceType: String,
    val deliveryType: String,
    val slotDays: Int,
    val slotPlan: String
) : ErumsHandlerBase<AvailabilityForecast>(delegate) {

    override fun getService(): Int = 3

    override fun getEndPoint(): String = "/slots/availabilityForecast"

    override fun getResponseType(): Class<AvailabilityForecast> = AvailabilityForecast::class.java

    override fun getQueryParameters(): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            addAll(super.getQueryParameters())
            add("storeId" to storeId)
            add("slotDate" to date)
            add("serviceType" to serviceType)
            add("deliveryType" to deliveryType)
            add("slotPlan" to slotPlan)
            // The day count is sent as text, so slotDays 7 goes out as "7".
            add("slotDays" to slotDays.toString())
        }
    }

    /**
     * A response whose availableSlots is null is treated as invalid, even if the rest of it
     * parsed.
     */
    override fun isValidResponse(response: AvailabilityForecast?): Boolean {
        return response?.availableSlots != null
    }
}
