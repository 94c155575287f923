/*
 * Declares the callbacks for registration outcomes: success with the new credentials, a sign-in
 * request after an error, and the result of signing in afterwards.
 */
package com.dornerel.authenticator.registration.ui

import com.dornerel.authenticator.token.model.OktaAccessToken

interface RegistrationActions {
    fun onRegistrationSuccess(email: String, password: String)
    fun onRegistrationErrorSignInClicked()
    fun onPostRegistrationSignInSuccess(token: OktaAccessToken, email: String, password: String)
    fun onPostRegistrationSignInFail(email: String, message: String)
}
