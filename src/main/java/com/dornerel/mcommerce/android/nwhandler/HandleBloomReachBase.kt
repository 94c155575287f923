/*
 * Builds search requests for the sponsored ad search service and hands each result to one of two
 * kinds of listener. Subclasses supply only the endpoint and extra query parameters. This class
 * adds the base URL, headers and shared query parameters from app settings, user preferences and
 * delivery preferences. Results go to the callback delegate through returnResult, or to the
 * suspending delegate through returnSuspendedResult. Error code and message are taken from the
 * JSON body of a failed response, with fixed fallbacks.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject
import java.util.Locale

abstract class HandleBloomReachBase<T> : NWHandlerBaseNetworkModule<T> {
    /**
     * Only the primary constructor sets this. The suspending constructor chains to it with null,
     * so an instance holds at most one of delegate and suspendedDelegate.
     */
    val delegate: Delegate<T>?

    constructor(delegate: Delegate<T>? = null) : super(delegate as ExternalNWDelegate?) {
        this.delegate = delegate
    }

    private var suspendedDelegate: SuspendedDelegate<T>? = null
    /**
     * This calls the primary constructor with a null delegate, so returnResult on such an instance
     * reaches no listener.
     */
    constructor(suspendedDelegate: SuspendedDelegate<T>?) : this() {
        this.suspendedDelegate = suspendedDelegate
    }

    override fun returnResult(res: BaseNetworkResult<T>) {
        // A null body and a missing delegate both fall to the else branch. With no delegate, the
        // onError call there does nothing, so ERROR_JSON_PARSE is reported only when a delegate
        // exists but the body is null.
        if (res.outputContent != null && delegate != null) {

            delegate?.onSuccess(res.outputContent)

        } else {
            delegate?.onError(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode,
                    handlerErrorLabelName
                )
            )
        }
    }

    /**
     * This mirrors returnResult for the suspending delegate. A null outputContent is reported as a
     * JSON parse error.
     */
    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        if (res.outputContent != null && suspendedDelegate != null) {

            suspendedDelegate?.onSuccess(res.outputContent)

        } else {
            suspendedDelegate?.onError(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode,
                    handlerErrorLabelName
                )
            )
        }
    }

    /**
     * Failures arrive here as onFailure, kept apart from the onError used for a null body. Only
     * the suspending delegate is told.
     */
    override suspend fun showError(networkError: NetworkError) {
        suspendedDelegate?.onFailure(networkError)
    }

    /**
     * For example, the body {"errorMessage":"Out of stock"} gives "Out of stock". Valid JSON
     * without that key gives the service-problem message. A null error or body gives the parse
     * message. Malformed JSON throws in the JSONObject constructor, is reported, and also gives
     * the parse message.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return try {
            val errorString = error?.errorString
            if (error != null && errorString != null) {
                val errorObj = JSONObject(errorString)
                if (errorObj.has("errorMessage")) {
                    errorObj.getString("errorMessage")
                } else {
                    NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
                }
            } else {
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
            }

        } catch (exception: Exception) {
            reportError(exception)
            NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }

    }


    /**
     * This uses the same fallbacks as getAPIErrorMessage, except that JSON without errorCode falls
     * back to the HTTP status. For example, {"message":"x"} with status 404 gives "404".
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return try {
            val errorString = error?.errorString
            if (error != null && errorString != null) {
                val errorObj = JSONObject(errorString)
                if (errorObj.has("errorCode")) {
                    errorObj.getString("errorCode")
                } else {
                    error.httpStatus.toString()
                }
            } else {
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
            }

        } catch (exception: Exception) {
            reportError(exception)
            NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        }
    }

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        // Preferences are read fresh on every call, so each request reflects the current store and
        // delivery choice.
        val userPrefs = UserPreferences(Settings.GetSingltone().appContext)
        val listOfParams = mutableListOf<Pair<String, String>>()
        listOfParams.add(Pair("request-id", Settings.getServerEnv().bloomReachEnv.requestId))
        listOfParams.add(Pair("search-uid", Settings.getServerEnv().bloomReachEnv.cookie2))
        listOfParams.add(Pair("storeid", userPrefs.storeId))
        listOfParams.add(
            Pair(
                "url",
                WWW + Settings.GetSingltone().appBanner.displayName!!.lowercase(Locale.getDefault()) + COM
            )
        )
        listOfParams.add(
            Pair(
                "pageurl",
                WWW + Settings.GetSingltone().appBanner.displayName!!.lowercase(Locale.getDefault()) + COM
            )
        )

        // Selected delivery preference type 6 is pickup, 3 is in-store, anything else is delivery
        if ((FeaturesFlagRetriever(Settings.GetSingltone().appContext).channelAndItemAvailabilityEnabled()))
            // When the feature flag is off, the channel parameter is left out entirely rather than
            // sent with a default.
            listOfParams.add(
                Pair(
                    "channel", when (DeliveryTypePreferences(Settings.GetSingltone().appContext).selectedDeliveryPreferenceType) {
                        6 -> "pickup"
                        3 -> "instore"
                        else -> "delivery"
                    }
                )
            )
        listOfParams.add(Pair("featured", "true"))
        // Subclass parameters are appended last. Keys already in the list are not checked, so a
        // repeated key is sent twice.
        listOfParams.addAll(getAdditionalParameters())
        return listOfParams
    }

    abstract fun getAdditionalParameters(): List<Pair<String, String>>

    /**
     * Common headers come first, followed by the subscription key header.
     */
    override fun getHeaders(): MutableList<Pair<String, String>> {
        val headers = mutableListOf<Pair<String, String>>()
        headers.addAll(commonHeaders)
        headers.add(HDR.APIM_KEY.toString() to Settings.getServerEnv().bloomReachEnv.subscriptionKey)
        return headers
    }

    abstract fun getEndPoint(): String

    override fun getUrl(): String {
        // The base and endpoint are joined with no separator added, so the endpoint must bring its
        // own leading slash.
        return Settings.getServerEnv().bloomReachEnv.sponsoredAdSearchBase + getEndPoint()
    }

    companion object {
        private const val WWW = "https://www."
        private const val COM = ".com"
    }
}
