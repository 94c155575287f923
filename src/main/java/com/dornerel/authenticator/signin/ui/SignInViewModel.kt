/*
 * ViewModel behind a data-bound sign-in form. It holds the form fields, their hints and error
 * texts, and checks the email format and the trimmed password length. It then sends the
 * credentials to TokenRepository. The repository's LiveData is mapped into signInLiveData, so a
 * successful result stores an SSOAccount and any other result clears it. Factory builds the
 * ViewModel from a Context and a SignInConfiguration; init applies the configuration's client map
 * before the mapping is set up.
 */
package com.dornerel.authenticator.signin.ui

import android.content.Context
import androidx.arch.core.util.Function
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.BR
import com.dornerel.authenticator.R
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel

class SignInViewModel(var context: Context, var configuration: SignInConfiguration) :
        BaseObservableViewModel() {

    /**
     * Source of signInLiveData and of the refresh token stored in the SSO account when a sign-in
     * succeeds.
     */
    private var tokenRepository: TokenRepository = TokenRepository(context)
    private var ssoAccountRepository: SSOAccountRepository = SSOAccountRepository(context)
    /**
     * Assigned once in init. It passes each wrapper through unchanged, but LiveData.map runs its
     * function only while this LiveData has an active observer, so the account is stored or
     * cleared only when the UI observes it.
     */
    var signInLiveData: LiveData<DataWrapper<OktaAccessToken>>

    /**
     * Every bindable setter stores the value and then calls notifyPropertyChanged with the
     * matching BR id so bound views refresh.
     */
    @get:Bindable
    var emailHint: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailHint)
        }

    @get:Bindable
    var emailHintEnabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailHintEnabled)
        }

    @get:Bindable
    var passwordHint: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordHint)
        }

    @get:Bindable
    var passwordHintEnabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordHintEnabled)
        }

    @get:Bindable
    var signInError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.signInError)
        }

    /**
     * Data binding drops the "is" prefix of a Boolean getter, so the BR id here is
     * progressBarShown.
     */
    @get:Bindable
    var isProgressBarShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressBarShown)
        }

    @get:Bindable
    var isForgotPasswordAuth = configuration.isForgotPasswordAuth
        set(value) {
            field = value
            notifyPropertyChanged(BR.forgotPasswordAuth)
        }

    @get:Bindable
    var isFromInsideMessageShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fromInsideMessageShown)
        }

    @get:Bindable
    var username = configuration.email ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.username)
        }
    @get:Bindable
    var usernameError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.usernameError)
        }

    @get:Bindable
    var password = configuration.password ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }
    @get:Bindable
    var passwordError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordError)
        }

    /**
     * Both bounds are inclusive and apply to the trimmed password: 8 or 40 characters pass, 7 or
     * 41 fail.
     */
    private val MIN_PASSWORD_LENGTH = 8
    private val MAX_PASSWORD_LENGTH = 40

    init {

        // Set before the mapping is built and before any signIn call, so every request goes
        // through the configured client map.
        configuration.clientMap?.let {
            tokenRepository.setClientMap(it)
        }
        // Stores the SSO account after a successful sign-in and clears it otherwise
        signInLiveData = tokenRepository.liveData.map(object :
                Function<DataWrapper<OktaAccessToken>, DataWrapper<OktaAccessToken>> {
            override fun apply(dataWrapperToken: DataWrapper<OktaAccessToken>): DataWrapper<OktaAccessToken> {
                // Any status other than SUCCESS, null included, sets the stored account to null.
                if (dataWrapperToken.status != null && dataWrapperToken.status == DataWrapper.STATUS.SUCCESS) {
                    val newSSOAccount = SSOAccount(
                            configuration.bannerName,
                            username,
                            tokenRepository.refreshToken
                    )
                    ssoAccountRepository.localSSOAccount = newSSOAccount
                } else {
                    ssoAccountRepository.localSSOAccount = null
                }
                return dataWrapperToken
            }
        }::apply
        )

    }

    class Factory(
        val context: Context,
        val settings: SignInConfiguration
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a SignInViewModel, whatever class is asked for; the cast is unchecked.
            return SignInViewModel(context, settings) as T
        }
    }

    fun signIn() {
        // The email check and the length check must both pass. Otherwise nothing is sent, and both
        // fields get their error text at once.
        if (StringUtils.validateEmail(username) && StringUtils.isValidLength(
                password.trim(), MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH
            )
        ) {
            // The length is checked on the trimmed password, but the credentials carry the
            // password as typed.
            val userCredentials = UserCredentials(username, password)
            isProgressBarShown = true
            tokenRepository.signIn(userCredentials)
        } else {
            showUsernameError()
            showPasswordError()
        }
    }

    fun showUsernameError() {
        // The blank check comes first, so an email of only spaces gets the empty message, not the
        // format message.
        if (username.isBlank()) {
            usernameError = context.getString(R.string.auth_email_empty_error)
        } else if (!StringUtils.validateEmail(username)) {
            usernameError = context.getString(R.string.auth_email_error)
        } else {
            usernameError = ""
        }
    }

    fun showPasswordError() {
        if (password.isBlank()) {
            passwordError = context.getString(R.string.auth_password_empty_error)
        } else if (password.trim().length !in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH) {
            passwordError = context.getString(R.string.auth_password_length_error)
        } else {
            passwordError = ""
        }
    }

    /**
     * The getter builds the text anew on each read from the configured display name and the app's
     * label; the backing field is never read.
     */
    @get:Bindable
    var createAccountLabel: String = ""
        get() = context.getString(
                R.string.auth_new_to_brand,
                configuration.displayName,
                context.applicationInfo.loadLabel(context.packageManager).toString())

}
