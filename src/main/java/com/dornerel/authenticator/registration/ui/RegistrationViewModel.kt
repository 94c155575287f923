package com.dornerel.authenticator.registration.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.R
import com.dornerel.authenticator.registration.config.RegistrationSettings
import com.dornerel.authenticator.registration.data.RegistrationRepository
import com.dornerel.authenticator.registration.model.PhoneObject
import com.dornerel.authenticator.registration.model.Preferences
import com.dornerel.authenticator.registration.model.RegistrationEmailNPhoneValidationResponse
import com.dornerel.authenticator.registration.model.RegistrationRequest
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.util.NetworkErrorWrapper
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.coreui.util.Banners

/**
 * ViewModel class for the register screen.
 * Responsible for the UI state of the register screen. Sets UI states as it listens to changes fed from the UI.
 *
 * @property context - context used for resources and repositories.
 * @property configuration - registration settings
 * @property isFirstNameValidated - status if the firstName matches the validation condition.
 * @property isLastNameValidated - status if the lastName matches the validation condition.
 * @property isEmailValidated - status if the email follows the characters allowed in email.
 * @property isPasswordValidated - status if the password matches the validation condition.
 * @property isPhoneValidated - status if the phone matches the validation condition.
 * @property isAllFieldsValidated - status if all of above fields are validated
 * @property firstNameError
 * @property lastNameError
 * @property emailError
 * @property passwordError
 * @property phoneError
 * @property firstName
 * @property lastName
 * @property email
 * @property password
 * @property phone
 * @property isFirstNameErrorShown - to show error message below each fields
 * @property isLastNameErrorShown - to show error message below each fields
 * @property isEmailErrorShown - to show error message below each fields
 * @property isPasswordErrorShown - to show error message below each fields
 * @property isPhoneErrorShown - to show error message below each fields
 * @property registrationRepository communication layer for registration calls
 */
class RegistrationViewModel(var context: Context, var configuration: RegistrationSettings) :
    BaseObservableViewModel() {

    /** Live Data for phone validation. */
    val validatePhoneLiveData: MutableLiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> =
        MutableLiveData()

    /** Live Data for email validation. */
    val validateEmailLiveData: MutableLiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> =
        MutableLiveData()

    /** reference for RegistrationRepository. Its a direct communicator class */
    var registrationRepository: RegistrationRepository

    /** reference for TokenRepository. Its a direct communicator class for handling Token */
    var tokenRepository: TokenRepository

    /** reference for SSOAccountRepository. Its a direct communicator class for handling account */
    var ssoAccountRepository: SSOAccountRepository

    /** Token results; stores the local SSO account on success and clears it otherwise. */
    val tokenLiveData: LiveData<DataWrapper<OktaAccessToken>>

    init {
        registrationRepository = RegistrationRepository.setup(configuration)
        tokenRepository = TokenRepository(context)
        ssoAccountRepository = SSOAccountRepository(context)

        // Transformations.map runs its block only while the result has an active observer, so the
        // SSO account is stored or cleared only if someone observes tokenLiveData. The block reads
        // email when each token arrives, not when sign-in starts.
        tokenLiveData = tokenRepository.liveData.map {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                ssoAccountRepository.setLocalSSOAccount(
                    SSOAccount(
                        this.configuration.bannerName,
                        email,
                        tokenRepository.refreshToken
                    )
                )
            } else {
                // Any status other than SUCCESS clears the stored account, so a failed or
                // still-running sign-in leaves no stale account behind.
                ssoAccountRepository.localSSOAccount = null
            }
            // The wrapper passes through unchanged, so observers see failures as well as
            // successes.
            it
        }
    }

    @get:Bindable
    var firstName = ""
        set(value) {
            field = value
            checkFirstNameErrors()
            notifyPropertyChanged(BR.firstName)
        }

    @get:Bindable
    var firstNameError = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstNameError)
        }

    @get:Bindable
    var isFirstNameValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstNameValidated)
            notifyPropertyChanged(BR.allFieldsValidated)
        }

    @get:Bindable
    var lastName = ""
        set(value) {
            field = value
            checkLastNameErrors()
            notifyPropertyChanged(BR.lastName)
        }

    @get:Bindable
    var lastNameError = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastNameError)
        }

    @get:Bindable
    var isLastNameValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastNameValidated)
            notifyPropertyChanged(BR.allFieldsValidated)
        }

    @get:Bindable
    var email = ""
        set(value) {
            field = value
            // A blank email skips both checks, so no empty-email error is set from here. The
            // server check runs only after the local check passes.
            if (!email.isBlank()) {
                if (!checkLocalEmailErrors()) {
                    // The progress flag also sets emailStatus to false until it is cleared.
                    validatingEmailProgress = true
                    checkServerEmailErrors()
                }
            }
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var emailError: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailError)
        }

    @get:Bindable
    var isEmailValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailValidated)
            notifyPropertyChanged(BR.allFieldsValidated)
        }

    @get:Bindable
    var password = ""
        set(value) {
            field = value
            // Full checks start at 8 characters, matching MIN_PASSWORD_LENGTH. Shorter input is
            // only marked invalid, so no error text appears while typing. This uses the untrimmed
            // length, but checkPasswordErrors trims.
            if (password.length > 7) {
                checkPasswordErrors()
            } else {
                isPasswordValidated = false
            }
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var passwordError = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordError)
        }

    @get:Bindable
    var isPasswordValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordValidated)
            notifyPropertyChanged(BR.allFieldsValidated)
        }

    @get:Bindable
    var phone = ""
        set(value) {
            // Validation is reset before the field changes, while the old value can still be
            // compared. A changed number always needs a fresh check.
            if (phone != value) {
                isPhoneValidated = false
            }
            field = value
            // The server check starts only when the local checks pass and the number is not
            // already validated.
            if (!checkLocalPhoneErrors()) {
                if (!isPhoneValidated) {
                    isPhoneValidationProgressShown = true
                    checkServerPhoneErrors()
                } else {
                    if (phone.length == 11) {
                        if (!isPhoneValidated) {
                            isPhoneValidationProgressShown = true
                            checkServerPhoneErrors()
                        }
                    }
                }
            }
            // Long numbers are stored without separators. For example "1-555-123-4567" becomes
            // "15551234567" (11 characters). A formatted 10-digit entry such as "(555) 123-4567"
            // keeps its formatting.
            if (getUnformattedPhoneNumber(phone).length > 10) {
                field = getUnformattedPhoneNumber(phone)
            }
            notifyPropertyChanged(BR.phone)
        }

    @get:Bindable
    var phoneError: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneError)
        }

    @get:Bindable
    var isPhoneValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneValidated)
            notifyPropertyChanged(BR.allFieldsValidated)
        }

    @get:Bindable
    var emailOffers = "Y"
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailOffers)
        }

    private var isAllFieldsValidatedField = false

    @get:Bindable
    var isAllFieldsValidated: Boolean
        get() = isFirstNameValidated && isLastNameValidated && isEmailValidated && isPasswordValidated && isPhoneValidated
        set(value) {
            isAllFieldsValidatedField = value
        }

    @get:Bindable
    var isFirstNameErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstNameErrorShown)
        }

    @get:Bindable
    var isLastNameErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastNameErrorShown)
        }

    @get:Bindable
    var isPasswordErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordErrorShown)
        }

    @get:Bindable
    var isEmailErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailErrorShown)
        }

    @get:Bindable
    var isPhoneValidationProgressShown = false
        set(value) {
            field = value
            // phoneStatus is always the inverse of the progress flag.
            phoneStatus = !isPhoneValidationProgressShown
            notifyPropertyChanged(BR.phoneValidationProgressShown)
        }

    @get:Bindable
    var isPhoneErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneErrorShown)
        }

    @get:Bindable
    var validatingEmailProgress = false
        set(value) {
            field = value
            // emailStatus is always the inverse of the progress flag.
            emailStatus = !validatingEmailProgress
            notifyPropertyChanged(BR.validatingEmailProgress)
        }

    @get:Bindable
    var lastNameStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastNameStatus)
        }

    @get:Bindable
    var firstNameStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstNameStatus)
        }

    @get:Bindable
    var emailStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailStatus)
        }

    @get:Bindable
    var phoneStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneStatus)
        }

    private var textColorField = 0

    @get:Bindable
    val textColor: Int
        get() {
            // The getter reads only the configuration; setTextColor does not affect it.
            return configuration.primaryColor
        }

    fun setTextColor(textColor: Int) {
        this.textColorField = textColor
    }

    @get:Bindable
    val buttonEnableColor: Int
        get() {
            // configuration.buttonColor is passed as a color resource id and resolved against
            // context here.
            return ContextCompat.getColor(context, configuration.buttonColor)
        }

    /**
     * Validates the first name: not blank, trimmed length between the min and max,
     * and only letters, hyphens and spaces.
     * Updates the first name error and validation state accordingly.
     */
    fun checkFirstNameErrors() {
        // The blank check uses the raw text, but the length and character checks use the trimmed
        // text. "  Al " passes as "Al" (2 characters). "A" fails on length, and "Anne-Marie"
        // passes. Letters outside a-z and A-Z, such as accented ones, fail the pattern.
        if (firstName.isBlank()) {
            firstNameError = context.getString(R.string.first_name_blank_error)
            isFirstNameErrorShown = true
            isFirstNameValidated = false
        } else {
            if (firstName.trim().length >= MIN_FIRSTNAME_LENGTH &&
                firstName.trim().length <= MAX_FIRSTNAME_LENGTH
            ) {
                if (firstName.trim().matches("[a-zA-Z- ]+".toRegex())) {
                    firstNameError = ""
                    isFirstNameErrorShown = false
                    isFirstNameValidated = true
                } else {
                    firstNameError = context.getString(R.string.name_char_num_error)
                    isFirstNameErrorShown = true
                    isFirstNameValidated = false
                }
            } else {
                firstNameError = context.getString(R.string.first_name_length_error)
                isFirstNameErrorShown = true
                isFirstNameValidated = false
            }
        }
        // The status is set and the error notified on every path, even when the error text is
        // unchanged.
        firstNameStatus = true
        notifyPropertyChanged(BR.firstNameError)
    }

    /**
     * Validates the last name: not blank, trimmed length between the min and max,
     * and only letters, hyphens and spaces.
     * Updates the last name error and validation state accordingly.
     */
    fun checkLastNameErrors() {
        // Same rules as the first name, but the upper bound is MAX_LASTNAME_LENGTH (25).
        if (lastName.isBlank()) {
            lastNameError = context.getString(R.string.last_name_blank_error)
            isLastNameErrorShown = true
            lastNameStatus = true
            isLastNameValidated = false
        } else {
            if (lastName.trim().length >= MIN_LASTNAME_LENGTH &&
                lastName.trim().length <= MAX_LASTNAME_LENGTH
            ) {
                if (lastName.trim().matches("[a-zA-Z- ]+".toRegex())) {
                    lastNameError = ""
                    isLastNameErrorShown = false
                    isLastNameValidated = true
                } else {
                    lastNameError = context.getString(R.string.name_char_num_error)
                    isLastNameErrorShown = true
                    isLastNameValidated = false
                }
            } else {
                lastNameError = context.getString(R.string.last_name_length_error)
                isLastNameErrorShown = true
                isLastNameValidated = false
            }
        }
        lastNameStatus = true
        notifyPropertyChanged(BR.lastNameError)
    }

    /**
     * Local email validation.
     * Valid Email,
     * Error for Email to be set if above case is false.
     * @return true when an error was set
     */
    fun checkLocalEmailErrors(): Boolean {
        var isError = false
        if (!email.isBlank()) {
            // Trimming drops every character up to and including space, so control characters are
            // removed too. Success clears the error but does not set isEmailValidated to true.
            if (StringUtils.validateEmail(email.trim { it <= ' ' })) {
                emailError = ""
                isEmailErrorShown = false
            } else {
                emailError = context.getString(R.string.email_error)
                isEmailErrorShown = true
                isEmailValidated = false
                isError = true
            }
        } else {
            emailError = context.getString(R.string.email_empty_error)
            isEmailErrorShown = true
            isEmailValidated = false
            isError = true
        }
        emailStatus = true
        notifyPropertyChanged(BR.emailError)
        return isError
    }

    /**
     * Validates the email on the server; the result is posted to [validateEmailLiveData].
     */
    fun checkServerEmailErrors(): LiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> {
        // The untrimmed email is sent, not the trimmed text that passed the local check.
        return registrationRepository.validateEmailSync(validateEmailLiveData, this.email)
    }

    /**
     * Password validation.
     * Checks that the trimmed password length is between the min and max password length.
     * Updates the password error and validation state accordingly.
     */
    fun checkPasswordErrors() {
        if (!password.isBlank()) {
            // Bounds are inclusive, 8 to 40 after trimming. The untrimmed password is what
            // register() sends.
            if (StringUtils.isValidLength(password.trim { it <= ' ' }, MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH)) {
                passwordError = ""
                isPasswordErrorShown = false
                isPasswordValidated = true
            } else {
                passwordError = context.getString(R.string.wrong_password_error)
                isPasswordErrorShown = true
                isPasswordValidated = false
            }
        } else {
            passwordError = context.getString(R.string.password_error)
            isPasswordErrorShown = true
            isPasswordValidated = false
        }
        notifyPropertyChanged(BR.passwordError)
        notifyPropertyChanged(BR.passwordValidated)
    }

    /**
     * Local phone validation: not blank, 10 to 20 digits, and a valid US area and exchange code
     * for 10 digit numbers.
     * @return true when an error was set
     */
    fun checkLocalPhoneErrors(): Boolean {
        var isError = false
        // Blank is judged after removing hyphens, parentheses and spaces. Input made only of those
        // characters counts as blank.
        if (getUnformattedPhoneNumber(phone).isBlank()) {
            phoneError = context.getString(R.string.phone_blank_error)
            isPhoneErrorShown = true
            isPhoneValidated = false
            isError = true
        } else {
            // The 10 to 20 length bound applies after removing separators. For example "(555)
            // 123-4567" becomes "5551234567", which has length 10. Dots, plus signs and letters
            // stay and count towards the length.
            if (!StringUtils.isValidLength(
                    getUnformattedPhoneNumber(phone)
                        .replace("-|[(]|[)]| ", ""),
                    10,
                    20
                )
            ) {
                phoneError = context.getString(R.string.phone_error)
                isPhoneErrorShown = true
                isPhoneValidated = false
                isError = true
            } else {
                val cleanedPhoneNumber = getUnformattedPhoneNumber(phone).trim()
                    .replace("-|[(]|[)]| ", "")
                // The offset checks at 0 and 3 apply only to exactly 10 characters. Longer numbers
                // pass on length alone.
                val isAreaCodeAndPhoneCodeNumberStartWithFivePlus =
                    cleanedPhoneNumber.length == 10 &&
                            (!StringUtils.isValidUSANumber(cleanedPhoneNumber, 0) ||
                                    !StringUtils.isValidUSANumber(cleanedPhoneNumber, 3))
                if (!isAreaCodeAndPhoneCodeNumberStartWithFivePlus) {
                    // Success clears the error but does not set isPhoneValidated to true.
                    phoneError = ""
                    isPhoneErrorShown = false
                } else {
                    // If offset 0 fails, the area message is shown; otherwise offset 3 failed, and
                    // the day message is shown.
                    if (!StringUtils.isValidUSANumber(
                            getUnformattedPhoneNumber(phone),
                            0
                        )
                    ) {
                        phoneError =
                            context.getString(R.string.phone_number_error_area_text)
                    } else {
                        phoneError = context
                            .getString(R.string.phone_number_error_day_text)
                    }
                    isPhoneErrorShown = true
                    isPhoneValidated = false
                    isError = true
                }
            }
        }
        phoneStatus = true
        notifyPropertyChanged(BR.phoneError)
        return isError
    }

    private fun checkServerPhoneErrors(): LiveData<DataWrapper<RegistrationEmailNPhoneValidationResponse>> {
        // The server receives the number with hyphens, parentheses and spaces removed.
        return registrationRepository.validatePhoneSync(
            validatePhoneLiveData,
            getUnformattedPhoneNumber(phone)
        )
    }

    /**
     * Only hyphens, parentheses and spaces are removed. For example "(555) 123-4567" becomes
     * "5551234567".
     */
    fun getUnformattedPhoneNumber(str: String): String = str.replace("-|[(]|[)]| ".toRegex(), "")

    /**
     * Checks for spaces inside a name
     */
    private fun doesNameHaveInternalSpaces(nameText: String): Boolean {
        // Internal spaces are found after trimming, so "Mary Ann" gives true and " Mary " gives
        // false.
        return if (nameText.isBlank()) false else nameText.trim { it <= ' ' }.indexOf(' ') > -1
    }

    /**
     * Register the user to the server.
     * @returns LiveData, user can observe it for creating new User.
     */
    fun register(): LiveData<DataWrapper<NetworkErrorWrapper>> {
        // Exactly one phone field is filled. A 10-character number goes into phoneObject as
        // "mobile"; any other length goes into phoneNumber. For example "15551234567" is sent as
        // phoneNumber.
        return registrationRepository.registerUser(
            registrationData = RegistrationRequest(
                phoneObject = if (getUnformattedPhoneNumber(phone).length == 10) mutableListOf(
                    PhoneObject(
                        "mobile",
                        getUnformattedPhoneNumber(phone)
                    )
                ) else null,
                phoneNumber = if (getUnformattedPhoneNumber(phone).length != 10) getUnformattedPhoneNumber(
                    phone
                ) else null,
                password = password,
                firstName = firstName,
                email = email,
                lastName = lastName,
                preferences = Preferences(emailOffers),
                zipCode = configuration.zipCode
            )
        )
    }

    /**
     * The token arrives through tokenRepository.liveData. The caller must observe the returned
     * LiveData for the SSO account to be stored.
     */
    fun postRegistrationSignIn(credentials: UserCredentials): LiveData<DataWrapper<OktaAccessToken>> {
        tokenRepository.signIn(credentials)
        return tokenLiveData
    }

    @get:Bindable
    val phoneLabel: String
        get() {
            return when {
                // Defined banners are checked first, so they win if a banner matched both lists.
                isFromDefinedBanners() -> context.getString(R.string.auth_reg_phone_cc_nu_new)
                isExceptionalBanners() -> context.getString(R.string.auth_reg_phone_cc_nu_loyalty)
                else -> context.getString(R.string.auth_reg_phone_cc_nu)
            }
        }

    @get:Bindable
    val phoneLabelDesc: String
        get() {
            return when {
                // The fallback uses the same string as phoneLabel, so label and description match
                // for other banners.
                isFromDefinedBanners() -> context.getString(R.string.auth_reg_phone_cc_nu_label)
                isExceptionalBanners() -> context.getString(R.string.auth_reg_phone_cc_nu_loyalty_label)
                else -> context.getString(R.string.auth_reg_phone_cc_nu)
            }
        }

    companion object {
        /** Min and Max Length for first-name field */
        const val MIN_FIRSTNAME_LENGTH = 2
        /**
         * All length bounds are inclusive.
         */
        const val MAX_FIRSTNAME_LENGTH = 20

        /** Min and Max Length for last-name field */
        const val MIN_LASTNAME_LENGTH = 2
        const val MAX_LASTNAME_LENGTH = 25

        /** Min and Max Length for Password field */
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 40
    }

    fun isFromDefinedBanners(): Boolean {
        // The banner is resolved from configuration.bannerName on every call.
        return when (Banners.findByBannerName(context, configuration.bannerName)) {
            Banners.SAFEWAY,
            Banners.VONS,
            Banners.CARRS,
            Banners.PAVILIONS -> {
                true
            }
            else -> false
        }
    }

    fun isExceptionalBanners(): Boolean {
        return Banners.isExpectedBanner(context, Banners.ACME, configuration.bannerName) ||
                Banners.isExpectedBanner(context, Banners.SHAWS, configuration.bannerName) ||
                Banners.isExpectedBanner(context, Banners.STAR_MARKET, configuration.bannerName)
    }

    /**
     * Factory creating a [RegistrationViewModel] with the given context and configuration.
     */
    class Factory(val context: Context, var configuration: RegistrationSettings) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every requested class gets a RegistrationViewModel. The cast is unchecked, so asking
            // for another type fails only where the result is used.
            @Suppress("UNCHECKED_CAST")
            return RegistrationViewModel(context, configuration) as T
        }
    }
}
