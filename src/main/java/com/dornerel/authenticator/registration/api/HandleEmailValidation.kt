/*
 * Sends a user's email address to a validation endpoint as a JSON POST body and reports the
 * outcome to a delegate. Overrides of the NWHandler hooks supply the URL, headers, method,
 * response type, domain protection flag and domain key, with the optional settings also providing
 * the logger. A successful result passes the parsed response to onSuccess. A failure has its error
 * body parsed into a NetworkErrorWrapper, tagged with the class name and sent to onError.
 */
package com.dornerel.authenticator.registration.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.registration.config.RegistrationSettings
import com.dornerel.authenticator.registration.model.RegistrationEmailNPhoneValidationResponse
import com.dornerel.authenticator.registration.model.RegistrationError
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import kotlin.Pair
import org.json.JSONObject

/**
 * Class for handling Email Validation API network call.
 * The email address is sent as a POST request body.
 *
 * @param delegate                              A standard interface for outlining success and failure use-cases.
 * @param fullUrl                               URL of the email validation endpoint.
 * @param headers                               Http request headers.
 * @param email                                 User email address
 * @param settings                               [RegistrationSettings] with
 *                                                              1. Logging Configuration
 *                                                              2. Security Configuration
 *
 */
internal class HandleEmailValidation(
    private val delegate: BaseDelegate<RegistrationEmailNPhoneValidationResponse>,
    private val fullUrl: String,
    private val headers: List<Pair<String, String>>,
    private val email: String,
    private val settings: RegistrationSettings? = null
) : NWHandler<RegistrationEmailNPhoneValidationResponse>() {

    /**
     * The logger is set at construction, so a null settings passes a null logger.
     */
    init {
        setLogger(settings?.logger)  //Adding Logger
    }

    override fun getResponseType() = RegistrationEmailNPhoneValidationResponse::class.java
    override fun getRequestData(): String {
        val jsonObject = JSONObject()
        jsonObject.put("emailAddress", email)
        return jsonObject.toString()
    }

    override fun getUrl() = fullUrl
    override fun getHeaders() = headers
    override fun getHttpMethod() = NetworkModuleHttpMethods.POST
    override fun getErrorLabelName(): String = HandleEmailValidation::class.java.simpleName

    /**
     * Without settings, domain protection is off and getDomainKey returns null.
     */
    override fun enableDomainProtection() = settings?.enableImpervaProtection ?: false

    override fun getDomainKey() = settings?.domainKey

    /**
     * Both API error hooks return empty strings; the error code and message are built in
     * returnError instead.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

    override fun isPIURL(): Boolean {
        return true
    }

    override fun returnError(error: BaseNetworkError) {
        try{
            // Gson returns null for an empty error body, which is turned into JsonSyntaxException
            // so the same fallback handles both empty and malformed bodies.
            val errorObject = Gson().fromJson(error.errorString, RegistrationError::class.java)
                ?: throw JsonSyntaxException("Empty error body")
            // The message is the first sub-error message, else message, else error. The last flag
            // is true when there is no first sub-error message: an empty subErrors with message
            // "Invalid" gives "Invalid" and true.
            val networkError = NetworkErrorWrapper(
                errorObject.subErrors?.firstOrNull()?.message ?: (errorObject.message ?: errorObject.error),
                errorObject.errorCode,
                error.httpStatus,
                errorObject.subErrors?.firstOrNull()?.message.isNullOrEmpty())
            networkError.tag = errorLabelName
            delegate.onError(networkError)
        }catch (e:JsonSyntaxException){
            // The fallback reports the exception message with the unknown error code and keeps the
            // HTTP status.
            val networkError = NetworkErrorWrapper(
                e.message,
                BaseNetworkError.UNKNOWN_ERROR_CODE.toString(), error.httpStatus, true
            )
            networkError.tag = errorLabelName
            delegate.onError(networkError)
        }
    }

    /**
     * Forwards outputContent without checking its fields for an error.
     */
    override fun returnResult(res: BaseNetworkResult<RegistrationEmailNPhoneValidationResponse>) {
        delegate.onSuccess(res.outputContent)
    }
}
