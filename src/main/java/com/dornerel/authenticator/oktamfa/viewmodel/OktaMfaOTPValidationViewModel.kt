/*
 * Backs the one-time-code screen of an MFA flow. Bindable properties hold the texts, entered code
 * and error state that data binding shows, and each setter notifies its BR id so the layout
 * refreshes. postOTPValidationDetails and resendAuthorization pass the sign-in or sign-up choice
 * and the email or phone choice to OktaMfaRepository, which fills the matching LiveData.
 * authorizeSessionClient then trades a session token for tokens through an Okta auth client, saves
 * the refresh token to several stores and the local SSO account, and posts the access token.
 * userType and userContactInfo must be set before userExists, because its setter reads both to
 * build its texts.
 */
package com.dornerel.authenticator.oktamfa.viewmodel

import android.content.Context
import android.os.Parcelable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.RequestCallback
import com.okta.oidc.clients.AuthClient
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.results.Result
import com.okta.oidc.storage.SharedPreferenceStorage
import com.okta.oidc.util.AuthorizationException
import com.dornerel.authenticator.BR
import com.dornerel.authenticator.R
import com.dornerel.authenticator.oktamfa.config.MfaModuleConfig
import com.dornerel.authenticator.oktamfa.data.OktaMfaPreferences
import com.dornerel.authenticator.oktamfa.data.OktaMfaRepository
import com.dornerel.authenticator.oktamfa.model.OktaMfaOTPResponse
import com.dornerel.authenticator.oktamfa.model.OktaMfaResendResponse
import com.dornerel.authenticator.oktamfa.utils.AnalyticsScreen
import com.dornerel.authenticator.oktamfa.utils.OktaMfaConfig
import com.dornerel.authenticator.oktamfa.utils.OktaMfaDataHelper
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOPreferences
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.coreui.util.Banners

/**
 * The context given here is used for every resource string, for the preference stores built below
 * and for the Okta client, so it is held for the whole life of the view model.
 */
class OktaMfaOTPValidationViewModel(
    var context: Context,
    var oktaMfaRepository: OktaMfaRepository
) : BaseObservableViewModel() {

    /**
     * postOTPValidationDetails passes this to the repository, which fills it with the code-check
     * result.
     */
    val oktaOTPLiveData: MutableLiveData<DataWrapper<OktaMfaOTPResponse>> =
        MutableLiveData()
    /**
     * resendAuthorization passes this to the repository, which fills it with the resend result.
     */
    val oktaResendLiveData: MutableLiveData<DataWrapper<OktaMfaResendResponse>> =
        MutableLiveData()
    /**
     * Gets SUCCESS with the access token or FAILED with null from the sign-in callbacks in
     * authorizeSessionClient. postValue is used because it may be called from any thread.
     */
    val oktaSessionLiveData: MutableLiveData<DataWrapper<OktaAccessToken>> =
        MutableLiveData()
    /**
     * This store and the one below both receive the same refresh token after a successful sign-in.
     */
    val oktaPreferences: OktaPreferences = OktaPreferences(context)
    val oktaMfaPreferences: OktaMfaPreferences = OktaMfaPreferences(context)
    private var ssoAccountRepository: SSOAccountRepository = SSOAccountRepository(context)
    /**
     * These are the flow and channel labels sent to the repository. The two request methods pick
     * them from userExisted and userType.
     */
    private val SIGN_IN = "SignIn"
    private val SIGN_UP = "SignUp"
    private val PHONE = "Phone"
    private val EMAIL = "Email"

    /**
     * Compared with "email" throughout this class. Any other value, including empty or null,
     * counts as phone.
     */
    var userType: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userType)
        }

    // The passed value only selects which resource text is shown
    var userTypeValue: String? = ""
        @Bindable get
        set(value) {
            if (value == "email") {
                field = context.getString(R.string.auth_text_mfa_email_links)
                userTypeValueDesc = context.getString(R.string.auth_try_diff_email_content_desc)
            } else {
                field = context.getString(R.string.auth_text_mfa_mobile_links)
                userTypeValueDesc = context.getString(R.string.auth_try_diff_mobile_content_desc)
            }
            notifyPropertyChanged(BR.userTypeValue)
            notifyPropertyChanged(BR.userTypeValueDesc)
        }

    var userTypeValueDesc: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userTypeValueDesc)
        }

    var userValue: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userValue)
        }

    var userPolicy: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userPolicy)
        }

    var userPolicyContentDesc: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userPolicyContentDesc)
        }

    /**
     * True for a returning user. The userExists setter sets it, and it picks SignIn or SignUp and
     * the analytics screen.
     */
    var userExisted: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userExisted)
        }

    var userOtpSentInfo: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userOtpSentInfo)
        }

    var userContactInfo: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userContactInfo)
        }

    // Fills the screen texts for a returning user or a new one
    var userExists: String? = ""
        @Bindable get
        set(value) {
            // Set the same way in both branches, before anything else.
            userValue = context.getString(R.string.auth_text_mfa_start_over)
            // Only the exact text "SIGN_IN" counts as a returning user. Every other value, null
            // included, takes the new-user branch.
            if (value == "SIGN_IN") {
                field = context.getString(R.string.auth_text_mfa_thanks_for_sign_in_back)
                // Cleared so that a policy text from an earlier new-user call does not remain on
                // screen.
                userPolicy = ""
                // userContactInfo is read at this moment, so it must already hold the address or
                // number. Otherwise the text keeps whatever value it had before.
                userOtpSentInfo = if (userType == "email")
                    context.getString(R.string.auth_text_mfa_we_ve_sent_signin_email, userContactInfo)
                else
                    context.getString(R.string.auth_text_mfa_we_ve_sent_signin, userContactInfo)
                userExisted = true
            } else {
                field = context.getString(R.string.auth_text_mfa_hi_friend)
                userOtpSentInfo = if (userType == "email")
                    context.getString(R.string.auth_text_mfa_we_ve_sent_create_email, userContactInfo)
                else
                    context.getString(R.string.auth_text_mfa_we_ve_sent_create, userContactInfo)
                // For email, the extra legal description is added to the policy text after a line
                // break and appended to the content description. For phone, only the base legal
                // texts are used.
                if (userType == "email") {
                    userPolicy = context.getString(R.string.auth_text_mfa_legal_create) + "\n" +
                        context.getString(R.string.auth_text_mfa_legal_create_desc)
                    userPolicyContentDesc = context.getString(R.string.auth_terms_policy_desc) +
                        context.getString(R.string.auth_text_mfa_legal_create_desc)
                } else {
                    userPolicy = context.getString(R.string.auth_text_mfa_legal_create)
                    userPolicyContentDesc = context.getString(R.string.auth_terms_policy_desc)
                }
                userExisted = false
            }
            notifyPropertyChanged(BR.userExists)
            notifyPropertyChanged(BR.userValue)
            notifyPropertyChanged(BR.userPolicy)
            notifyPropertyChanged(BR.userOtpSentInfo)
            notifyPropertyChanged(BR.userContactInfo)
            notifyPropertyChanged(BR.userExisted)
            notifyPropertyChanged(BR.userPolicyContentDesc)
        }

    /**
     * Bound to the code entry field. postOTPValidationDetails sends this value, since it takes no
     * code parameter.
     */
    var passCode: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.passCode)
        }

    var otpErrorMessage: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.otpErrorMessage)
        }

    var isEmailErrorShown: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailErrorShown)
        }

    var isProgressBarShown: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressBarShown)
        }

    var sessionToken: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.sessionToken)
        }

    var stateToken: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.stateToken)
        }

    /**
     * This property, not the userId parameter of the request methods, is the id stored with the
     * SSO account after sign-in.
     */
    var userId: String? = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    /**
     * Sends passCode with the given ids. For example, a returning user with userType "email" is
     * sent as SignIn and Email, and a new phone user as SignUp and Phone. The stateToken parameter
     * shadows the property of the same name.
     */
    fun postOTPValidationDetails(
        factorId: String,
        stateToken: String?,
        userId: String,
        profileLogin: String,
        networkConfig: NetworkConfig<Parcelable>?
    ): LiveData<DataWrapper<OktaMfaOTPResponse>> {
        return oktaMfaRepository.fetchOTPVerificationResponse(
            oktaOTPLiveData,
            if (userExisted) SIGN_IN else SIGN_UP,
            if (userType == "email") EMAIL else PHONE,
            factorId,
            stateToken,
            passCode,
            userId,
            profileLogin,
            networkConfig
        )
    }

    /**
     * Builds the OIDC config from the module's banner URI, which is empty when there is no module
     * data, and from the shared client map. If no config comes back or the client has no session
     * client, signIn is not called and nothing is posted.
     */
    fun authorizeSessionClient(sessionToken: String) {
        val moduleConfig: MfaModuleConfig? = OktaMfaDataHelper.moduleData
        val bannerUri = moduleConfig?.bannerUri ?: ""
        val oidcConfig: OIDCConfig? = OktaMfaConfig().getConfig(bannerUri, OktaMfaDataHelper.mfaClientMap)
        val client: AuthClient? = if (oidcConfig != null) {
            Okta.AuthBuilder()
                .withConfig(oidcConfig)
                .withContext(context)
                .withStorage(SharedPreferenceStorage(context))
                .setRequireHardwareBackedKeyStore(false)
                .create()
        } else {
            null
        }
        val sessionClient: SessionClient? = client?.sessionClient
        if (client != null && sessionClient != null) {
            client.signIn(sessionToken, null, object : RequestCallback<Result, AuthorizationException> {
                override fun onSuccess(result: Result) {
                    // Both tokens are read from the session client, which holds them after
                    // sign-in, not from the result object.
                    val accessToken = sessionClient.tokens.accessToken
                    val refreshToken = sessionClient.tokens.refreshToken
                    oktaPreferences.refreshToken = refreshToken
                    oktaMfaPreferences.refreshToken = refreshToken
                    UserSession.token = OktaAccessToken(accessToken)
                    // The client map used for this sign-in is also saved with the MFA preferences.
                    oktaMfaPreferences.mfaClientMap = OktaMfaDataHelper.mfaClientMap
                    val preferences = SSOPreferences(context)
                    // The local refresh token is replaced only when one is already present; none
                    // is created here.
                    if (preferences.localRefreshToken != null) {
                        preferences.localRefreshToken = refreshToken
                    }
                    // The account is saved with the current banner's name, the userId property,
                    // the new refresh token and true. Its last flag is true for any userType other
                    // than "email".
                    ssoAccountRepository.setLocalSSOAccount(
                        SSOAccount(
                            Banners.getCurrentBanner().name,
                            userId,
                            refreshToken,
                            true,
                            userType != "email"
                        )
                    )
                    val wrapper: DataWrapper<OktaAccessToken> =
                        DataWrapper(UserSession.token, DataWrapper.STATUS.SUCCESS)
                    oktaSessionLiveData.postValue(wrapper)
                    logDebug("MFA-AccessToken", "Okta OTP Auth API Success: " + wrapper.status, true)
                }

                override fun onError(error: String?, exception: AuthorizationException?) {
                    // A failed sign-in clears the local SSO account before reporting FAILED with
                    // no data.
                    ssoAccountRepository.localSSOAccount = null
                    oktaSessionLiveData.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED))
                    logError("MFA-AccessToken", "Error: $error Exception: $exception", true)
                }
            })
        }
    }

    /**
     * Uses the same SignIn/SignUp and Email/Phone choice as postOTPValidationDetails, but sends
     * expiresAt in place of the entered code.
     */
    fun resendAuthorization(
        factorId: String,
        stateToken: String?,
        expiresAt: String,
        userId: String,
        profileLogin: String,
        networkConfig: NetworkConfig<Parcelable>?
    ): LiveData<DataWrapper<OktaMfaResendResponse>> {
        return oktaMfaRepository.fetchResendResponse(
            oktaResendLiveData,
            if (userExisted) SIGN_IN else SIGN_UP,
            if (userType == "email") EMAIL else PHONE,
            factorId,
            stateToken,
            expiresAt,
            userId,
            profileLogin,
            networkConfig
        )
    }

    /**
     * A null code leaves the message and flag untouched. One listed code selects the resend text
     * and the other selects the invalid-code text. Any other code, empty included, selects the
     * expired-code text, and in every non-null case the error flag is then raised.
     */
    fun otpError(errorCode: String?) {
        if (errorCode != null) {
            otpErrorMessage = when (errorCode) {
                "CSMS0139" -> context.getString(R.string.auth_error_resend_code)
                "CSMS0120" -> context.getString(R.string.auth_error_invalid_code)
                else -> context.getString(R.string.auth_error_expired_code)
            }
            isEmailErrorShown = true
            notifyPropertyChanged(BR.emailErrorShown)
        }
    }

    /**
     * analyticsScreen is read at call time, so userExisted and userType should be set before this
     * is called.
     */
    fun analyticsCall() {
        OktaMfaDataHelper.trackState(analyticsScreen)
    }

    /**
     * Four screens come from two flags: userExisted chooses returning or new, and userType chooses
     * email or phone. For example, userExisted false with userType "sms" gives OKTA_OTP_NEW_PHONE.
     */
    val analyticsScreen: AnalyticsScreen
        get() = if (userExisted) {
            if (userType == "email") AnalyticsScreen.OKTA_OTP_EXISTING_EMAIL else AnalyticsScreen.OKTA_OTP_EXISTING_PHONE
        } else {
            if (userType == "email") AnalyticsScreen.OKTA_OTP_NEW_EMAIL else AnalyticsScreen.OKTA_OTP_NEW_PHONE
        }

    /**
     * Builds a new instance from the held context and repository whatever class is requested. That
     * unchecked cast is why the warning is suppressed below.
     */
    class Factory(
        private val context: Context,
        private val oktaMfaRepository: OktaMfaRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OktaMfaOTPValidationViewModel(context, oktaMfaRepository) as T
        }
    }
}
