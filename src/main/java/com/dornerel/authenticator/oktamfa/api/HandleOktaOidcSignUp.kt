/*
 * Submits a signup with phone number, email and banner to the server and reports the result to a
 * delegate. The overrides give a POST to baseUrl plus "/api/csms/signup", with the caller's
 * headers and a Gson-built body. A success passes the parsed OktaMfaSignUpResponse to
 * delegate.onSuccess, and errors become one NetworkErrorWrapper for delegate.onError.
 */
package com.dornerel.authenticator.oktamfa.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.oktamfa.model.Errors
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpRequest
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpResponse
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import kotlin.Pair

class HandleOktaOidcSignUp(
    private val delegate: BaseDelegate<OktaMfaSignUpResponse>,
    private val phoneNumber: String,
    private val email: String,
    private val banner: String,
    private val headers: List<Pair<String, String>>,
    private val baseUrl: String,
) : NWHandler<OktaMfaSignUpResponse>() {

    private val endpoint = "/api/csms/signup"

    override fun getResponseType(): Class<OktaMfaSignUpResponse> {
        return OktaMfaSignUpResponse::class.java
    }

    override fun getUrl(): String {
        return "$baseUrl$endpoint"
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return headers
    }

    override fun getRequestData(): String {
        val signUpRequestData = OktaMfaSignUpRequest(phoneNumber, email, banner)
        return Gson().toJson(signUpRequestData)
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    /**
     * The simple class name is the label tagged onto every wrapper this handler emits.
     */
    override fun getErrorLabelName(): String {
        return HandleOktaOidcSignUp::class.java.simpleName
    }

    override fun returnResult(res: BaseNetworkResult<OktaMfaSignUpResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun returnError(error: BaseNetworkError) {
        try {
            // Here the error body holds a collection, and only its first entry is read. An empty
            // or absent collection gives a null message and code, so the flag is true.
            val errorModel = Gson().fromJson(error.errorString, Errors::class.java)
            // An entry with a null message and code "E2" gives message "E2", code "E2", the HTTP
            // status and true.
            delegate.onError(NetworkErrorWrapper(errorModel?.error?.firstOrNull()?.message?: errorModel?.error?.firstOrNull()?.code, errorModel?.error?.firstOrNull()?.code, error.httpStatus, errorModel?.error?.firstOrNull()?.message.isNullOrEmpty()).apply { tag = this@HandleOktaOidcSignUp.errorLabelName })

        } catch (e: JsonSyntaxException) {
            // For a body that is not valid JSON, the exception message and the generic unknown
            // code are used, with the flag set to true.
            delegate.onError(NetworkErrorWrapper(e.message, BaseNetworkError.UNKNOWN_ERROR_CODE.toString(), error.httpStatus, true).apply { tag = this@HandleOktaOidcSignUp.errorLabelName })
        }
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

}
