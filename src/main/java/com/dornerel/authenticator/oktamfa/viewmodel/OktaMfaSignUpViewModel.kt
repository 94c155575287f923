/*
 * Holds the state of a sign-up screen where the user enters either an email or a phone number,
 * exposed to data binding through bindable properties that call notifyPropertyChanged on each
 * change. The view writes phoneNumber or mfaEmail, handleErrorViewVisibilityOnFocusChange clears
 * errors and toggles the submit buttons, isValidated checks the active field and sets error text,
 * and postSignUpDetails sends the chosen channel to OktaMfaRepository, which delivers into
 * oktaSignUpLiveData. enableEmailFlow picks the channel for validation and for submission, so set
 * it with updateSignInScreenState before those calls. A separate set of flags drives an
 * account-linking sheet, and ssoLiveData is built once at construction.
 */
package com.dornerel.authenticator.oktamfa.viewmodel

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.BR
import com.dornerel.authenticator.R
import com.dornerel.authenticator.oktamfa.data.OktaMfaPreferences
import com.dornerel.authenticator.oktamfa.data.OktaMfaRepository
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpResponse
import com.dornerel.authenticator.oktamfa.utils.AnalyticsScreen
import com.dornerel.authenticator.oktamfa.utils.OktaMfaDataHelper
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.viewmodel.SSOViewModel
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel

class OktaMfaSignUpViewModel(var context: Context, var oktaMfaRepository: OktaMfaRepository) :
        BaseObservableViewModel(), SSOViewModel {

    private val ssoAppRepository = SSOAppRepository(context)
    private val ssoAccountRepository = SSOAccountRepository(context)
    val oktaPreferences = OktaPreferences(context)
    val oktaMfaPreferences = OktaMfaPreferences(context)
    private val PHONE = "Phone"
    private val EMAIL = "Email"
    /**
     * Property initializers run top to bottom, so this must stay below the two repositories it
     * reads.
     */
    var ssoLiveData: LiveData<DataWrapper<List<AppsAccount>>> = initializeSSO(ssoAppRepository,
            ssoAccountRepository,
            OktaMfaDataHelper.ssoSettings,
            false)
    /**
     * The same instance is handed to the repository on every postSignUpDetails call, so an
     * observer attached once sees each later result.
     */
    val oktaSignUpLiveData = MutableLiveData<DataWrapper<OktaMfaSignUpResponse>>()

    @get:Bindable
    var isEmailErrorShown: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailErrorShown)
        }

    @get:Bindable
    var enableAccessibilityTalkBack: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableAccessibilityTalkBack)
        }

    @get:Bindable
    var isPhoneErrorShown: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneErrorShown)
        }

    /**
     * Unlike the other bindable properties, this has no setter that calls notifyPropertyChanged,
     * so assigning it through setSignUpResponse does not by itself refresh bound views.
     */
    @get:Bindable
    var mOktaMfaSignUpResponse: OktaMfaSignUpResponse? = null

    @get:Bindable
    var isProgressBarShown: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressBarShown)
        }

    /**
     * Defaults to true, so a fresh screen validates and submits the email field until
     * updateSignInScreenState switches it.
     */
    @get:Bindable
    var enableEmailFlow: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableEmailFlow)
        }

    @get:Bindable
    var phoneNumber = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    @get:Bindable
    var mfaEmail = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mfaEmail)
        }

    @get:Bindable
    var isEmailSubmitButtonEnable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailSubmitButtonEnable)
        }

    @get:Bindable
    var isPhoneSubmitButtonEnable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneSubmitButtonEnable)
        }

    @get:Bindable
    var phoneErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneErrorMessage)
        }


    @get:Bindable
    var emailErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailErrorMessage)
        }

    @get:Bindable
    var isShowAccountSheet: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showAccountSheet)
        }

    @get:Bindable
    var isShowSSOLinkingProgressBar: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showSSOLinkingProgressBar)
        }

    @get:Bindable
    var isShowSSOLinkSuccess: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showSSOLinkSuccess)
        }

    @get:Bindable
    var isShowSSOLinkFailure: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showSSOLinkFailure)
        }

    @get:Bindable
    var ssoErrorSignInBtnText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.ssoErrorSignInBtnText)
        }

    fun postSignUpDetails(networkConfig: NetworkConfig<Parcelable>?): LiveData<DataWrapper<OktaMfaSignUpResponse>> {
        // The inactive channel is sent as an empty string, so the request always carries both
        // phone and email, with exactly one filled.
        val type = if (enableEmailFlow) EMAIL else PHONE
        val phone = if (enableEmailFlow) "" else removePhoneNumberFormatting(phoneNumber)
        val email = if (enableEmailFlow) mfaEmail else ""
        // Falls back to an empty banner name when OktaMfaDataHelper has no user data.
        val bannerName = OktaMfaDataHelper.oktaUserData?.bannerName ?: ""
        return oktaMfaRepository.fetchSignUpResponse(oktaSignUpLiveData, type, phone, email, bannerName, networkConfig)
    }

    /**
     * Strips formatting through StringUtils, then drops the first character if the result fails
     * isValidUSANumber, so an 11-character result becomes 10 characters.
     */
    private fun removePhoneNumberFormatting(phoneNumber: String): String {
        var unformattedString = StringUtils.getUnformattedPhoneNumber(phoneNumber)
        if (!StringUtils.isValidUSANumber(unformattedString, 0)) {
            unformattedString = unformattedString.drop(1)
        }
        return unformattedString
    }

    /**
     * Checks only the channel chosen by enableEmailFlow and sets that field's error flag and
     * message on failure. It never clears them; that happens in
     * handleErrorViewVisibilityOnFocusChange or resetScreen.
     */
    fun isValidated(): Boolean {
        when {
            enableEmailFlow -> {
                if (!StringUtils.isValidEmail(mfaEmail)) {
                    isEmailErrorShown = true
                    emailErrorMessage = context.getString(R.string.mfa_invalid_email)
                    return false
                }
            }
            else -> {
                val unformattedPhone = StringUtils.getUnformattedPhoneNumber(phoneNumber).replace("-|[(]|[)]| ", "")
                // The three phone checks short-circuit, so the first failing one decides and all
                // of them lead to the same message.
                if (!StringUtils.isValidLength(unformattedPhone, 10, 20) || !StringUtils.isValidUSANumberWithOneAllowed(phoneNumber, 0) ||
                        !StringUtils.isValidUSPhoneNumberFormat(removePhoneNumberFormatting(phoneNumber))) {
                    phoneErrorMessage = context.getString(R.string.mfa_invalid_mobile)
                    isPhoneErrorShown = true
                    return false
                }
            }
        }
        return true
    }

    /**
     * MFA users get the MFA client map in OktaMfaPreferences, and others get the plain client map
     * in OktaPreferences.
     */
    fun setClientMap(isMfaUser: Boolean) {
        if (isMfaUser)
            oktaMfaPreferences.setMfaClientMap(OktaMfaDataHelper.mfaClientMap)
        else
            oktaPreferences.setClientMap(OktaMfaDataHelper.clientMap)
    }

    fun setSignUpResponse(oktaMfaSignUpResponse: OktaMfaSignUpResponse) {
        mOktaMfaSignUpResponse = oktaMfaSignUpResponse
    }

    /**
     * Gaining focus on a field that shows an error and holds text wipes that field, clears its
     * error and disables its submit button, so the user retypes from scratch. Otherwise both
     * buttons are recomputed. Losing focus disables only the focused field's button.
     */
    fun handleErrorViewVisibilityOnFocusChange(hasFocus: Boolean, isPhone: Boolean) {
        if (hasFocus) {
            when {
                (isPhone && !TextUtils.isEmpty(phoneNumber) && isPhoneErrorShown) -> {
                    isPhoneSubmitButtonEnable = false
                    isPhoneErrorShown = false
                    phoneErrorMessage = null
                    phoneNumber = ""
                }
                (!isPhone && !TextUtils.isEmpty(mfaEmail) && isEmailErrorShown) -> {
                    isEmailSubmitButtonEnable = false
                    emailErrorMessage = null
                    isEmailErrorShown = false
                    mfaEmail = ""
                }
                else -> {
                    // Needs more than 9 digits after dropping non-digits: "(555) 123-4567" keeps
                    // 10 digits and enables the button, while "555-123-456" keeps 9 and does not.
                    // When the email field has focus, isPhone is false, so this is always false.
                    isPhoneSubmitButtonEnable = !isPhoneErrorShown && isPhone && phoneNumber.replace(Regex("[^\\d]"), "").length > 9
                    isEmailSubmitButtonEnable = !isEmailErrorShown && mfaEmail.isNotEmpty()
                }
            }
        } else {
            if (isPhone) {
                isPhoneSubmitButtonEnable = false
            } else {
                isEmailSubmitButtonEnable = false
            }
        }
    }

    /**
     * Clears input, errors and both buttons, but leaves enableEmailFlow and the account-linking
     * flags as they are.
     */
    fun resetScreen() {
        mfaEmail = ""
        phoneNumber = ""
        isEmailSubmitButtonEnable = false
        isPhoneSubmitButtonEnable = false
        isEmailErrorShown = false
        isPhoneErrorShown = false
        phoneErrorMessage = null
        emailErrorMessage = null
    }

    /**
     * Every flag defaults to false, so passing one argument shows only that state and hides the
     * rest, and a call with no arguments hides the whole flow.
     */
    fun updateSSOAccountLinkFlowVisibility(
        showAccountSheet: Boolean = false,
        isLoading: Boolean = false,
        showSuccess: Boolean = false,
        showFailure: Boolean = false
    ) {
        isShowAccountSheet = showAccountSheet
        isShowSSOLinkingProgressBar = isLoading
        isShowSSOLinkSuccess = showSuccess
        isShowSSOLinkFailure = showFailure
    }

    /**
     * Records a screen view for the MFA home screen.
     */
    fun analyticsTrackState() {
        OktaMfaDataHelper.trackState(AnalyticsScreen.OKTA_MFA_HOME)
    }

    /**
     * Records a "modalView" action on the same screen with a fixed action detail string.
     */
    fun analyticsTrackAction() {
        OktaMfaDataHelper.trackAction(
            "modalView",
            AnalyticsScreen.OKTA_MFA_HOME,
            "mfa|app-to-app"
        )
    }

    /**
     * A null selection switches the channel but keeps whatever text the target field already
     * holds.
     */
    fun updateSignInScreenState(isPhoneType: Boolean, selectedEmailOrPhone: String? = null) {
        enableEmailFlow = !isPhoneType
        selectedEmailOrPhone?.let {
            if (isPhoneType) {
                phoneNumber = it
            } else {
                mfaEmail = it
            }
        }
    }

    /**
     * Leaves the button text unchanged when no account is selected.
     */
    fun updateSignInButtonText(selectedAccount: AppsAccount?) {
        selectedAccount?.let {
            ssoErrorSignInBtnText = if (it.isPhoneType) {
                context.getString(R.string.sign_in_with_mobile_number)
            } else {
                context.getString(R.string.sign_in_with_email)
            }
        }
    }

    /**
     * When accessibility is off, the flag keeps its previous value rather than being reset to
     * false.
     */
    fun handleAccessibilityTalkBack(enableTalkBack: Boolean) {
        if (isAccessibilityEnabled()) {
            enableAccessibilityTalkBack = enableTalkBack
        }
    }

    /**
     * Both general accessibility and touch exploration must be on. A missing AccessibilityManager
     * yields false.
     */
    fun isAccessibilityEnabled(): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return (am?.isEnabled ?: false) && (am?.isTouchExplorationEnabled ?: false)
    }

    /**
     * Keeps the context and repository so each created view model gets the same pair.
     */
    class Factory(private val context: Context, oktaMfaRepository: OktaMfaRepository) : ViewModelProvider.NewInstanceFactory() {

        private val oktaMfaRepository: OktaMfaRepository = oktaMfaRepository

        /**
         * Returns a new OktaMfaSignUpViewModel whatever modelClass asks for, cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OktaMfaSignUpViewModel(context, oktaMfaRepository) as T
        }
    }
}
