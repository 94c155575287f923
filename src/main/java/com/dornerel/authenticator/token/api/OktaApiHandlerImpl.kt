/*
 * Talks to Okta over Retrofit to sign a user in and to renew tokens, and reports failures as
 * errors inside a BaseNetworkResult. The constructor builds the Retrofit client and endpoint
 * interface once from the client map's host, and both public methods read the client map's URLs
 * and headers. Sign-in takes two calls: the credentials are posted as JSON to the AuthN endpoint,
 * and only a success status leads on to the token request. Both flows pass the token response to
 * getTokenBody for content and to getTokenError for the error, and the two getErrorMessage
 * overloads pick the message text.
 */
package com.dornerel.authenticator.token.api

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.android.network.retrofit.NetworkInstance
import com.dornerel.authenticator.R
import com.dornerel.authenticator.token.model.ClientMap
import com.dornerel.authenticator.token.model.OktaAuthNResponse
import com.dornerel.authenticator.token.model.OktaTokenResponse
import com.dornerel.authenticator.token.model.TokenRequestFields
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.token.retrofit.OktaAPIServiceEndpoints
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.net.SocketTimeoutException

@Suppress("BlockingMethodInNonBlockingContext")
class OktaApiHandlerImpl(
    var context: Context,
    var clientMap: ClientMap,
    var isMfaUser: Boolean = false
) : OktaApiHandler {

    /**
     * The read timeout is three times the connect timeout, 90000 against 30000, and both are
     * handed unchanged to the network builder.
     */
    private val DEFAULT_OKTA_CONNECT_TIMEOUT: Long = 30000 * 1
    private val DEFAULT_OKTA_READ_TIMEOUT: Long = 30000 * 3
    private var retrofit: Retrofit? = null
    private var serviceEndpoints: OktaAPIServiceEndpoints? = null

    /**
     * This runs only at construction, so the host name is taken once; a later change to
     * clientMap.hostName does not rebuild the client.
     */
    init {
        retrofit =
            NetworkInstance.Builder(clientMap.hostName)
                .setConnectTimeout(this.DEFAULT_OKTA_CONNECT_TIMEOUT)
                .setReadTimeout(this.DEFAULT_OKTA_READ_TIMEOUT)
                .isWithLogging(true)
                .setTag(this.javaClass.simpleName)
                .build()
        // serviceEndpoints stays null only if the builder returned no Retrofit, and both flows
        // check for that case.
        serviceEndpoints = retrofit?.create(OktaAPIServiceEndpoints::class.java)
    }

    /**
     * Getting Okta AuthN Token and validating Status
     */
    override suspend fun generateAndFetchOktaToken(credentials: UserCredentials) :
            BaseNetworkResult<OktaTokenResponse> {
        // Every path either returns early with an error set or reaches the shared error assignment
        // at the end.
        var error: BaseNetworkError? = null
        val output = BaseNetworkResult<OktaTokenResponse>(null)

        try {
            // The AuthN URL serves the first call and the token uri the second, so if either is
            // missing the method fails before any network call, with code 1001.
            if (clientMap.authnUrl == null || clientMap.uri == null) {
                error = BaseNetworkError(
                    getErrorMessage(OktaStatusMessages.EMPTY_STRING.toString()),
                    1001
                )
                output.setError(error)
                return output
            }

            val serviceEndpointInstance = serviceEndpoints
            if (serviceEndpointInstance == null) {
                error = BaseNetworkError(
                    getErrorMessage(OktaStatusMessages.EMPTY_STRING.toString()),
                    1001
                )
                output.setError(error)
                return output
            }
            val authNUrl: String = clientMap.authnUrl!!
            val json = Gson().toJson(credentials)
            val authnRes: Response<OktaAuthNResponse>? =
                serviceEndpointInstance.authenticateOktaCall(authNUrl, json)
            if (authnRes == null) {
                error = BaseNetworkError(
                    getErrorMessage(OktaStatusMessages.EMPTY_STRING.toString()),
                    1001
                )
                output.setError(error)
                return output
            }
            var tokenRes : Response<OktaTokenResponse>? = null
            // Status is read only from a successful response; an HTTP failure leaves it null and
            // drops to the last branch.
            val status = if (authnRes.isSuccessful) authnRes?.body()?.status else null

            // Only the AuthN success status moves on to the token call, which sends form fields
            // built from the same credentials along with the client's encoded headers.
            if (status != null && status.equals(OktaStatusMessages.AUTHN_SUCCESS.status)) {
                if (serviceEndpointInstance != null) {
                    val uri = clientMap.uri!!
                    val headers: String? = clientMap.encodedHeaders
                    val map: Map<String, String> =
                        TokenRequestFields(credentials).buildFormMap()
                    tokenRes = serviceEndpointInstance.getOrRenewOktaToken(uri, headers, map)
                    // Content and error are set together: on a failed token call the content is
                    // null and getTokenError supplies the error, with isRenew false so that a 401
                    // gets the sign-in message.
                    output.setOutputContent(getTokenBody(tokenRes))
                    error = getTokenError(tokenRes, false)
                }
            } else if (authnRes.isSuccessful &&
                    authnRes.body()?.status?.equals(OktaStatusMessages.LOCKED_OUT.status) == true) {
                    // Passing the raw status lets getErrorMessage(String) match it exactly and
                    // return the locked-out text; the code is that of the successful AuthN call.
                    error = BaseNetworkError(
                        getErrorMessage(
                            authnRes.body()?.status.toString()
                        ), authnRes.code()
                    )
            } else if (authnRes.isSuccessful &&
                    authnRes.body()?.status?.equals(OktaStatusMessages.PASSWORD_EXPIRED.status) == true) {
                // Password-expired passes the raw status as the message, without the
                // service-problem wrapping.
                error = BaseNetworkError(authnRes.body()?.status, authnRes.code())

            } else {
                // This covers HTTP failures and any other success status; the error body text goes
                // through the three-argument getErrorMessage with isRenew false.
                val errorString =
                    if (authnRes.errorBody() != null) authnRes.errorBody()!!
                        .string() else null
                error = BaseNetworkError(
                    getErrorMessage(
                        errorString,
                        authnRes.code(),
                        false
                    ), authnRes.code()
                )

            }
        } catch (s: SocketTimeoutException) {
            // The timeout catch has to stay ahead of the general one, because
            // SocketTimeoutException is an Exception and would otherwise never reach its own
            // branch.
            error = BaseNetworkError(
                getErrorMessage(OktaStatusMessages.SOCKET_TIMEOUT_EXCEPTION.toString()),
                1001
            )
        } catch (e: Exception) {
            error = BaseNetworkError(
                getErrorMessage(OktaStatusMessages.GENERAL_EXCEPTION.toString()),
                1001
            )
        }

        // An error is attached only when one was set, so a successful sign-in returns content and
        // no error.
        error?.let {
            output.setError(it)
        }
        return output
    }

    /**
     * Renews the Okta token with the refresh token; MFA users send the client id
     * instead of the encoded headers.
     */
    override suspend fun renewAndFetchOktaToken(refreshToken: String):
            BaseNetworkResult<OktaTokenResponse> {
        var error: BaseNetworkError? = null
        val output = BaseNetworkResult<OktaTokenResponse>(null)

        try {
            // Without a token uri, this returns a result carrying an error and no content.
            val uri =
                clientMap.uri ?: return output.also {
                    it.setError(
                        BaseNetworkError(
                            getErrorMessage(OktaStatusMessages.EMPTY_STRING.toString()),
                            1001
                        )
                    )
                }
            // MFA users send an empty header string and put the client id into the form, where a
            // null clientId becomes an empty string; other users send the encoded headers and only
            // the refresh token.
            val headers: String? =
                if (isMfaUser) "" else clientMap.encodedHeaders
            val map: Map<String, String> =
                if (isMfaUser)
                    TokenRequestFields(refreshToken, clientMap.clientId ?: "").buildFormMap()
                else
                    TokenRequestFields(refreshToken).buildFormMap()
            // When serviceEndpoints is null the response is null, and getTokenError then returns
            // an error with code 1001.
            val tokenRes: Response<OktaTokenResponse>? =
                serviceEndpoints?.getOrRenewOktaToken(uri, headers, map)
            output.setOutputContent(getTokenBody(tokenRes))
            // With isRenew true, both a 400 and a 401 map to the token-authorization message.
            error = getTokenError(tokenRes, true)
        } catch (s: SocketTimeoutException) {
            error = BaseNetworkError(
                getErrorMessage(OktaStatusMessages.SOCKET_TIMEOUT_EXCEPTION.toString()),
                1001
            )
        } catch (e: Exception) {
            error = BaseNetworkError(
                getErrorMessage(OktaStatusMessages.GENERAL_EXCEPTION.toString()),
                1001
            )
        }

        error?.let {
            output.setError(it)
        }
        return output
    }

    /**
     * Body of a successful token response, or null.
     */
    private fun getTokenBody(tokenResponse: Response<OktaTokenResponse>?): OktaTokenResponse? {
        // Content needs both a 2xx status and a body; every other case yields null.
        return if (tokenResponse != null && tokenResponse.isSuccessful && tokenResponse.body() != null)
            tokenResponse.body()!!
        else
            null
    }

    /**
     * Error for an empty or failed token response, or null when it succeeded.
     */
    @Throws(IOException::class)
    private fun getTokenError(
        tokenResponse: Response<OktaTokenResponse>?,
        isRenew: Boolean
    ): BaseNetworkError? {

        // A 2xx response with no body still counts as an error and carries its HTTP code; for
        // example, a 200 with no body gives code 200 and the service-problem text.
        if (tokenResponse != null && tokenResponse.isSuccessful && tokenResponse.body() == null) {
            return BaseNetworkError(
                getErrorMessage(OktaStatusMessages.EMPTY_STRING.toString()),
                tokenResponse.code()
            )
        }
        var errorMsg: String? = null

        if (tokenResponse != null && tokenResponse.isSuccessful) {
            return null
        } else {
            // A failed response supplies its error body text; when there is no response at all,
            // both the message and the code are null, so the code falls back to 1001.
            errorMsg = tokenResponse?.errorBody()?.string()
        }

        return BaseNetworkError(
            getErrorMessage(
                errorMsg,
                tokenResponse?.code(),
                isRenew
            ), tokenResponse?.code() ?: 1001)
    }

    /**
     * Locked-out message, or the generic service problem text with the given detail.
     */
    private fun getErrorMessage(currentMessage: String): String {
       // Only the raw locked-out status gets the locked-out text; any other input, such as the
       // enum names that callers pass, is wrapped as the service-problem text followed by the
       // detail in parentheses.
       return if (currentMessage == OktaStatusMessages.LOCKED_OUT.status) {
            context.getString(R.string.auth_password_locked_out)
        }
        else {
            context.getString(R.string.auth_service_problem_text) + "(" + currentMessage +
                    ")"
        }
    }

    /**
     * custom error messages
     */
    private fun getErrorMessage(currentMessage: String?, httpCode: Int?, isRenew: Boolean):
            String? {
        var errorMessage: String? = null
        // && binds tighter than ||, so this branch takes any 401 but a 400 only when renewing. A
        // sign-in 401 gives the sign-in text, a renew 401 or 400 gives the token-authorization
        // text, and a sign-in 400 goes on to body parsing.
        errorMessage =

            if (httpCode == 401 || httpCode
                == 400 && isRenew
            ) {
                if (httpCode == 401) {
                    if (isRenew) {
                        context.getString(R.string.auth_token_authorization_error_message)
                    } else {
                        context.getString(R.string.auth_signin_401)
                    }
                } else {
                     context.getString(R.string.auth_token_authorization_error_message)
                }

            } else {

                try {
                    // When errorSummary is present, the message shows only the errorCode after the
                    // service-problem text: a body of {"errorSummary":"x","errorCode":"E0"} gives
                    // the text followed by " - E0".
                    val jsonObj: JSONObject = JSONObject(currentMessage)
                    val errorSummary = jsonObj.optString("errorSummary")
                    val errorCode = jsonObj.optString("errorCode")
                    if (!TextUtils.isEmpty(errorSummary)) {
                        context.getString(R.string.auth_service_problem_text) + " - " +
                                "$errorCode"
                    } else {
                        // Without an errorSummary, or when the body is not JSON, the raw body text
                        // is returned unchanged.
                        currentMessage
                    }
                } catch (e: JSONException) {
                    currentMessage
                }
            }
        return errorMessage
    }
}
