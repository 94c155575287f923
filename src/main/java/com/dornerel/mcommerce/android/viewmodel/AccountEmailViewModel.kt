/*
 * Holds the state of an email-change form for data binding: the new email, its confirmation copy,
 * an error flag, a message and a status flag for each field. Construction reads the stored email
 * from AccountRepository and keeps it as initEmail, so an unchanged address fails validation.
 * validateForm runs both field checks; the confirm check compares against the current email.
 * handleEditEmail hands the email and observableEmail to the repository, and postEmailUpdate
 * passes initEmail as the old address and email as the new one to updateEmailAddresses.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.viewmodel.SSOViewModel
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.SSOHeaders
import com.dornerel.mcommerce.android.util.Settings

// Numbers passed to notifyPropertyChanged are the generated data binding property ids.
class AccountEmailViewModel : BaseObservableViewModel(), SSOViewModel {

    /**
     * Set by checkEmailErrors and cleared by the email setter once the user edits the field.
     */
    @Bindable
    var emailError: Boolean = false
        set(error) {
            field = error
            notifyPropertyChanged(BR.emailError)
        }

    @Bindable
    var confirmEmailError: Boolean = false
        set(error) {
            field = error
            notifyPropertyChanged(BR.confirmEmailError)
        }

    @get:Bindable
    var loading: Boolean = false
        set(loading) {
            field = loading
            notifyPropertyChanged(BR.loading)
        }

    @get:Bindable
    var emailErrorMessage: String? = null
        get() = field
        set(emailErrorMessage) {
            field = emailErrorMessage
            notifyPropertyChanged(BR.emailErrorMessage)
        }

    /**
     * Has no notifying setter, so checkConfirmEmailErrors raises its change notification itself.
     */
    @get:Bindable
    var confirmEmailErrorMessage: String? = null
        get() = field
        private set

    @Bindable
    var showEmailStatus: Boolean = false
        get() = field
        set(status) {
            field = status
            notifyPropertyChanged(BR.showEmailStatus)
        }

    @get:Bindable
    var showConfirmEmailStatus: Boolean = false
        get() = field
        set(status) {
            field = status
            notifyPropertyChanged(BR.showConfirmEmailStatus)
        }


    /**
     * The address loaded at construction. checkEmailErrors rejects an email equal to it, and
     * postEmailUpdate sends it as the old address.
     */
    private var initEmail: String? = ""

    @get:Bindable
    var email: String? = ""
        set(email) {
            field = email
            if (emailError) {
                emailError = false
            }
        }

    @get:Bindable
    var confirmEmail: String? = ""
        set(confirmEmail) {
            field = confirmEmail
            if (confirmEmailError) {
                confirmEmailError = false
            }
        }

    private var accountRepository: AccountRepository
    private val ssoAccountRepository: SSOAccountRepository
    private val ssoAppRepository: SSOAppRepository

    val observableEmail: LiveData<DataWrapper<String>>

    /**
     * Both fields are first set to "" before the stored email is read. A null stored email falls
     * back to "", so email, confirmEmail and initEmail all start equal and non-null.
     */
    init {
        email = ""
        confirmEmail = ""
        accountRepository = AccountRepository()
        ssoAccountRepository = SSOAccountRepository(Settings.GetSingltone().appContext)
        ssoAppRepository = SSOAppRepository(Settings.GetSingltone().appContext)
        observableEmail = MutableLiveData<DataWrapper<String>>()
        email = accountRepository.email ?: ""
        confirmEmail = email
        initEmail = email
    }

    /**
     * Replaces the repository only after init has already read the email, so initEmail keeps the
     * value from the default repository.
     */
    fun injectRepository(accountRepository: AccountRepository) {
        this.accountRepository = accountRepository
    }

    fun validateForm(): Boolean {
        checkEmailErrors()
        // Both checks run again here, so the flags reflect the current email and confirm values.
        checkConfirmEmailErrors()
        return !emailError && !confirmEmailError
    }

    fun checkEmailErrors() {
        // Branches are tried in order and the first match wins. For example, with initEmail "" and
        // email "", the empty check fires first and shows the incomplete message, not the exists
        // one.
        when {
            TextUtils.isEmpty(email) -> {
                emailErrorMessage = Settings.GetSingltone().appContext.getString(R.string.account_email_edit_email_incomplete)
                emailError = true
                showEmailStatus = false
            }
            email == initEmail -> {
                emailErrorMessage = Settings.GetSingltone().appContext.getString(R.string.account_email_edit_email_exists)
                emailError = true
                showEmailStatus = false
            }
            // email cannot be null here, because TextUtils.isEmpty returns true for null and the
            // first branch handles it.
            !StringUtils.validateEmail(email!!) -> {
                emailErrorMessage = Settings.GetSingltone().appContext.getString(R.string.account_email_edit_email_not_valid)
                emailError = true
                showEmailStatus = false
            }
            else -> {
                emailErrorMessage = ""
                emailError = false
                showEmailStatus = true
            }
        }
        notifyPropertyChanged(BR.emailErrorMessage)
        notifyPropertyChanged(BR.emailError)
        notifyPropertyChanged(BR.showEmailStatus)
    }

    fun checkConfirmEmailErrors() {
        if (TextUtils.isEmpty(confirmEmail)) {
            confirmEmailErrorMessage = Settings.GetSingltone().appContext.getString(R.string.account_email_edit_email_incomplete)
            confirmEmailError = true
            showConfirmEmailStatus = false
        } else if (confirmEmail != email) {
            confirmEmailErrorMessage = Settings.GetSingltone().appContext.getString(R.string.account_email_edit_email_not_match)
            confirmEmailError = true
            showConfirmEmailStatus = false
        } else {
            confirmEmailErrorMessage = ""
            confirmEmailError = false
            showConfirmEmailStatus = true
        }

        // This notification is the only one confirmEmailErrorMessage gets, since its setter is
        // private and plain.
        notifyPropertyChanged(BR.confirmEmailErrorMessage)
        notifyPropertyChanged(BR.confirmEmailError)
        notifyPropertyChanged(BR.showConfirmEmailStatus)
    }

    fun handleEditEmail() {
        email?.let {
            // observableEmail is created as a MutableLiveData in init, so this cast holds. A null
            // email skips the call.
            accountRepository.ucaEmailUpdateSync(observableEmail as MutableLiveData<DataWrapper<String>>, it)
        }
    }

    fun postEmailUpdate() {
        // Throws if either initEmail or email is null. init makes both non-null, but the email
        // setter accepts null.
        updateEmailAddresses(
            ssoAppRepository,
            ssoAccountRepository,
            SSOHeaders.getSSOSetting(),
            initEmail!!,
            email!!
        )
    }

    // No status currently triggers any action.
    fun onUpdateResponseReceived(wrapper: DataWrapper<String>) {
        when (wrapper.status) {
            DataWrapper.STATUS.SUCCESS -> {
            }
            else -> {
            }
        }
    }
}
