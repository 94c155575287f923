/*
 * Sends a forgot-password request for one email and banner, then reports the outcome to the
 * delegate as success or error. The overrides supply the URL, headers, DELETE method and a
 * Gson-built JSON body. returnError handles failed calls and returnResult handles parsed
 * responses. Both build a NetworkErrorWrapper tagged with this class's simple name, taking the
 * message from the first sub-error, then message, then error.
 */
package com.dornerel.authenticator.forgotpassword.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.forgotpassword.model.ForgotPasswordError
import com.dornerel.authenticator.forgotpassword.model.ForgotPasswordRequest
import com.dornerel.authenticator.forgotpassword.model.ForgotPasswordResponse
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper

internal class ForgotPasswordHandler(
    private val delegate: BaseDelegate<ForgotPasswordResponse>,
    private val fullUrl: String,
    private val headers: List<Pair<String, String>>,
    private val email: String,
    private val banner: String,
    logger: BaseNWHandler.NetworkLogger? = null
) : NWHandler<ForgotPasswordResponse>() {

    init {
        setLogger(logger)
    }

    override fun getResponseType() = ForgotPasswordResponse::class.java

    override fun getUrl() = fullUrl

    override fun getHeaders() = headers

    override fun getHttpMethod() = NetworkModuleHttpMethods.DELETE

    /**
     * Serializes to a body shaped like {"emailId":...,"banner":...}, so the email travels in a
     * DELETE body rather than the URL.
     */
    override fun getRequestData() = ForgotPasswordRequest(
        emailId = email,
        banner = banner
    ).run { Gson().toJson(this) }

    override fun isPIRequestData(): Boolean = true

    override fun getErrorLabelName(): String = ForgotPasswordHandler::class.java.simpleName

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }

    override fun returnError(error: BaseNetworkError) {
        // Gson returns null for an empty body, so that case is rethrown as JsonSyntaxException and
        // handled the same way as malformed JSON in the catch branch.
        try {
            (Gson().fromJson(error.errorString, ForgotPasswordError::class.java) ?: throw JsonSyntaxException("Empty error body")).apply {
                // isServerError is true when no sub-error message exists; a body with only
                // {"message":"Invalid Credentials"} gives that message with isServerError true.
                delegate.onError(
                    NetworkErrorWrapper(
                        errorMessage = subErrors?.firstOrNull()?.message ?: message ?: this.error,
                        errorCode = errorCode,
                        httpStatusCode = error.httpStatus,
                        isServerError = subErrors?.firstOrNull()?.message.isNullOrEmpty()
                    ).apply {
                        tag = errorLabelName
                    }
                )
            }
        } catch (ex: JsonSyntaxException) {
            // Unparseable bodies report the exception text with the unknown-error code and are
            // flagged as server errors.
            delegate.onError(NetworkErrorWrapper(ex.message, errorCode = BaseNetworkError.UNKNOWN_ERROR_CODE.toString(), error.httpStatus, true).apply {
                tag = errorLabelName
            })
        }
    }

    override fun returnResult(res: BaseNetworkResult<ForgotPasswordResponse>) {
        // A null outputContent skips both branches and reaches onSuccess with null.
        res.outputContent?.run {
            parseResponse(res, subErrors?.firstOrNull()?.message ?: message ?: error)
        }?.let {
            delegate.onError(it)
        } ?: delegate.onSuccess(res.outputContent)
    }

    /**
     * Returns null for a null or blank message, which returnResult treats as success; a response
     * whose message is "Invalid Credentials" and whose errorCode is empty still becomes an error.
     */
    private fun parseResponse(res: BaseNetworkResult<ForgotPasswordResponse>, errorMessage: String?): NetworkErrorWrapper? {
        return if (errorMessage.isNullOrBlank()) null else NetworkErrorWrapper(
            errorMessage = errorMessage,
            errorCode = res.outputContent?.errorCode,
            httpStatusCode = res.httpStatusCode,
            isServerError = res.outputContent?.subErrors?.firstOrNull()?.message.isNullOrEmpty()
        ).apply {
            tag = errorLabelName
        }
    }
}
