/*
 * Posts a one-time passcode for one signup factor to the server's verify endpoint and reports the
 * result to a delegate. The overrides return the URL, headers and JSON body built from constructor
 * values. A success hands the parsed OktaMfaOTPResponse to delegate.onSuccess, and each error is
 * read from a nested error object into one NetworkErrorWrapper for delegate.onError.
 */
package com.dornerel.authenticator.oktamfa.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.oktamfa.model.OktaMfaOTPErrorResponse
import com.dornerel.authenticator.oktamfa.model.OktaMfaOTPResponse
import com.dornerel.authenticator.oktamfa.model.OktaMfaOTPValidationRequest
import com.dornerel.authenticator.oktamfa.model.User
import com.dornerel.authenticator.oktamfa.model.UserProfile
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import kotlin.Pair

class HandleOktaOidcOTPValidation(
    private val delegate: BaseDelegate<OktaMfaOTPResponse>,
    private val factorId: String,
    private val stateToken: String?,
    private val passCode: String,
    private val userId: String,
    private val profileLogin: String,
    private val headers: List<Pair<String, String>>,
    private val baseUrl: String,
) : NWHandler<OktaMfaOTPResponse>() {

    /**
     * With factorId "f1" this yields "/api/csms/signup/factors/f1/verify", which is the resend
     * path without its last segment.
     */
    private val endpoint = "/api/csms/signup/factors/${factorId}/verify"

    override fun getResponseType(): Class<OktaMfaOTPResponse> {
        return OktaMfaOTPResponse::class.java
    }

    override fun getUrl(): String {
        return "$baseUrl$endpoint"
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return headers
    }

    override fun getRequestData(): String {
        // The request carries a fixed "Y" as its third argument next to the passcode. A null
        // stateToken is dropped by the default Gson() rather than written as null.
        val requestData = OktaMfaOTPValidationRequest(
            stateToken,
            passCode,
            "Y",
            User(userId, profile = UserProfile(login = profileLogin))
        )
        return Gson().toJson(requestData)
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getErrorLabelName(): String {
        return HandleOktaOidcOTPValidation::class.java.simpleName
    }

    override fun returnResult(res: BaseNetworkResult<OktaMfaOTPResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun returnError(error: BaseNetworkError) {
        try {
            // This error model nests message and code under an error object. When that object is
            // missing, all three derived values are null and the flag is true.
            val errorModel = Gson().fromJson(error.errorString, OktaMfaOTPErrorResponse::class.java)
            delegate.onError(
                NetworkErrorWrapper(
                    errorModel?.error?.message ?: errorModel?.error?.code,
                    errorModel?.error?.code,
                    error.httpStatus,
                    errorModel?.error?.message.isNullOrEmpty()
                ).apply { tag = this@HandleOktaOidcOTPValidation.errorLabelName }
            )
        } catch (e: JsonSyntaxException) {
            // Invalid JSON falls back to the exception message and the generic unknown code, with
            // the flag set to true.
            delegate.onError(NetworkErrorWrapper(e.message, BaseNetworkError.UNKNOWN_ERROR_CODE.toString(), error.httpStatus, true).apply { tag = this@HandleOktaOidcOTPValidation.errorLabelName })
        }
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

}
