/*
 * Sets up one reset-password network call for the NWHandler base class and reports its outcome to
 * a delegate. The request object is serialized with Gson as the body and sent to a fixed token
 * path under serviceHost, using the caller's headers and HTTP method. On success the parsed output
 * goes straight to delegate.onSuccess. On failure the error body is parsed into a
 * NetworkErrorWrapper and passed to delegate.onError.
 */
package com.dornerel.authenticator.resetpassword.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.resetpassword.model.ResetPasswordError
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper

class ResetPasswordHandler(
    private val delegate: BaseDelegate<com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse>,
    private val serviceHost: String,
    private val headers: List<Pair<String, String>>,
    private val httpMethod: NetworkModuleHttpMethods,
    private val responseType: Class<ResetPasswordResponse>,
    private val requestData: ResetPasswordRequest?,
    logger: BaseNWHandler.NetworkLogger? = null
) : NWHandler<ResetPasswordResponse>() {

    /**
     * Hands the optional logger to the base class; it stays null when the caller gives none.
     */
    init {
        this.setLogger(logger)
    }

    override fun getResponseType(): Class<ResetPasswordResponse> = responseType

    override fun getUrl(): String = "$serviceHost/api/csms/pwd/token"

    override fun getHeaders(): List<Pair<String, String>> = headers

    override fun getHttpMethod(): NetworkModuleHttpMethods = httpMethod

    /**
     * A null requestData becomes the JSON text "null" rather than causing an error.
     */
    override fun getRequestData(): String = Gson().toJson(requestData)

    override fun getErrorLabelName(): String = ResetPasswordHandler::class.java.simpleName

    override fun returnError(error: BaseNetworkError) {
        try {
            // Gson returns null for an empty body, so that case is rethrown as JsonSyntaxException
            // and handled by the same catch as malformed JSON.
            val resetPasswordError = Gson().fromJson(error.errorString, ResetPasswordError::class.java)
                ?: throw JsonSyntaxException("Empty error body")

            // The message is taken in this order: the first sub-error's message, then
            // externalMessage, then error. For example, an empty subErrors list with a null
            // externalMessage yields error.
            val errorMessage =
                resetPasswordError.subErrors?.getOrNull(0)?.message ?: resetPasswordError.externalMessage
                ?: resetPasswordError.error

            // The last flag is true when the first sub-error's message is null or empty, and the
            // tag is this class's simple name.
            delegate.onError(
                NetworkErrorWrapper(
                    errorMessage,
                    resetPasswordError.errorCode,
                    error.httpStatus,
                    resetPasswordError.subErrors?.getOrNull(0)?.message.isNullOrEmpty()
                ).apply { this.tag = errorLabelName }
            )

        } catch (e: JsonSyntaxException) {
            // If the body is malformed or empty, the exception text and the generic unknown code
            // are reported, along with the HTTP status, and the flag is set to true.
            delegate.onError(
                NetworkErrorWrapper(
                    e.message,
                    BaseNetworkError.UNKNOWN_ERROR_CODE.toString(),
                    error.httpStatus,
                    true
                ).apply { this.tag = errorLabelName }
            )
        }
    }

    override fun returnResult(res: BaseNetworkResult<ResetPasswordResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    /**
     * Both of these methods return an empty string for every input.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String = ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = ""
}
