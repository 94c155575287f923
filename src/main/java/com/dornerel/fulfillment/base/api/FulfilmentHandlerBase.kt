/*
 * Builds fulfilment requests from an optional NetworkConfig. The URL, query parameters and headers
 * come from that config, and domain protection turns on when its request body is
 * FulfillmentImpervaData. Successful suspended results go to the SuspendedDelegate. Subclasses
 * supply getEndPoint. The plain result and error callbacks do nothing.
 */
package com.dornerel.fulfillment.base.api

import android.os.Parcelable
import com.obdaria.core.analytics.audit.logVerbose
import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.fulfillment.base.model.FulfillmentImpervaData

abstract class FulfilmentHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>?,
    private val suspendedDelegate: SuspendedDelegate<T>
) : NWHandler<T>() {

    init {
        setLogger(LOGGER)
    }

    override fun returnResult(res: BaseNetworkResult<T>) {}

    override fun returnError(error: BaseNetworkError) {
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

    override fun getUrl(): String {
        // Joins the parts with no separators, so "A/", base endpoint "b/" and endpoint "c" give
        // "A/b/c".
        return "${networkConfig?.baseUrl}${getBaseEndpoint()}${getEndPoint()}"
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Uses the parent's defaults when the config or its list is null.
        return networkConfig?.queryParams ?: super.getQueryParameters()
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return networkConfig?.serviceHeaders ?: super.getHeaders()
    }

    abstract fun getEndPoint(): String

    open fun getBaseEndpoint() = ""

    override fun getErrorLabelName(): String {
        // Removes every "Handle" from the class name, so OrderHandle becomes Order.
        return javaClass.simpleName.replace("Handle", "")
    }

    override fun enableDomainProtection(): Boolean {
        // True only when the body is FulfillmentImpervaData with its flag set. Any other body, or
        // no config, gives false.
        return (networkConfig?.requestBody as? FulfillmentImpervaData)?.enableImpervaProtection
            ?: false
    }

    override fun getDomainKey(): String? {
        return (networkConfig?.requestBody as? FulfillmentImpervaData)?.domainKey
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        suspendedDelegate.onSuccess(res.getOutputContent())
    }

    companion object {
        /**
         * One logger shared by all handlers and installed in init.
         */
        private val LOGGER: BaseNWHandler.NetworkLogger = object : BaseNWHandler.NetworkLogger {
            override fun log(tag: String, msg: String) {
                logVerbose(tag, msg, true)
            }
        }
    }
}
