/*
 * Base class for network handlers that call one of two service families. It builds the URL from
 * the server environment plus a subclass endpoint, and builds headers whose media types and header
 * names depend on the version. It passes parsed results to one of two delegate styles. The
 * callback `Delegate` is used by `returnResult`. The `SuspendedDelegate` is used by
 * `returnSuspendedResult` and `showError`. The constructor chosen decides which delegate is set.
 * Error bodies are read as JSON to pull out a message and code, and the JSON-parse error values
 * are returned when reading fails.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.os.Build

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.TimeUtil

import java.util.UUID

import org.json.JSONObject

/**
 * Header name used for the client name under Version.V2. It is public, unlike the other header
 * constants.
 */
const val XSwyClientName = "x-swy-client-name"
private const val XSwyCorrelationId = "x-swy-correlation-id"
private const val XSwyBanner = "x-swy-banner"
private const val XSwyDate = "x-swy-date"
private const val UserAgent = "User-Agent"
/**
 * Value sent in the client header under every version.
 */
private const val MobileAndroidShop = "mobile-android-shop"

abstract class UCAHandlerBase<T> : NWHandlerBaseNetworkModule<T> {

    /**
     * Stays null when the suspended-delegate constructor is used, so `returnResult` then does
     * nothing.
     */
    val delegate: Delegate<T>?

    private var suspendedDelegate: SuspendedDelegate<T>? = null

    /**
     * Chains to the other constructor with a null delegate, so only the suspended path receives
     * results.
     */
    constructor(suspendedDelegate: SuspendedDelegate<T>?) : this() {
        this.suspendedDelegate = suspendedDelegate
    }

    constructor(delegate: Delegate<T>? = null) : super(delegate) {
        this.delegate = delegate
    }

    /**
     * Defaults to V1. Overriding it with V2 changes the media type version segment and switches
     * the banner and client header names.
     */
    protected open fun getVersion(): NWHandlerBaseNetworkModule.Version {
        return NWHandlerBaseNetworkModule.Version.V1
    }

    override fun getUrl(): String {
        val envDetails = Settings.getServerEnv()

        // For example, UCA_SERVICES with endpoint "x" gives the environment's UCA path followed by
        // "x". Any other value is logged, and the URL becomes the endpoint alone.
        val baseServiceURL = when (getService()) {
            UCA_SERVICES -> envDetails.ucaApiPath
            CWMS_SERVICES -> envDetails.getCWMSApiPath()
            else -> {
                LogAdapter.error(
                    envDetails.javaClass.simpleName,
                    "The service should be either UCA_SERVICES, CWMS_SERVICES"
                )
                ""
            }
        }

        return baseServiceURL + getEndPoint()
    }

    abstract fun getEndPoint(): String

    abstract fun getService(): Int

    /**
     * Calls `onSuccess` only when content was parsed and a suspended delegate exists. Null content
     * is reported as a JSON-parse error carrying the HTTP status. If there is no suspended
     * delegate, nothing is reported.
     */
    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        val outputContent = res.outputContent
        if (outputContent != null && this.suspendedDelegate != null) {
            suspendedDelegate!!.onSuccess(outputContent)
        } else suspendedDelegate?.onFailure(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode,
                handlerErrorLabelName
            )
        )
    }

    /**
     * Mirrors `returnSuspendedResult`, but for the callback delegate, using `onError` instead of
     * `onFailure`.
     */
    override fun returnResult(res: BaseNetworkResult<T>) {
        val outputContent = res.outputContent
        if (outputContent != null && delegate != null) {
            delegate.onSuccess(outputContent)
        } else delegate?.onError(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode,
                handlerErrorLabelName
            )
        )
    }

    /**
     * Errors reach only the suspended delegate; the callback delegate is not notified here.
     */
    override suspend fun showError(networkError: NetworkError) {
        suspendedDelegate?.onFailure(networkError)
    }

    /**
     * Values that subclasses return from `getService` to pick the base URL.
     */
    companion object {
        const val UCA_SERVICES = 1
        const val CWMS_SERVICES = 2
    }

    /**
     * Checks keys in this order: subErrors, errors, errorMessage. For example,
     * {"errors":[{"message":"A"},{"message":"B"}]} gives "A\nB\n". A null error or any parse
     * exception gives the JSON-parse message, and the exception is reported.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            val jsonObject = JSONObject(error?.errorString ?: return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage)
            return when {
                jsonObject.has("subErrors") -> {
                    var allMessages = ""
                    val jsonArray = jsonObject.getJSONArray("subErrors")
                    val size = jsonArray.length()

                    for (pos in 0 until size) {
                        val jsonMessageObject = jsonArray.getJSONObject(pos)
                        // `optString` yields an empty string when "message" is missing, yet the
                        // newline is still appended. So the service-problem fallback below applies
                        // only to an empty array.
                        allMessages += "${jsonMessageObject.optString("message")}\n"
                    }
                    if (allMessages.isEmpty()) NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage else allMessages
                }
                jsonObject.has("errors") -> {
                    var allMessages = ""
                    val jsonArray = jsonObject.getJSONArray("errors")
                    val size = jsonArray.length()

                    for (pos in 0 until size) {
                        val jsonMessageObject = jsonArray.getJSONObject(pos)
                        allMessages += "${jsonMessageObject.optString("message")}\n"
                    }
                    if (allMessages.isEmpty()) NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage else allMessages
                }
                jsonObject.has("errorMessage") -> {
                    jsonObject.getString("errorMessage")
                }
                else -> {
                    NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
    }

    /**
     * Returns the first "errors" entry's code, else "errorCode", else the HTTP status as text. An
     * empty errors array makes `getJSONObject(0)` throw, which leads to the JSON-parse code.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        try {
            val jsonObject = JSONObject(error?.errorString ?: return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode)
            return when{
                jsonObject.has("errors") -> {
                    val jsonArray = jsonObject.getJSONArray("errors")
                    val jsonMessageObject = jsonArray.getJSONObject(0)
                    jsonMessageObject.getString("code")
                }
                jsonObject.has("errorCode") -> {
                    jsonObject.getString("errorCode")
                }
                else -> {
                    "${error?.httpStatus}"
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // Base headers that are replaced with UCA-specific values below
        val requestHeaders = super.getHeaders().filter {
            // Removes these base headers so they are not sent twice alongside the values added
            // below.
            it.first !in setOf(
                NWHandlerBaseNetworkModule.HDR.Accept.toString(),
                NWHandlerBaseNetworkModule.HDR.ContentType.toString(),
                NWHandlerBaseNetworkModule.HDR.X_SWY_BANNER.toString()
            )
        }.toMutableList()

        // The lowercased version name becomes the media type segment, so V2 gives "v2". Accept
        // then ends in "v2+json". A PATCH request ends in "v2.merge-patch+json", and every other
        // method ends in "v2+json;charset=UTF-8".
        val contentType = "application/vnd.safeway.${getVersion().name.lowercase()}"
        val accept = "$contentType+json"
        val contentTypeRequest =  contentType + if (httpMethod === NetworkModuleHttpMethods.PATCH) {
            ".merge-patch+json"
        } else {
            "+json;charset=UTF-8"
        }

        requestHeaders.add(NWHandlerBaseNetworkModule.HDR.Accept.toString() to accept)
        requestHeaders.add(NWHandlerBaseNetworkModule.HDR.ContentType.toString() to contentTypeRequest)
        // V1 keeps the base banner header name and V2 uses the local constant. Any other version
        // falls back to the base name.
        requestHeaders.add(Pair((when(getVersion()) {
            NWHandlerBaseNetworkModule.Version.V1 -> NWHandlerBaseNetworkModule.HDR.X_SWY_BANNER.toString()
            NWHandlerBaseNetworkModule.Version.V2 -> XSwyBanner
            else -> NWHandlerBaseNetworkModule.HDR.X_SWY_BANNER.toString()
        }), "tomthumb"))
        // A new correlation ID is generated on every `getHeaders` call.
        requestHeaders.add(Pair(XSwyCorrelationId, UUID.randomUUID().toString()))
        requestHeaders.add(Pair((when(getVersion()) {
            NWHandlerBaseNetworkModule.Version.V1 -> NWHandlerBaseNetworkModule.HDR.X_SWY_CLIENT_ID.toString()
            NWHandlerBaseNetworkModule.Version.V2 -> XSwyClientName
            else -> NWHandlerBaseNetworkModule.HDR.X_SWY_CLIENT_ID.toString()
        }), MobileAndroidShop))
        requestHeaders.add(Pair(XSwyDate, TimeUtil.getDateUTC()))
        requestHeaders.add(Pair(UserAgent, mobileAppType()))
        // The subscription key is read from the current server environment on each call.
        requestHeaders.add(Pair(NWHandlerBaseNetworkModule.HDR.APIM_KEY.toString(), Settings.getServerEnv().ucaSubscriptionKey))
        return requestHeaders
    }

    /**
     * The result ends with a trailing space. If reading the build fields throws, the error is
     * reported and a fixed fallback string is sent instead.
     */
    private fun mobileAppType(): String {
        return try {
            "Android ${Build.VERSION.RELEASE} ${Build.MODEL} "
        } catch (e: Exception) {
            reportError(e)
            "Android Unknown (error getting appversion)"
        }
    }
}
