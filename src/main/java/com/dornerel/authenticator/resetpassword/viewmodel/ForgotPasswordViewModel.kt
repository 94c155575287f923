package com.dornerel.authenticator.resetpassword.viewmodel

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.android.network.utils.NetworkUtils
import com.dornerel.authenticator.R
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.resetpassword.repo.ResetPasswordRepository
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel

/**
 * ForgotPassword View Model class
 * @property[context] holds the context of native UI
 * @property[emailId] holds the email is got from SignIn screen
 * @property[emailStatus] holds whether the email has been checked; reset when the email is empty or only whitespaces
 * @property[isEmailErrorShown] holds the data when error is shown in UI
 * @property[isEmailValidated] holds whether the email has been validated
 * @property[emailError] holds the data when is invalid email address
 * @property[email] holds the data from the email edit box
 * @property[bannerImage] holds the image for branding of client
 * @property[buttonEnableColor] holds the color for enabled button
 * @property[forgotPasswordLiveData] holds the data of API call response
 * @property[isNetworkAvailable] holds the data of network status
 */
class ForgotPasswordViewModel(
    private val context: Context,
    private val emailId: String?,
    private val configData: ResetPasswordConfig
) : BaseObservableViewModel() {

    val forgotPasswordLiveData = MutableLiveData<DataWrapper<ResetPasswordResponse>>()
    val spinnerLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isNetworkAvailable = MutableLiveData<Boolean>()
    val localEmailError : MutableLiveData<String?> = MutableLiveData()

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
    var isEmailValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailValidated)
        }

    @get:Bindable
    var email: String = emailId ?: ""
        set(value) {
            field = value
            // Any non-blank text marks the email validated before its format is checked. Clearing
            // the field resets the error text, its visibility and the status, so it looks
            // untouched again.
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
    var emailError: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailError)
        }

    @get:Bindable
    val bannerImage: Int
        get() = configData.uiConfig.image

    @get:Bindable
    val buttonEnableColor: Int
        get() {
            // UMA configurations use primaryCTAColor and all others use the UI config's button
            // color. Either value must be a color resource ID.
            val color = if(configData.isUMA) configData.primaryCTAColor else configData.uiConfig.primaryButtonColor
            return ContextCompat.getColor(context,
                    color)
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
        // This is set after every check, pass or fail, so the UI knows the field has been
        // evaluated.
        emailStatus = true
        notifyPropertyChanged(BR.emailError)
    }

    fun nextBtnClick() {
        checkLocalEmailErrors()
        // emailError is empty only when the check above passed, so it also serves as the validity
        // flag.
        if (emailError.isBlank()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                spinnerLiveData.value = true
                // The repository reads the request from configData, so it must be stored there
                // before the call. The email is sent trimmed, as it was for
                // validation.
                configData.requestData = ResetPasswordRequest(
                    banner = context.getString(
                        configData.uiConfig.bannerName),
                    emailId = email.trim { it <= ' ' })
                ResetPasswordRepository().forgotPasswordOrExpiredPwLink(configData, forgotPasswordLiveData)
            } else {
                // show network error or retry button
                isNetworkAvailable.value = false
            }
        } else{
            // postValue delivers on the main thread later. The null payload only signals that the
            // email check failed.
            localEmailError.postValue(null)
        }
    }

    /**
     * ViewModel Factory class to provide ViewModel with required data to initialize the ViewModel.
     */
    class Factory(
        var context: Context,
        private val emailId: String?,
        private val configData: ResetPasswordConfig
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This always builds a ForgotPasswordViewModel, whatever modelClass asks for.
            return ForgotPasswordViewModel(context, emailId, configData) as T
        }
    }

}
