/*
 * Sends a POST to the feature-flag URL from the settings' environment and reports the outcome to a
 * suspending delegate. The base handler takes the URL, headers, method and JSON body from the
 * overrides here. A parsed list of FeatureFlagsAPIResponse goes to onSuccess. An error body
 * becomes a NetworkErrorWrapper tagged with this class's simple name and goes to onError.
 */
package com.dornerel.core.component.featureFlags.api

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIRequest
import com.dornerel.core.component.featureFlags.model.FeatureFlagsAPIResponse
import com.dornerel.core.component.featureFlags.model.FeatureFlagsErrors
import com.dornerel.core.component.featureFlags.model.FeatureFlagsRequestAttributes
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import java.lang.reflect.Type

class HandleGetFeatureFlags(
    private val suspendedDelegate: SuspendedDelegate<List<FeatureFlagsAPIResponse>>,
    private val featureFlagSettings: FeaturesFlagSettings,
    private val storeId: String,
    private val zipCode: String
) :
    NWHandler<List<FeatureFlagsAPIResponse>>() {

    /**
     * Hands the settings' logger to the base handler as soon as the object is built.
     */
    init {
        setLogger(featureFlagSettings.logger)
    }

    /**
     * The non-suspending callbacks are empty, so the delegate is called only from the suspending
     * callbacks in this class.
     */
    override fun returnResult(res: BaseNetworkResult<List<FeatureFlagsAPIResponse>>) {}

    override fun returnError(error: BaseNetworkError) {}

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<List<FeatureFlagsAPIResponse>>) {
        suspendedDelegate.onSuccess(res.outputContent)
    }

    override fun getTypeToken(): Type? {
        // An anonymous TypeToken subclass keeps the List element type at runtime, so Gson can
        // build a list of FeatureFlagsAPIResponse despite type erasure.
        return object : TypeToken<List<FeatureFlagsAPIResponse>>() {}.type
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        try {
            // Parses the error body as JSON; a malformed body throws JsonSyntaxException and goes
            // to the catch branch below, while other exceptions are not caught here.
            val apiErrors = Gson().fromJson(error.errorString, FeatureFlagsErrors::class.java)
            // Prefers the first sub-error's message, then the top-level message, then the error
            // field; for example, a body with no sub-errors but a message yields that message.
            val errorMsg =
                apiErrors?.subErrors?.firstOrNull()?.message ?: apiErrors?.message ?: apiErrors?.error
            val errorCode = apiErrors?.errorCode

            // isServerError is true whenever the first sub-error message is missing or empty, so
            // only a non-empty first sub-error message yields false.
            val networkErrorWrapper = NetworkErrorWrapper(
                errorString = errorMsg,
                errorCode = errorCode,
                httpStatusCode = error.httpStatus,
                isServerError = apiErrors?.subErrors?.firstOrNull()?.message.isNullOrEmpty()
            )
            networkErrorWrapper.tag = errorLabelName

            suspendedDelegate.onError(networkErrorWrapper)
        } catch (exp: JsonSyntaxException) {
            // A body that cannot be parsed is reported as a server error, with the unknown error
            // code and the parser's exception message.
            val networkErrorWrapper = NetworkErrorWrapper(
                errorString = exp.message,
                errorCode = BaseNetworkError.UNKNOWN_ERROR_CODE.toString(),
                httpStatusCode = error.httpStatus,
                isServerError = true
            )
            networkErrorWrapper.tag = errorLabelName

            suspendedDelegate.onError(networkErrorWrapper)
        }
    }

    override fun getUrl(): String? {
        return featureFlagSettings.env.featureFlagURL
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

    override fun getErrorLabelName(): String {
        return HandleGetFeatureFlags::class.java.simpleName
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return listOf(
            Pair("Ocp-Apim-Subscription-Key", featureFlagSettings.env.ocpApimSubscriptionKey),
            Pair("Content-Type", "application/json"),
            Pair("banner", featureFlagSettings.brand),
            Pair("appversion", featureFlagSettings.applicationVersion),
            Pair("platform", "android"),
            Pair("Ocp-Apim-Trace", "true")
        )
    }

    /**
     * Builds the body on each call from the settings and the constructor's store and zip code;
     * osVersion is the SDK level as text, so 34 becomes "34", while version and device are fixed
     * values.
     */
    override fun getRequestData(): String {
        return Gson().toJson(
            FeatureFlagsAPIRequest(
                appCode = featureFlagSettings.applicationName,
                version = "1.0",
                attributes = FeatureFlagsRequestAttributes(
                    appVersion = featureFlagSettings.applicationVersion,
                    osVersion = Build.VERSION.SDK_INT.toString(),
                    store = storeId,
                    zipCode = zipCode,
                    device = "Android"
                )
            )
        )
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

}
