/*
 * Sends a POST asking the server to resend verification for one signup factor and reports the
 * outcome to a delegate. Constructor values fix the URL, headers and JSON body that the overrides
 * return. A success hands the parsed OktaMfaResendResponse to delegate.onSuccess, and each error
 * becomes one NetworkErrorWrapper for delegate.onError.
 */
package com.dornerel.authenticator.oktamfa.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.oktamfa.model.OktaMfaResendErrorResponse
import com.dornerel.authenticator.oktamfa.model.OktaMfaResendRequest
import com.dornerel.authenticator.oktamfa.model.OktaMfaResendResponse
import com.dornerel.authenticator.oktamfa.model.User
import com.dornerel.authenticator.oktamfa.model.UserProfile
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import kotlin.Pair

class HandleOktaMfaResend(
    private val delegate: BaseDelegate<OktaMfaResendResponse>,
    private val factorId: String,
    private val stateToken: String?,
    private val expiresAt: String,
    private val userId: String,
    private val profileLogin: String,
    private val headers: List<Pair<String, String>>,
    private val baseUrl: String,
) : NWHandler<OktaMfaResendResponse>() {

    /**
     * Fixed at construction: with factorId "f1" the URL is baseUrl followed by
     * "/api/csms/signup/factors/f1/verify/resend".
     */
    private val endpoint = "/api/csms/signup/factors/${factorId}/verify/resend"

    override fun getResponseType(): Class<OktaMfaResendResponse> {
        return OktaMfaResendResponse::class.java
    }

    override fun getUrl(): String {
        return "$baseUrl$endpoint"
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return headers
    }

    /**
     * A plain Gson() skips null fields, so a null stateToken is left out of the body instead of
     * being sent as null.
     */
    override fun getRequestData(): String {
        val requestData = OktaMfaResendRequest(
            stateToken,
            expiresAt,
            User(userId, profile = UserProfile(login = profileLogin))
        )
        return Gson().toJson(requestData)
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getErrorLabelName(): String {
        return HandleOktaMfaResend::class.java.simpleName
    }

    override fun returnResult(res: BaseNetworkResult<OktaMfaResendResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun returnError(error: BaseNetworkError) {
        try {
            // Gson returns null for a null body, so every read below uses safe calls.
            val errorModel = Gson().fromJson(error.errorString, OktaMfaResendErrorResponse::class.java)
            // The message falls back to the code, and the last flag is true when the message is
            // null or empty. A body holding only code "E1" yields "E1", "E1", the HTTP status and
            // true.
            delegate.onError(
                NetworkErrorWrapper(
                    errorModel?.message ?: errorModel?.code,
                    errorModel?.code,
                    error.httpStatus,
                    errorModel?.message.isNullOrEmpty()
                ).apply { tag = this@HandleOktaMfaResend.errorLabelName }
            )
        } catch (e: JsonSyntaxException) {
            // For a body that is not valid JSON, the parser's message and the generic unknown code
            // are sent instead, with the flag set to true.
            delegate.onError(NetworkErrorWrapper(e.message, BaseNetworkError.UNKNOWN_ERROR_CODE.toString(), error.httpStatus, true).apply { tag = this@HandleOktaMfaResend.errorLabelName })
        }
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

}
