/*
 * Mutable settings that LoginFragment reads when it builds its view model and on resume.
 */
package com.dornerel.authenticator.signin.ui

import com.dornerel.authenticator.token.model.ClientMap

class SignInConfiguration {
    var isForgotPasswordAuth = false
    var isFromInside = false
    var clientMap : ClientMap? = null
    var primaryColor: Int? = null
    var primaryBtnColor: Int? = null
    var logo: Int? = null
    var displayName: String? = null
    var bannerName: String? = null
    /**
     * When both email and password are non-blank, LoginFragment signs in on its own on every
     * resume.
     */
    var email: String? = null
    var password: String? = null
}
