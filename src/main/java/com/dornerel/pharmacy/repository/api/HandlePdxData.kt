/*
 * Posts an immunization form to the configured base URL plus /immunizationform, with PdxRequest
 * serialized by Gson as the body. The parsed PdxResponse goes to the delegate through the
 * inherited success path. On failure, PharmacyHandlerBase logs the error first, then the delegate
 * gets the raw error text and HTTP status.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.PdxRequest
import com.dornerel.pharmacy.model.PdxResponse

private const val END_POINT = "/immunizationform"

class HandlePdxData(
    private val nwConfig: NetworkConfig<Parcelable>,
    private val requestBody: PdxRequest,
    private val suspendedDelegate: SuspendedDelegate<PdxResponse>
) : PharmacyHandlerBase<PdxResponse>(nwConfig, suspendedDelegate){

    override fun getEndPoint(): String = END_POINT

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getResponseType(): Class<PdxResponse> = PdxResponse::class.java

    override fun getRequestData(): String {
        return Gson().toJson(requestBody)
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        super.returnSuspendedError(error)
        // The status fills both the code string and the numeric status, so 500 becomes "500" and
        // 500.
        val networkError =
            NetworkErrorWrapper(error.errorString, error.httpStatus.toString(), error.httpStatus)

        // The tag is the class name without "Handle", here "PdxData".
        networkError.tag = getErrorLabelName()
        suspendedDelegate.onError(networkError)
    }
}
