/*
 * Abstract base for handlers of one backend family: a subclass names a service code and an
 * endpoint, and getUrl joins that service's base URL from the server environment with the
 * endpoint. Every request carries a storeId query parameter and trace, subscription-key and
 * client-id headers. Results go to the callback delegate through returnResult or to the suspended
 * delegate through returnSuspendedResult, depending on which constructor was used. The error
 * helpers read errorMessage and errorCode from a JSON error body and fall back to fixed messages.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

abstract class ErumsHandlerBase<T>(val delegate: NWHandlerBaseNetworkModule.Delegate<T>? = null) :
    NWHandlerBaseNetworkModule<T>(delegate) {

    /**
     * Set only by the SuspendedDelegate constructor; while it is null, returnSuspendedResult and
     * showError report nothing.
     */
    private var suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<in T>? = null

    companion object {
        const val CHECKOUT_SERVICES = 1
        const val ORDER_SERVICES = 2
        const val SLOTS_SERVICES = 3
        const val STORE_SERVICES = 4
        const val GENERAL_SERVICES = 5
        const val CART_SERVICES = 7
        const val SUBSCRIPTION_SERVICES = 8
        const val PAYMENT_SERVICES = 6
    }

    init {
        // Runs for every constructor, because each secondary constructor calls the primary one
        // first.
        setExpectingAck(false)
    }

    /**
     * Both delegate and suspendedDelegate stay null here, so neither result method reports to
     * them.
     */
    constructor(del: ExternalNWDelegate?) : this() {
        nwDelegate = del
    }

    /**
     * This leaves delegate null, so results arrive only through returnSuspendedResult. A delegate of
     * T? (an answer that may be missing) takes T too.
     */
    constructor(delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<in T>?) : this() {
        this.suspendedDelegate = delegate
    }

    /**
     * Only ORDER_SERVICES uses this, appending it between the base URL and the endpoint.
     */
    open fun getVersion(): NWHandlerBaseNetworkModule.Version =
        NWHandlerBaseNetworkModule.Version.V1  // default version is V1

    abstract fun getService(): Int
    abstract fun getEndPoint(): String
    /**
     * An unknown service code logs an error and uses an empty base, so the URL is just the
     * endpoint. ORDER_SERVICES yields orderUrl, then the version text, then the endpoint.
     */
    protected override fun getUrl(): String = Settings.getServerEnv().eRumsEnv.run {
        val baseUrl = when (getService()) {
            CHECKOUT_SERVICES -> checkoutUrl
            ORDER_SERVICES -> orderUrl + getVersion().toString()
            SLOTS_SERVICES -> slotsUrl
            STORE_SERVICES -> storeUrl
            GENERAL_SERVICES -> generalUrl
            PAYMENT_SERVICES -> paymentUrl
            CART_SERVICES -> cartUrl
            SUBSCRIPTION_SERVICES -> subscriptionUrl
            else -> {
                LogAdapter.error(
                    javaClass.simpleName,
                    "The service should be either CHECKOUT_SERVICES, ORDER_SERVICES, " +
                            "SLOT_SERVICES, or STORE_SERVICES"
                )
                ""
            }
        }
        StringBuilder().append(baseUrl).append(getEndPoint()).toString()
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        val orderPref = OrderPreferences(Settings.GetSingltone().appContext)
        // In modify-order mode the order's own store overrides the user's saved store.
        val storeId = if (!orderPref.isInModifyOrderMode) {
            UserPreferences(Settings.GetSingltone().appContext).storeId
        } else {
            orderPref.modifyOrderStoreId
        }
        return ArrayList<Pair<String, String>>().apply {
            add(Pair("storeId", storeId))

        }
    }

    /**
     * Keeps the parent's headers and appends three more; isXApi chooses which subscription key is
     * sent.
     */
    override fun getHeaders(): List<Pair<String, String>> = super.getHeaders().toMutableList().apply {
        add(Pair(NWHandlerBaseNetworkModule.HDR.APIM_TRACE.toString(), "true"))
        add(
            Pair(NWHandlerBaseNetworkModule.HDR.APIM_KEY.toString(),
                if (isXApi()) Settings.getErumXApiSubKey()
                else Settings.getErumSubKey())
        )
        add(Pair(NWHandlerBaseNetworkModule.HDR.X_SWY_CLIENT_ID.toString(),"mobile-android-shop"))
    }

    override fun returnResult(res: BaseNetworkResult<T>) {
        val outputContent = res.getOutputContent()
        // Non-null content with a null delegate falls to the else branch, where the safe call does
        // nothing; an error is therefore only reported when a delegate exists and the content is
        // null.
        if (outputContent != null && delegate != null) {
            delegate.onSuccess(outputContent)
        }else{
            delegate?.onError(NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.getHttpStatusCode(),
                handlerErrorLabelName,
            ))
        }
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        val outputContent = res.getOutputContent()
        // Same rule as returnResult: success needs both content and delegate, failure needs only
        // the delegate, otherwise nothing happens.
        when {
            outputContent != null && suspendedDelegate != null -> {
                suspendedDelegate?.onSuccess(outputContent)
            }
            suspendedDelegate != null -> {
                suspendedDelegate?.onFailure(NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.getHttpStatusCode(),
                    handlerErrorLabelName,
                ))
            }
            else -> {}
        }
    }

    override suspend fun showError(networkError: NetworkError) {
        suspendedDelegate?.onFailure(networkError)
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            // A null error or errorString returns the parse message straight out of the expression
            // via the elvis return. A body of {"errorMessage":"x"} gives "x"; valid JSON without
            // the key gives the service-problem message; non-JSON text throws and lands in the
            // catch.
            return if (JSONObject(error?.errorString?: return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage).has("errorMessage"))
                JSONObject(error!!.errorString!!).getString("errorMessage")
            else NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
        } catch (e: Exception) {
            reportError(e)
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        try {
            // Valid JSON without errorCode falls back to the HTTP status as text, so a 404
            // response returns "404".
            return if (JSONObject(error?.errorString?: return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode).has("errorCode"))
                JSONObject(error!!.errorString!!).getString("errorCode")
            else error!!.getHttpStatus().toString()
        } catch (e: Exception) {
            reportError(e)
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        }
    }

}
