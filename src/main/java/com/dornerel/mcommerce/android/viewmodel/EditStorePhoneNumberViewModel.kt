/*
 * Backs a screen for changing the account's primary phone number, holding the entered number and
 * its confirmation as data-binding properties that raise notifyPropertyChanged when they change.
 * The number loaded at construction is kept as initPhone and becomes the "old" value for the
 * update. The two check methods run the StringUtils validators in a fixed order and set the error
 * message and error flag for their field. errorExist combines those flags with the empty and match
 * tests. updatePhoneNumber sends the old and new numbers to AccountRepository and stores the
 * LiveData it returns; postPhoneUpdate passes the same pair to updateEmailAddresses.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.text.TextUtils

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.viewmodel.SSOViewModel
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.SSOHeaders
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.StringUtils

class EditStorePhoneNumberViewModel : BaseObservableViewModel, SSOViewModel {
    /**
     * Number as loaded at construction; used as the old number in updatePhoneNumber and
     * postPhoneUpdate, and never changed after the constructors.
     */
    private var initPhone: String? = ""
    private var phoneNumber: String? = ""
    private var confirmPhoneNumber = ""

    private var accountRepository: AccountRepository = AccountRepository()
    private var updatePhoneNumberObservable: LiveData<DataWrapper<Any>>? = null

    private var phoneNumberError = false
    private var phoneNumberErrorMessage: String? = null
    private var showStatus = false

    private var confirmPhoneNumberError = false
    private var confirmPhoneNumberErrorMessage: String? = null
    private var confirmShowStatus = false

    private val ssoAccountRepository = SSOAccountRepository(Settings.GetSingltone().appContext)
    private val ssoAppRepository = SSOAppRepository(Settings.GetSingltone().appContext)

    constructor() {
        // A null number from the repository becomes "", so phoneNumber and initPhone start
        // non-null; setPhoneNumber also clears phoneError.
        setPhoneNumber(accountRepository.phoneNumber ?: "")
        initPhone = phoneNumber
        accountRepository = AccountRepository()
    }

    /**
     * The number is read from the argument before the argument replaces the default repository in
     * the field.
     */
    constructor(accountRepository: AccountRepository) {
        setPhoneNumber(accountRepository.phoneNumber ?: "")
        initPhone = phoneNumber
        this.accountRepository = accountRepository
    }

    @Bindable
    fun getPhoneNumberErrorMessage(): String? {
        return phoneNumberErrorMessage
    }

    fun setPhoneNumberErrorMessage(phoneNumberErrorMessage: String?) {
        this.phoneNumberErrorMessage = phoneNumberErrorMessage
        notifyPropertyChanged(BR.phoneNumberErrorMessage)
    }

    fun getPhoneNumberError(): Boolean = phoneNumberError

    /**
     * Unlike the phoneError setter, this writes the same flag without notifying the binding.
     */
    fun setPhoneNumberError(phoneNumberError: Boolean) {
        this.phoneNumberError = phoneNumberError
    }

    @Bindable
    fun getShowStatus(): Boolean = showStatus

    fun setShowStatus(showStatus: Boolean) {
        this.showStatus = showStatus
        notifyPropertyChanged(BR.showStatus)
    }

    fun getPhoneNumber(): String? = phoneNumber

    fun setPhoneNumber(number: String?) {
        this.phoneNumber = number
        notifyPropertyChanged(BR.phoneNumber)
        // Any edit clears the error flag, so the error indicator hides until the next
        // checkForPhoneNumberError call.
        phoneError = false
    }

    @Bindable
    fun getConfirmPhoneNumber(): String = confirmPhoneNumber

    fun setConfirmPhoneNumber(number: String) {
        this.confirmPhoneNumber = number
        notifyPropertyChanged(BR.confirmPhoneNumber)
        // Any edit clears the confirmation error flag until the next
        // checkForConfirmPhoneNumberError call.
        confirmPhoneError = false
    }

    @Bindable
    fun getConfirmPhoneNumberErrorMessage(): String? {
        return confirmPhoneNumberErrorMessage
    }

    fun setConfirmPhoneNumberErrorMessage(message: String?) {
        this.confirmPhoneNumberErrorMessage = message
        notifyPropertyChanged(BR.confirmPhoneNumberErrorMessage)
    }

    @Bindable
    fun getConfirmShowStatus(): Boolean = confirmShowStatus

    fun setConfirmShowStatus(showStatus: Boolean) {
        this.confirmShowStatus = showStatus
        notifyPropertyChanged(BR.confirmShowStatus)
    }

    fun getUpdatePhoneNumberObservable(): LiveData<DataWrapper<Any>>? {
        return updatePhoneNumberObservable
    }

    fun setUpdatePhoneNumberObservable(updatePhoneNumberObservable: LiveData<DataWrapper<Any>>?) {
        this.updatePhoneNumberObservable = updatePhoneNumberObservable
    }

    /**
     * Does nothing when phoneNumber is null. Otherwise the current observable, or null, is handed
     * to the repository, which returns the LiveData to store. Both numbers go through
     * getNumbersOnlyFromPhoneNumber first.
     */
    fun updatePhoneNumber() {
        phoneNumber?.let {
            updatePhoneNumberObservable = accountRepository.updatePrimaryPhoneNumber(
                    updatePhoneNumberObservable as MutableLiveData<DataWrapper<Any>>?,
                    StringUtils.getNumbersOnlyFromPhoneNumber(initPhone),
                    StringUtils.getNumbersOnlyFromPhoneNumber(it))
        }
    }

    fun postPhoneUpdate(){
        // The !! operators throw if initPhone or phoneNumber is null, which happens only after
        // setPhoneNumber(null).
        updateEmailAddresses(ssoAppRepository, ssoAccountRepository, SSOHeaders.getSSOSetting(), initPhone!!, phoneNumber!!)
    }

    /**
     * Runs the validity, area and day checks in that order, and a check runs only if the ones
     * before it passed. An empty field is never an error: it only hides the status and clears the
     * message. A valid number sets the message to "".
     */
    fun checkForPhoneNumberError() {
        setShowStatus(!TextUtils.isEmpty(getPhoneNumber()))
        var error = !StringUtils.isValidNumber(getPhoneNumber()) && !TextUtils.isEmpty(getPhoneNumber())
        var errorMessage: String = getString(R.string.account_phone_number_error_text)
        if (!error) {
            error = !StringUtils.isValidNumberArea(getPhoneNumber()) && !TextUtils.isEmpty(getPhoneNumber())
            if (error) {
                errorMessage = getString(R.string.account_phone_number_error_area_text)
            }
        }
        if (!error) {
            error = !StringUtils.isValidNumberDay(getPhoneNumber()) && !TextUtils.isEmpty(getPhoneNumber())
            if (error) {
                errorMessage = getString(R.string.account_phone_number_error_text)
            }
        }

        setPhoneNumberErrorMessage(if (!error) "" else errorMessage)
        phoneError = error
    }

    @get:Bindable
    @set:Bindable
    var phoneError: Boolean
        get() = phoneNumberError
        set(error) {
            // Notifies only on a real change, so repeated checks with the same result do not
            // refresh the view.
            if (phoneNumberError != error) {
                phoneNumberError = error
                notifyPropertyChanged(BR.phoneError)
            }
        }

    /**
     * Uses the same sequence as checkForPhoneNumberError and adds a last check that the
     * confirmation matches phoneNumber, run only when the format checks pass.
     */
    fun checkForConfirmPhoneNumberError() {
        setConfirmShowStatus(!TextUtils.isEmpty(getConfirmPhoneNumber()))
        var error = !StringUtils.isValidNumber(getConfirmPhoneNumber()) && !TextUtils.isEmpty(getConfirmPhoneNumber())
        var errorMessage: String = getString(R.string.account_phone_number_error_text)
        if (!error) {
            error = !StringUtils.isValidNumberArea(getConfirmPhoneNumber()) && !TextUtils.isEmpty(getConfirmPhoneNumber())
            if (error) {
                errorMessage = getString(R.string.account_phone_number_error_area_text)
            }
        }
        if (!error) {
            error = !StringUtils.isValidNumberDay(getConfirmPhoneNumber()) && !TextUtils.isEmpty(getConfirmPhoneNumber())
            if (error) {
                errorMessage = getString(R.string.account_phone_number_error_text)
            }
        }

        if (!error){
            // Compares the getNumbersOnlyFromPhoneNumber results, so the two typed texts can
            // differ as long as those results are equal.
            error = (StringUtils.getNumbersOnlyFromPhoneNumber(confirmPhoneNumber) != StringUtils.getNumbersOnlyFromPhoneNumber(phoneNumber)) && !TextUtils.isEmpty(getConfirmPhoneNumber())
            if (error) {
                errorMessage = getString(R.string.account_phone_number_error_confirm_text)
            }
        }

        setConfirmPhoneNumberErrorMessage(if (!error) "" else errorMessage)
        confirmPhoneError = error
    }

    @get:Bindable
    @set:Bindable
    var confirmPhoneError: Boolean
        get() = confirmPhoneNumberError
        set(error) {
            if (confirmPhoneNumberError != error) {
                confirmPhoneNumberError = error
                notifyPropertyChanged(BR.confirmPhoneError)
            }
        }

    fun isPhonesMatches() : Boolean =  StringUtils.getNumbersOnlyFromPhoneNumber(phoneNumber) == StringUtils.getNumbersOnlyFromPhoneNumber(confirmPhoneNumber)

    /**
     * Reads the flags as the last check or edit left them and runs no validation itself. Empty
     * fields and a mismatch still count as errors here, even though the check methods do not flag
     * them.
     */
    fun errorExist() : Boolean = phoneError || confirmPhoneError
            || TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(confirmPhoneNumber)
            || !isPhonesMatches()

}
