/*
 * Creates AuthViewModel with fresh SSO app, SSO account and token repositories built on the given
 * context, and rejects any other view model class.
 */
package com.gg.uma.feature.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.token.data.TokenRepository

class AuthViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of AuthViewModel, such as
        // ViewModel itself.
        return if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            val ssoAppRepository = SSOAppRepository(context = context)
            val ssoAccountRepository = SSOAccountRepository(context = context)
            val tokenRepository = TokenRepository(context);
            AuthViewModel(context, ssoAppRepository, ssoAccountRepository, tokenRepository) as T
        } else {
            // Any class this factory cannot build ends here with an exception.
            throw IllegalArgumentException("Requested view model class not found int this factory")
        }

    }

}
