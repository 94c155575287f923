/*
 * Supplies a chat web view with the signed-in user's token data. refreshAndGetNewToken asks the
 * token repository for a renewed access token and exposes it as LiveData. getUserAuthTokenDetails
 * turns the login state, customer id and a token into a JSON string. setUpJavaScriptCall builds a
 * javascript: URL string from the shared template. The preferences are read at each call, so
 * results follow the current login state.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import kotlinx.coroutines.Dispatchers
import java.security.SecureRandom

class ChatWebViewViewModel(
    private val tokenRepository: TokenRepository,
    private val loginPreferences: LoginPreferences,
    private val userPreferences: UserPreferences
) : BaseObservableViewModel() {

    /**
     * Passes forceRenew = true and collects the repository flow on Dispatchers.IO; the liveData
     * builder starts that collection only once the result is observed.
     */
    fun refreshAndGetNewToken(): LiveData<DataWrapper<OktaAccessToken>> =
        liveData {
            emitSource(
                tokenRepository.fetchSuspendedAccessToken(forceRenew = true)
                    .asLiveData(
                        Dispatchers.IO
                    )
            )
        }

     fun setUpJavaScriptCall(
        methodName: String?,
        methodType: String? = "",
        param: String? = ""
    ): String? {
        // Fills the template in order, with the method type single-quoted and param inserted
        // unquoted; for example ("f", "login", "{}") gives
        // "javascript:try{f('login',{})}catch(error){}", and a null name becomes the text "null".
        return String.format(JAVA_SCRIPT_CODE, methodName, methodType, param)
    }

    /**
     * Both branches add the same four keys, so a signed-out user gets the same JSON shape with
     * every value empty.
     */
    fun getUserAuthTokenDetails(response: OktaAccessToken?): String {
        val userAuthTokenInfo = JsonObject()
       return if (loginPreferences.isLoggedIn) {
            userAuthTokenInfo.addProperty(
                JSON_KEY_CUSTOMER_ID,
                userPreferences.safeCustGuID ?: ""
            )
            // nextInt(9000) returns 0 to 8999, so adding 1000 appends a four-digit number from
            // 1000 to 9999; for example "abc" becomes "abc4321".
            userAuthTokenInfo.addProperty(
                JSON_KEY_UUID,
                userPreferences.safeCustGuID + (SecureRandom().nextInt(9000) + 1000)
            )
            userAuthTokenInfo.addProperty(
                JSON_KEY_TOKEN,
                response?.getRawValue() ?: ""
            )
            // The expiry is sent as a decimal string of milliseconds, or empty when no token was
            // given.
            userAuthTokenInfo.addProperty(
                JSON_KEY_TOKEN_EXPIRATION,
                response?.getTokenExpiryInMillis()?.toString() ?: ""
            )
            userAuthTokenInfo.toString()
        } else {
            userAuthTokenInfo.addProperty(
                JSON_KEY_CUSTOMER_ID,
                ""
            )
            userAuthTokenInfo.addProperty(
                JSON_KEY_UUID,
                ""
            )
            userAuthTokenInfo.addProperty(
                JSON_KEY_TOKEN,
                ""
            )
            userAuthTokenInfo.addProperty(
                JSON_KEY_TOKEN_EXPIRATION,
                ""
            )
            userAuthTokenInfo.toString()
        }
    }

    /**
     * Ignores modelClass and always builds a ChatWebViewViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    class Factory(
        private val tokenRepository: TokenRepository,
        private val loginPreferences: LoginPreferences,
        private val userPreferences: UserPreferences
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatWebViewViewModel(
                tokenRepository,
                loginPreferences,
                userPreferences
            ) as T
        }
    }
}
