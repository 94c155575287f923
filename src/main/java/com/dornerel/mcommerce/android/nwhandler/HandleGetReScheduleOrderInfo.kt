/*
 * Fetches the edit and reschedule details of an order through ErumsHandlerBase. The V2 path is
 * built from storeId and orderId, optional query parameters are added, and the reply is parsed
 * into RescheduleOrderDetails.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails

class HandleGetReScheduleOrderInfo(
    suspendedDelegate: SuspendedDelegate<RescheduleOrderDetails>?,
    private val version: String? = null,
    private val orderId: String,
    private val fulfillmentType: String? = null,
    private val storeId: String
) : ErumsHandlerBase<RescheduleOrderDetails>(suspendedDelegate) {

    override fun getVersion() = Version.V2

    override fun getEndPoint(): String {
        return "/orders/$storeId/$orderId/edits"
    }

    override fun getResponseType(): Class<RescheduleOrderDetails> {
        return RescheduleOrderDetails::class.java
    }

    /**
     * Parameters are added in the order version, storeId, fulfillmentType, and the two optional
     * ones are skipped when null. For example, version null, storeId "12" and fulfillmentType
     * "DELIVERY" give [(storeId,12),(fulfillmentType,DELIVERY)]. storeId is sent both here and in
     * the path.
     */
    override fun getQueryParameters(): List<Pair<String, String>> {
        val queryParams = mutableListOf<Pair<String, String>>()
        version?.let {
            queryParams.add(Pair("version", version))
        }
        queryParams.add(Pair("storeId", storeId))
        fulfillmentType?.let {
            queryParams.add(Pair("fulfillmentType", fulfillmentType))
        }
        return queryParams
    }

    override fun getService(): Int {
        return 2
    }
}
