/*
 * Describes a request to /subscription/admin/cancel/reasons that sends no query parameters and
 * reads the reply as CancellationReasons.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.CancellationReasons

import kotlin.Pair

class HandleDeliverySubscriptionCancelReasons(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<CancellationReasons>?,
) : ErumsHandlerBase<CancellationReasons>(suspendedDelegate) {

    override fun getQueryParameters(): List<Pair<String, String>> {
        return emptyList()
    }
    override fun getEndPoint(): String = "/subscription/admin/cancel/reasons"
    override fun getResponseType(): Class<CancellationReasons> {
        return CancellationReasons::class.java
    }

    /**
     * A null response skips the let block and reaches the run block, so it is rejected just as a
     * response with a null data field is.
     */
    override fun isValidResponse(response: CancellationReasons?) =
        response?.let {
            it.data != null
        } ?: kotlin.run { false }

    override fun getService() = 8

}
