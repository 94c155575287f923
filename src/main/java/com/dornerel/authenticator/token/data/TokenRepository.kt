/*
 * Keeps the user's access token in UserSession and the refresh token in stored preferences, and
 * gets new tokens through OktaApiHandlerImpl. signIn and fetchAccessToken each start a coroutine
 * on the IO dispatcher that calls authenticate or getAccessToken. They wrap the returned
 * BaseNetworkResult into a DataWrapper and post it to liveData, while fetchSuspendedAccessToken
 * wraps it the same way but emits it through a flow. authenticate and getAccessToken both hold the
 * shared companion mutex, so the in-memory token and the stored refresh token are read and
 * replaced by one request at a time across all instances. getAccessToken returns the cached token
 * unless it is expired or a renewal is forced, and otherwise trades the stored refresh token for a
 * new pair.
 */
package com.dornerel.authenticator.token.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.oktamfa.data.OktaMfaPreferences
import com.dornerel.authenticator.sso.repository.SSOPreferences
import com.dornerel.authenticator.token.api.OktaApiHandlerImpl
import com.dornerel.authenticator.token.api.OktaStatusMessages
import com.dornerel.authenticator.token.model.ClientMap
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.util.UserSession
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

open class TokenRepository(var context : Context) {

    /**
     * All three preference objects are built from the same context. The refresh token is always
     * kept in oktaPreferences, but the client map is read from oktaMfaPreferences or
     * oktaPreferences depending on isOktaMfaUser.
     */
    val oktaPreferences = OktaPreferences(context)
   val oktaMfaPreferences = OktaMfaPreferences(context)
  val ssoPreferences = SSOPreferences(context)
    companion object {
        // Shared across instances so token requests never run concurrently
        var mutex = Mutex()
    }

    /**
     * signIn and fetchAccessToken publish their results here with postValue, because they run off
     * the main thread. If several values are posted before the main thread runs, observers receive
     * only the last one.
     */
    var liveData = MutableLiveData<DataWrapper<OktaAccessToken>>()

    fun signIn(credentials: UserCredentials)  {

        // Nothing keeps the launched Job, so signIn returns at once and the caller learns the
        // outcome only through liveData.
        CoroutineScope(Dispatchers.IO).launch {

            var result : BaseNetworkResult<OktaAccessToken> = authenticate(credentials)
            val error = result.error
            val errorResult: DataWrapper<OktaAccessToken>
            if (error != null) {

                // The failure message falls back to the error cause's toString when errorString is
                // null, and the HTTP status is passed on as a string.
                errorResult =
                    DataWrapper(
                        result.outputContent,
                        DataWrapper.STATUS.FAILED,
                        error.errorString ?: error.cause.toString(),
                        error.httpStatus.toString()
                    )

            } else {
                errorResult =
                    DataWrapper(
                        result.outputContent,
                        DataWrapper.STATUS.SUCCESS
                    )

            }
            liveData.postValue(errorResult)

        }


    }


    fun fetchAccessToken(forceRenew: Boolean, clientMap: ClientMap? = null) {

        CoroutineScope(Dispatchers.IO).launch {

            var result : BaseNetworkResult<OktaAccessToken>  = getAccessToken(forceRenew, clientMap)
            val error = result.error
            val errorResult: DataWrapper<OktaAccessToken>
            if (error != null) {

                errorResult =
                    DataWrapper(
                        result.outputContent,
                        DataWrapper.STATUS.FAILED,
                        error.errorString ?: error.cause.toString(),
                        error.httpStatus.toString()
                    )

            } else {
                errorResult =
                    DataWrapper(
                        result.outputContent,
                        DataWrapper.STATUS.SUCCESS
                    )

            }

           liveData.postValue(errorResult)
        }

    }

    suspend fun fetchSuspendedAccessToken(
        forceRenew: Boolean,
        clientMap: ClientMap? = null
    ): Flow<DataWrapper<OktaAccessToken>> {
        // The flow is cold: getAccessToken runs only when the flow is collected, and each
        // collection makes its own request and emits exactly one wrapper.
        return flow {

            val result: BaseNetworkResult<OktaAccessToken> =
                getAccessToken(forceRenew, clientMap)
            val error = result.error

            val errorResult =
                if (error != null) {
                    DataWrapper(
                        result.outputContent,
                        DataWrapper.STATUS.FAILED,
                        error.errorString ?: error.cause.toString(),
                        error.httpStatus.toString()
                    )
                } else {

                    DataWrapper(
                        result.outputContent,
                        DataWrapper.STATUS.SUCCESS
                    )
                }
            emit(errorResult)

        }
    }

    internal suspend fun authenticate(credentials: UserCredentials
    ): BaseNetworkResult<OktaAccessToken> {
        // lock is called before try, so unlock in finally runs only once the lock is held. Mutex
        // is not reentrant, so code holding it must not call getAccessToken or authenticate again.
        mutex.lock()
        try {
            val oktaApi = OktaApiHandlerImpl(context, oktaPreferences.clientMap)
            val result = oktaApi.generateAndFetchOktaToken(credentials)

            if (result.error == null) {
                // On success only the access token string is kept in a new OktaAccessToken. On
                // failure both tokens are cleared, so a failed sign-in leaves no usable session.
                UserSession.token =
                    OktaAccessToken(result.outputContent?.accessToken)
                oktaPreferences.refreshToken =
                    result.outputContent?.refreshToken

            } else {
                UserSession.token = null
                 oktaPreferences.refreshToken = null
            }
            // The result carries UserSession.token as its content instead of the raw API output,
            // with the error and response metadata copied over.
            return BaseNetworkResult<OktaAccessToken>(UserSession.token).apply {
                error = result.error
                httpStatusCode = result.httpStatusCode
                isExpectingJsonResponse =
                    result.isExpectingJsonResponse
                responseHeaders = result.responseHeaders
                resultContentType = result.resultContentType
                tag = result.tag
            }
        } finally {
            mutex.unlock()
        }
    }


    fun signOut() {
        UserSession.token = null
        oktaPreferences.clear()
    }


     suspend fun getAccessToken(
        forceRenew: Boolean,
        clientMap: ClientMap? = null
    ): BaseNetworkResult<OktaAccessToken> {
         mutex.lock()
        try {

            // Fast path with no network call: the token is reused if it exists, is not expired,
            // and forceRenew is false. With forceRenew=true, even a valid token falls through and
            // is discarded on the next line.
            if (UserSession.token != null && !UserSession.token!!.isExpired() && !forceRenew) {
                return BaseNetworkResult<OktaAccessToken>(
                    UserSession.token
                )

            }
            // The token is cleared before any renewal attempt, so every failure below returns with
            // no cached token. A missing refresh token, for example, yields null content together
            // with an error.
            UserSession.token = null

            // A supplied clientMap is saved to the store that matches the user type, so later
            // calls that pass no map read it back as storedClientMap.
            if (clientMap != null) {
                if (oktaMfaPreferences.isOktaMfaUser) {
                    oktaMfaPreferences.mfaClientMap = clientMap
                } else {
                    oktaPreferences.clientMap = clientMap
                }
            }
            val storedClientMap = if (oktaMfaPreferences.isOktaMfaUser)
                oktaMfaPreferences.mfaClientMap
            else
                oktaPreferences.clientMap
            val refreshToken = oktaPreferences.refreshToken
            if (refreshToken == null) {
                return BaseNetworkResult<OktaAccessToken>(
                    UserSession.token

                ).apply {
                    error = BaseNetworkError(
                        OktaStatusMessages.REFRESH_TOKEN_MISSING_EXCEPTION.toString(),
                        1001
                    )
                }
            }
            val oktaApi = OktaApiHandlerImpl(context, clientMap ?: storedClientMap, oktaMfaPreferences.isOktaMfaUser)
            val result = oktaApi.renewAndFetchOktaToken(refreshToken)


            // On failure UserSession.token stays null, while the old refresh token stays stored
            // and can be tried again.
            if (result.error == null) {


                UserSession.token =
                    OktaAccessToken(result.outputContent?.accessToken)
                oktaPreferences.refreshToken =
                    result.outputContent?.refreshToken
                // The SSO copy of the refresh token is overwritten only when one already exists,
                // so it follows the rotated token without creating a new entry.
                if(ssoPreferences.localRefreshToken !=null){
                    ssoPreferences.localRefreshToken = result.outputContent?.refreshToken
                }
            }

            return BaseNetworkResult<OktaAccessToken>(UserSession.token).apply {
                error = result.error
                httpStatusCode = result.httpStatusCode
                isExpectingJsonResponse =
                    result.isExpectingJsonResponse
                responseHeaders = result.responseHeaders
                resultContentType = result.resultContentType
                tag = result.tag
            }

        } finally {
            mutex.unlock()
        }

    }

    /**
     * Reads and writes go straight to oktaPreferences without taking the mutex.
     */
    var refreshToken: String?
        get() = oktaPreferences.refreshToken
        set(unencryptedToken) {
            oktaPreferences.refreshToken = unencryptedToken
        }

    fun getIsMfaUser(): Boolean = oktaMfaPreferences.isOktaMfaUser

    fun setIsMfaUser(isMfaUser: Boolean) {
        oktaMfaPreferences.isOktaMfaUser = isMfaUser
    }

    fun clearRefreshToken() {
        oktaPreferences.refreshToken = null
    }

    /**
     * The clientMap fields are written one by one into oktaPreferences. Nothing is written to
     * oktaMfaPreferences, and oktaPreferences.clientMap is not assigned directly.
     */
    fun setClientMap(clientMap: ClientMap) {

        oktaPreferences.clientId = clientMap.clientId
        oktaPreferences.clientSecret = clientMap.clientSecret
        oktaPreferences.oktaAuthnUrl = clientMap.authnUrl
        oktaPreferences.oktaHostName = clientMap.hostName
        oktaPreferences.oktaUri = clientMap.uri
    }



}
