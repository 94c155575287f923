/*
 * Posts a request to move one order to a chosen delivery slot, using the version 2 endpoint on
 * service 2. The RescheduleOrderDetails result is passed to a suspending delegate. The order and
 * slot ids appear both in the path and as query parameters.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails

class HandleConfirmReScheduleOrder(
    suspendedDelegate: SuspendedDelegate<RescheduleOrderDetails>?,
    private val orderId: String,
    private val slotId: String
) : ErumsHandlerBase<RescheduleOrderDetails>(suspendedDelegate){

    override fun getVersion(): Version = Version.V2

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getEndPoint(): String = "/orders/reschedule/${orderId}/${slotId}"

    override fun getResponseType(): Class<RescheduleOrderDetails> = RescheduleOrderDetails::class.java

    override fun getService(): Int = 2

    /**
     * The base class parameters are not included, so only slotId and orderId are sent, in that
     * order.
     */
    override fun getQueryParameters(): MutableList<Pair<String, String>> {
            val queryParams: MutableList<Pair<String, String>> = ArrayList()
            queryParams.add(Pair("slotId", slotId))
            queryParams.add(Pair("orderId", orderId))
            return queryParams
        }

  }
