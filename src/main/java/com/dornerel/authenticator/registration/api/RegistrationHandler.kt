package com.dornerel.authenticator.registration.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.registration.config.RegistrationSettings
import com.dornerel.authenticator.registration.model.RegistrationError
import com.dornerel.authenticator.registration.model.RegistrationRequest
import com.dornerel.authenticator.registration.model.RegistrationResponse
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import kotlin.Pair

/**
 * Class for handling Registration API network call.
 * The registration data is sent as a JSON POST request body.
 *
 * @param delegate                               A standard interface for outlining success and failure use-cases.
 * @param fullUrl                               URL contains the base url to which the registration request needs to be made.
 * @param headers                               Http request headers
 * @param registrationData                      [RegistrationRequest] user initial data gathered in registration process.
 * @param settings                               [RegistrationSettings] with
 *                                                              1. Logging Configuration
 *                                                              2. Security Configuration
 *
 */
internal class RegistrationHandler(
    private val delegate: BaseDelegate<RegistrationResponse>,
    private val fullUrl: String,
    private val headers: List<Pair<String, String>>,
    private val registrationData: RegistrationRequest,
    private val settings: RegistrationSettings? = null
) : NWHandler<RegistrationResponse>() {

    /**
     * The logger is null when no settings are given.
     */
    init {
        setLogger(settings?.logger)  //Adding Logger
    }

    override fun getResponseType() = RegistrationResponse::class.java
    override fun getUrl() = fullUrl
    override fun getHeaders() = headers
    override fun getHttpMethod() = NetworkModuleHttpMethods.POST
    /**
     * Gson serialises the whole RegistrationRequest, and its default settings leave out null
     * fields.
     */
    override fun getRequestData() = Gson().toJson(registrationData)
    override fun getErrorLabelName(): String = RegistrationHandler::class.java.simpleName

    /**
     * Without settings, domain protection is off and the domain key below is null.
     */
    override fun enableDomainProtection() = settings?.enableImpervaProtection ?: false

    override fun getDomainKey() = settings?.domainKey

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

    /**
     * This handler flags the request body, whereas the validation handlers flag the URL.
     */
    override fun isPIRequestData(): Boolean {
        return true
    }

    override fun returnError(error: BaseNetworkError) {
        try{
            // Unlike the validation handlers, the message here is always the top-level message,
            // never the sub-error one. The flag is still true only when there is no sub-error
            // message.
            val errorObject = Gson().fromJson(error.errorString, RegistrationError::class.java)
            val networkError = NetworkErrorWrapper(
                errorObject?.message,
                errorObject?.errorCode,
                error.httpStatus,
                errorObject?.subErrors?.firstOrNull()?.message.isNullOrEmpty()
            )
            networkError.tag = errorLabelName
            delegate.onError(networkError)
        }catch (e:JsonSyntaxException){
            val networkError = NetworkErrorWrapper(
                e.message,
                BaseNetworkError.UNKNOWN_ERROR_CODE.toString(), error.httpStatus, true
            )
            networkError.tag = errorLabelName
            delegate.onError(networkError)
        }
    }

    override fun returnResult(res: BaseNetworkResult<RegistrationResponse>) {
        // A successful HTTP response may still carry an error message in its body
        val errorMessage = res.outputContent?.subErrors?.firstOrNull()?.message
            ?: (res.outputContent?.message ?: res.outputContent?.error)
        // A blank message counts as no error, so {"message":" "} goes to onSuccess. A null
        // outputContent also ends in onSuccess with null.
        if (!errorMessage.isNullOrBlank()) {
            val errorCode = res.outputContent?.errorCode
            // The status of the successful response, e.g. 200, is passed on with the error.
            val httpStatus = res.httpStatusCode
            // This follows the same rule as returnError: true when there is no sub-error message.
            val isCustomError =
                res.outputContent?.subErrors?.firstOrNull()?.message.isNullOrEmpty()
            val networkError =
                NetworkErrorWrapper(errorMessage, errorCode, httpStatus, isCustomError)
            networkError.tag = errorLabelName
            delegate.onError(networkError)
        } else {
            delegate.onSuccess(res.outputContent)
        }
    }
}
