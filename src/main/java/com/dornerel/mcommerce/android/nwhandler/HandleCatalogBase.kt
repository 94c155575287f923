/*
 * Builds the catalog service requests and routes their results for the concrete catalog handlers.
 * Each subclass supplies a service id and an endpoint, and the base turns these into the request
 * URL and the subscription-key headers. Parsed results go to one of two callbacks: the plain
 * `delegate` through `returnResult`, or the coroutine `suspendedDelegate` through
 * `returnSuspendedResult` and `showError`. Error bodies are read as JSON for their message and
 * code, with the HTTP status as the fallback. `getChannel` turns the stored delivery preference
 * into an optional "channel" query pair, but only when a feature flag is on.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

abstract class HandleCatalogBase<T>(val delegate: NWHandlerBaseNetworkModule.Delegate<T>? = null) : NWHandlerBaseNetworkModule<T>(delegate) {
    /**
     * Delegating to this() leaves `delegate` null, so with this constructor `returnResult` reaches
     * no one and only the suspending path reports results. The assignment runs after the property
     * initializer, so the null default does not overwrite it.
     */
    constructor(suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>?) : this() {
        this.suspendedDelegate = suspendedDelegate
    }

    /**
     * Service ids returned by `getService`; they pick both the base URL in `getUrl` and the
     * subscription key in `getHeaders`.
     */
    companion object {
        const val CATALOG_SERVICES: Int = 1
        const val PRODUCT_SERVICES: Int = 2
        const val PRODUCT_DETAILS_SERVICES: Int = 3
        const val CATALOG_DEALS: Int = 4

        private const val IN_STORE: String = "INSTORE"
        private const val PICKUP: String = "PUP"
        private const val DELIVERY: String = "DLY"
    }

    // Selected delivery preference type -> channel value sent to the catalog service
    protected var fulfillment: Map<Int, String> = mapOf(
        3 to IN_STORE,
        6 to PICKUP,
        2 to DELIVERY
    )

    /**
     * Joins the environment's base URL for the service with the subclass endpoint. For example,
     * PRODUCT_DETAILS_SERVICES with endpoint "/products/42" gives productDetailsUrl followed by
     * "/products/42". An unknown id only logs, and the URL is then the bare endpoint.
     */
    override fun getUrl(): String =
        StringBuilder().apply {
            when (getService()) {
                CATALOG_SERVICES -> {
                    append(Settings.getServerEnv().catalogEnv.catalogUrl)
                }

                PRODUCT_SERVICES -> {
                    append(Settings.getServerEnv().catalogEnv.productUrl)
                }

                PRODUCT_DETAILS_SERVICES -> {
                    append(Settings.getServerEnv().catalogEnv.productDetailsUrl)
                }

                CATALOG_DEALS -> {
                    append(Settings.getServerEnv().catalogEnv.catalogDealsUrl)
                }

                else -> {
                    LogAdapter.error(
                        this@HandleCatalogBase.javaClass.simpleName,
                        "the service should be either CATALOG_SERVICES or PRODUCT_SERVICES or CATALOG_DEALS"
                    )
                }
            }
        }.append(getEndPoint()).toString()

    protected var suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>? = null

    abstract fun getService(): Int

    abstract fun getEndPoint(): String

    /**
     * A non-null `outputContent` goes to onSuccess and the method returns. A null one is reported
     * through onError as a JSON-parse error, carrying the HTTP status and `handlerErrorLabelName`.
     */
    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        res.outputContent?.let {
            suspendedDelegate?.onSuccess(it)
            return
        }
        suspendedDelegate?.onError(
            NetworkError(
                ERROR_JSON_PARSE.errorCode, ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode, handlerErrorLabelName
            )
        )
    }

    /**
     * Forwards only to the suspending delegate. A handler built with the plain delegate gets no
     * onFailure call from here.
     */
    override suspend fun showError(networkError: NetworkError) {
        suspendedDelegate?.onFailure(networkError)
    }

    override fun returnResult(res: BaseNetworkResult<T>) {
        res.outputContent?.let {
            delegate?.onSuccess(it)
            return
        }
        delegate?.onError(
            NetworkError(
                ERROR_JSON_PARSE.errorCode, ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode, handlerErrorLabelName
            )
        )
    }

    /**
     * Error body {"errorMessage":"Sold out"} gives "Sold out". A body of {} with status 404 gives
     * "404". A null error or a null body gives the parse-error message. A body that is not JSON
     * throws, is reported, and also ends with the parse-error message.
     */
    override fun getAPIErrorMessage(apiError: BaseNetworkError?): String {
        try {
            apiError?.errorString?.let {
                val errorJson = JSONObject(it)
                return if (errorJson.has("errorMessage")) {
                    return errorJson.getString("errorMessage")
                } else {
                    apiError.httpStatus.toString()
                }
            }
            return ERROR_JSON_PARSE.errorMessage
        } catch (e: Exception) {
            reportError(e)
        }
        return ERROR_JSON_PARSE.errorMessage
    }

    /**
     * Same fallbacks as `getAPIErrorMessage`, but it reads the "errorCode" field and returns the
     * parse-error code instead of its message.
     */
    override fun getAPIErrorCode(apiError: BaseNetworkError?): String {
        try {
            apiError?.errorString?.let {
                val errorJson = JSONObject(it)
                return if (errorJson.has("errorCode")) {
                    errorJson.getString("errorCode")
                } else {
                    apiError.httpStatus.toString()
                }
            }
            return ERROR_JSON_PARSE.errorCode
        } catch (e: Exception) {
            reportError(e)
        }
        return ERROR_JSON_PARSE.errorCode
    }

    override fun getHeaders(): MutableList<Pair<String, String>> {
        // Copies `commonHeaders` so the additions below stay in this request's list.
        val header = commonHeaders.toMutableList()
        // Deals calls are sent with their own subscription key; every other service uses the
        // general catalog key under the same header name.
        if (getService() == CATALOG_DEALS) {
            header.add(
                Pair(
                    NWHandlerBaseNetworkModule.HDR.APIM_KEY.toString(),
                    Settings.getServerEnv().catalogEnv.dealsSubscriptionKey
                )
            )
        } else {
            header.add(
                Pair(
                    NWHandlerBaseNetworkModule.HDR.APIM_KEY.toString(),
                    Settings.getServerEnv().catalogEnv.subscriptionKey
                )
            )
        }
        header.add(Pair("Content-Type", "application/vnd.example.catalog.v1+json"))
        return header
    }

    /**
     * Returns null when the flag is off or the saved preference type has no entry in
     * `fulfillment`. For example, type 6 gives ("channel", "PUP"), while type 5 gives null.
     */
    protected fun getChannel(): Pair<String, String>? {
        val context = Settings.GetSingltone().appContext
        val sdtChannelfeatureFlag = FeaturesFlagRetriever(context).channelAndItemAvailabilityEnabled()
        if (sdtChannelfeatureFlag) {
            val type = DeliveryTypePreferences(Settings.GetSingltone().appContext).getSelectedDeliveryPreferenceType()
            fulfillment[type]?.let {
                return Pair("channel", it)
            }
        }
        return null
    }
}
