/*
 * Runs the reset-password screens: an email step sends a forgot-password or expired-link request,
 * a password step sends the new password, and a follow-up sign-in stores an SSO account on
 * success. The bindable properties call notifyPropertyChanged in their setters, so setting them
 * from validation code updates the bound views. Both requests are built into
 * configuration.requestData before the repository receives configuration, so fields from one
 * request carry into the next. Both results arrive on resetPasswordLiveData, and observers of the
 * LiveData fields handle the spinner, navigation and inline errors.
 */
package com.dornerel.authenticator.resetpassword.viewmodel

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.android.network.utils.NetworkUtils
import com.dornerel.authenticator.R
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.resetpassword.repo.ResetPasswordRepository
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel

/**
 * ResetPassword View Model class
 * @property[context] holds the context of native UI
 * @property[banner] holds the banner sent with the forgot password request
 * @property[emailStatus] holds whether the email has been checked; reset when the email is empty or only whitespaces
 * @property[isEmailErrorShown] holds the data when error is shown in UI
 * @property[isEmailValidated] holds whether the email has been validated
 * @property[emailError] holds the data when is invalid email address
 * @property[email] holds the data from the email edit box
 * @property[resetPasswordLiveData] holds the data of API call response
 * @property[isNetworkAvailable] holds the data of network status
 */
class ResetPasswordViewModel(
    private val context: Context,
    private val banner: String?,
    private val configuration: ResetPasswordConfig
) : BaseObservableViewModel() {

    // Local Declarations
    val resetPasswordLiveData = MutableLiveData<DataWrapper<ResetPasswordResponse>>()
    val spinnerLiveData = MutableLiveData<Boolean>()
    val passwordResetSentClickLiveData = MutableLiveData<Boolean>()
    val isNetworkAvailable = MutableLiveData<Boolean>()

    /**
     * tokenLiveData is derived from this repository's liveData, and postResetPasswordSignIn uses
     * it to start the sign-in.
     */
    var tokenRepository = TokenRepository(context)

    // Stores the SSO account on a successful sign in, clears it otherwise
    val tokenLiveData: LiveData<DataWrapper<OktaAccessToken>> =
        tokenRepository.liveData.map {
            // The mapping lambda runs only when the token data emits, after construction, so it
            // can use ssoAccountRepository even though that property is declared further down.
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // The account pairs the banner name with the email and refresh token current at
                // emit time, not at sign-in time.
                ssoAccountRepository.setLocalSSOAccount(
                    SSOAccount(
                        context.getString(configuration.uiConfig.bannerName),
                        email,
                        tokenRepository.refreshToken
                    )
                )
            } else {
                ssoAccountRepository.localSSOAccount = null
            }
            // The wrapper passes through unchanged, so observers see the same status and token
            // after the SSO side effect.
            it
        }

    var ssoAccountRepository = SSOAccountRepository(context)
    /**
     * Only null is posted here; the post itself is the signal to show an inline error.
     */
    val localInlineError: MutableLiveData<Any> = MutableLiveData()

    //Field declarations
    @get:Bindable
    var emailStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailStatus)
        }

    @get:Bindable
    var isEmailErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailErrorShown)
        }

    @get:Bindable
    var passwordStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordStatus)

        }

    @get:Bindable
    var isEmailValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailValidated)
        }

    @get:Bindable
    var isPasswordErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordErrorShown)
        }

    @get:Bindable

    var isPasswordValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordValidated)
        }

    @get:Bindable
    var emailError: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailError)
        }

    @get:Bindable
    var passwordError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordError)
        }

    /**
     * Built once at construction from the configured display name; it is not recomputed later.
     */
    @get:Bindable
    var contentDesc: String =
        context.getString(R.string.banner_desc, context.getString(configuration.uiConfig.displayName))

    /**
     * Each edit re-runs checkPasswordErrors, so the password error state always matches the
     * current text.
     */
    @get:Bindable
    var password: String = ""
        set(value) {
            field = value
            checkPasswordErrors()
            notifyPropertyChanged(BR.password)
        }

    /**
     * A non-blank value sets isEmailValidated before any format check, and a blank value clears
     * every email error flag, hiding an earlier error.
     */
    @get:Bindable
    var email: String = ""
        set(value) {
            field = value
            if (!email.isNullOrBlank()) {
                isEmailValidated = true
            } else {
                emailError = ""
                isEmailErrorShown = false
                isEmailValidated = false
                emailStatus = false
            }

            notifyPropertyChanged(BR.email)

        }

    @get:Bindable
    val bannerImage: Int
        get() = configuration.uiConfig.image

    /**
     * Starts the sign-in and returns the mapped LiveData; the SSO account is saved only while
     * something observes the returned data.
     */
    fun postResetPasswordSignIn(credentials: UserCredentials
    ): LiveData<DataWrapper<OktaAccessToken>> {
        tokenRepository.signIn(credentials)
        return tokenLiveData
    }

    /**
     * The password is trimmed before the length check with bounds 8 and 40, so "  abc  " is
     * checked as "abc" (3 characters) and fails. A blank password keeps the error text but leaves
     * it hidden and resets passwordStatus to false.
     */
    fun checkPasswordErrors() {
        if (password.isNotBlank()) {
            if (!StringUtils.isValidLength(password.trim { it <= ' ' }, 8, 40)) {
                passwordError = context.getString(R.string.wrong_password_inline_error)
                isPasswordErrorShown = true
                isPasswordValidated = false
                passwordStatus = true
            } else {
                passwordError = ""
                isPasswordErrorShown = false
                isPasswordValidated = true
                passwordStatus = true
            }
        } else {
            passwordError = context.getString(R.string.password_error)
            isPasswordErrorShown = false
            isPasswordValidated = false
            passwordStatus = false
        }
        // An inline error is signalled only for a visible length error, never for a blank
        // password.
        if (isPasswordErrorShown) localInlineError.postValue(null)
        notifyPropertyChanged(BR.passwordError)
        notifyPropertyChanged(BR.passwordValidated)
    }

    /**
     * Validates the email without surrounding whitespace and updates the error state.
     */
    fun checkLocalEmailErrors() {
        if (!email.isNullOrBlank()) {
            if (!StringUtils.validateEmail(email.trim { it <= ' ' })) {
                emailError = context.getString(R.string.email_error)
                isEmailErrorShown = true
            } else {
                emailError = ""
                isEmailErrorShown = false
                isEmailValidated = true
            }
        } else {
            emailError = context.getString(R.string.email_empty_error)
            isEmailErrorShown = true
        }
        emailStatus = true
        notifyPropertyChanged(BR.emailError)
    }

    /**
     * Back to sign in button click
     */
    fun onBackToSignInButtonClick() {
        // Observers of this signal handle the return to sign-in.
        passwordResetSentClickLiveData.value = true
    }

    /**
     * Reset Button Click
     */
    fun onResetPasswordButtonClick() {
        // No password validation happens here; the view must gate this click on the password
        // state.
        if (NetworkUtils.isNetworkAvailable(context)) {
            spinnerLiveData.value = true
            // Banner, recovery token, expiry and state token are copied from the previous request,
            // so an earlier step must have set them; if requestData is null they all become null.
            configuration.requestData = ResetPasswordRequest(
                banner = configuration.requestData?.banner,
                recoveryToken = configuration.requestData?.recoveryToken,
                expiresAt = configuration.requestData?.expiresAt,
                newPassword = password,
                stateToken = configuration.requestData?.stateToken
            )
            ResetPasswordRepository().resetPassword(configuration, resetPasswordLiveData)
        } else {
            // show network error or retry button
            isNetworkAvailable.value = false
        }
    }

    /**
     * checkLocalEmailErrors sets emailError to an empty string only for a valid email, so a blank
     * error means the request may proceed.
     */
    fun onNextButtonClick() {
        checkLocalEmailErrors()
        if (emailError.isBlank()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                spinnerLiveData.value = true
                // The banner comes from the constructor argument, unlike the SSO account name,
                // which reads the configured banner resource.
                configuration.requestData = ResetPasswordRequest(
                    banner = banner,
                    emailId = email.trim { it <= ' ' })
                // The response goes to the same LiveData as the reset request, so observers cannot
                // tell the two apart by source.
                ResetPasswordRepository().forgotPasswordOrExpiredPwLink(configuration, resetPasswordLiveData)
            } else {
                // show network error or retry button
                isNetworkAvailable.value = false
            }
        } else {
            localInlineError.postValue(null)
        }
    }

    /**
     * ViewModel Factory class to provide ViewModel with required data to initialize the ViewModel.
     */
    class Factory(
        var context: Context,
        private val banner: String?,
        private val configData: ResetPasswordConfig
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored; the unchecked cast holds only when this factory is asked for a
         * ResetPasswordViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ResetPasswordViewModel(context, banner, configData) as T
        }
    }

}
