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

/**
 * Class for handling Phone number & country code Validation API network call.
 * The request is a GET to [fullUrl] with [phoneNumberOrCC] appended.
 *
 * @param delegate                              A standard interface for outlining success and failure use-cases.
 * @param fullUrl                               Base URL of the validation endpoint, to which phoneNumberOrCC is appended.
 * @param headers                               Http request headers.
 * @param phoneNumberOrCC                       Concatenated String of user  phone number and country code.
 * @param settings                               [RegistrationSettings] with
 *                                                              1. Logging Configuration
 *                                                              2. Security Configuration
 *
 */
internal class HandlePhoneNCCValidation(
    private val delegate: BaseDelegate<RegistrationEmailNPhoneValidationResponse>,
    private val fullUrl: String,
    private val headers: List<Pair<String, String>>,
    private val phoneNumberOrCC: String,
    private val settings: RegistrationSettings? = null
) : NWHandler<RegistrationEmailNPhoneValidationResponse>() {

    /**
     * The logger is null when no settings are given.
     */
    init {
        setLogger(settings?.logger)  //Adding Logger
    }

    override fun getResponseType() = RegistrationEmailNPhoneValidationResponse::class.java
    /**
     * No separator or encoding is added here, so fullUrl must end where the value begins, e.g.
     * ".../validate/" + "15551234567".
     */
    override fun getUrl() = fullUrl + phoneNumberOrCC
    override fun getHeaders() = headers
    override fun getHttpMethod() = NetworkModuleHttpMethods.GET
    override fun getErrorLabelName(): String = HandlePhoneNCCValidation::class.java.simpleName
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

    override fun isPIURL(): Boolean {
        return true
    }

    override fun returnError(error: BaseNetworkError) {
        // The message is chosen in this order: the first sub-error message, then message, then
        // error. The last flag is true when there is no sub-error message.
        try{
            val errorObject = Gson().fromJson(error.errorString, RegistrationError::class.java)
                ?: throw JsonSyntaxException("Empty error body")
            val networkError = NetworkErrorWrapper(
                errorObject.subErrors?.firstOrNull()?.message ?: (errorObject.message ?: errorObject.error),
                errorObject.errorCode,
                error.httpStatus,
                errorObject.subErrors?.firstOrNull()?.message.isNullOrEmpty())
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

    /**
     * Unlike RegistrationHandler, a body carrying an error message is still reported as success
     * here.
     */
    override fun returnResult(res: BaseNetworkResult<RegistrationEmailNPhoneValidationResponse>) {
        delegate.onSuccess(res.outputContent)
    }
}
