package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails

/**
 * Moves an order to another slot with a POST to /orders/reschedule/{orderId}/{slotId}.
 */
class HandleConfirmReScheduleOrder(
    suspendedDelegate: SuspendedDelegate<RescheduleOrderDetails>?,
    private val orderId: String,
    private val slotId: String
) : ErumsHandlerBase<RescheduleOrderDetails>(suspendedDelegate){

    override val version: Version
        get() = Version.V2

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override val endPoint: String
        get() = "/orders/reschedule/${orderId}/${slotId}"

    override fun getResponseType(): Class<RescheduleOrderDetails> = RescheduleOrderDetails::class.java

    override val service: Int
        get() = 2

    /**
     * orderId and slotId are sent both in the path and as query parameters. A new list is built on
     * every read, slotId first, then orderId.
     */
    override fun getQueryParameters(): MutableList<Pair<String, String>> {
            val queryParams: MutableList<Pair<String, String>> = ArrayList()
            queryParams.add(Pair("slotId", slotId))
            queryParams.add(Pair("orderId", orderId))
            return queryParams
        }

  }
