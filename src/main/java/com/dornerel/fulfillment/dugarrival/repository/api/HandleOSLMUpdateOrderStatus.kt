/*
 * Posts a dug-arrival status update event to the arrival endpoint, sending the caller-built
 * request object as the JSON body. Headers and the mapping of failed responses come from
 * OSLMHandlerBase.
 */
package com.dornerel.fulfillment.dugarrival.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateResponse

internal class HandleOSLMUpdateOrderStatus(
    private val dugArrivalStatusUpdateRequest: DugArrivalStatusUpdateRequest?,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<DugArrivalStatusUpdateResponse>
): OSLMHandlerBase<DugArrivalStatusUpdateResponse>(networkConfig, suspendedDelegate) {

    override fun getResponseType(): Class<DugArrivalStatusUpdateResponse> {
        return DugArrivalStatusUpdateResponse::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        // The request is serialized as given and is not checked. If the request is null, Gson
        // writes the JSON literal null as the whole body.
        return Gson().toJson(dugArrivalStatusUpdateRequest)
    }

    override fun getEndPoint(): String {
        // This path uses a different API prefix and version from the order-details endpoint, so
        // each handler's path must be kept separately.
        return "/arrival/api/v1/event/mobileevents"
    }
}
