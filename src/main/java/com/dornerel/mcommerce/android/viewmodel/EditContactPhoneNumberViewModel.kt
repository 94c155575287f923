/*
 * A data-binding view model for editing a contact phone number and name, either in checkout, when
 * editing an order, or on the account. The caller loads data with setCheckoutDetails,
 * setOrderDetails or setAccountDetails and sets the checkout or editOrder flag. Assigning
 * firstName, lastName or phoneNumber runs that field's validator, which updates the bound error,
 * message and status fields. updatePhoneNumber then sends the data through the repository picked
 * by those flags. The first phone value ever assigned is kept so the account update can send both
 * the old and the new number.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.text.TextUtils

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.Utils

class EditContactPhoneNumberViewModel(private val accountRepository: AccountRepository, private val  checkoutRepository: CheckoutRepository): BaseObservableViewModel() {

    /**
     * Every bindable setter below stores its value and then calls notifyPropertyChanged with its
     * BR id, so layouts bound to that property re-read it.
     */
    @get:Bindable
    var contactNameError: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.contactNameError)
    }

    @get:Bindable
    var checkout: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.checkout)
    }

    @get:Bindable
    var editOrder: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.editOrder)
    }

    @get:Bindable
    var userName: String? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.userName)
    }

    @get:Bindable
    var firstName: String? = null
    set(firstName) {
        // Validation runs before the notification, so firstNameError, firstNameErrorMessage and
        // firstNameStatus are already updated when the binding refreshes firstName.
        field = firstName
        checkValidFirstName()
        notifyPropertyChanged(BR.firstName)
    }

    @get:Bindable
    var firstNameErrorMessage:String? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.firstNameErrorMessage)
    }

    @get:Bindable
    var firstNameStatus: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.firstNameStatus)
    }

    @get:Bindable
    var lastName: String? = null
    set(lastName) {
            field = lastName
            checkValidLastName()
            notifyPropertyChanged(BR.lastName)
    }


    @get:Bindable
    var lastNameErrorMessage:String? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.lastNameErrorMessage)
    }


    @get:Bindable
    var lastNameStatus: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.lastNameStatus)
    }

    @get:Bindable
    var firstNameError: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.firstNameError)
    }

    @get:Bindable
    var lastNameError: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.lastNameError)
    }

    @get:Bindable
    var phoneNumber: String? = null
    set(value) {
        // Only the first assignment records initPhone, with null stored as "". For example,
        // loading "5551234" and then typing "5559876" leaves initPhone at "5551234". If the first
        // value is null, initPhone stays "" for good.
        if (initPhone == null) initPhone = value ?: ""
        field = value
        // checkForError sets showStatus, phoneNumberErrorMessage and phoneError, and each of those
        // setters sends its own notification.
        checkForError()
        notifyPropertyChanged(BR.phoneNumber)
        notifyPropertyChanged(BR.phoneError)
    }

    @get:Bindable
    var phoneNumberErrorMessage : String? = null
    set(zipCodeErrorMessage) {
        field = zipCodeErrorMessage
        notifyPropertyChanged(BR.phoneNumberErrorMessage)
        notifyPropertyChanged(BR.phoneError)
    }

    @get:Bindable
    var showStatus : Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.showStatus)
    }

    /**
     * cartId is set only by setCheckoutDetails and is read only by the checkout branch of
     * updatePhoneNumber.
     */
    private var cartId: String? = null
    /**
     * orderDetails holds the order given to setOrderDetails, which supplies the store, order and
     * version values for an edit-order update.
     */
    private var orderDetails: EditOrder? = null

    var instructions: String? = null

    @get:Bindable
    var phoneError: Boolean = false
    set(error) {
        field = error
        notifyPropertyChanged(BR.phoneError)
    }

    @get:Bindable
    var orderType: String? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.orderType)
    }


    /**
     * messageToBeSent is passed to the checkout and edit-order updates but not to the account
     * update.
     */
    var messageToBeSent = false

    private var initPhone: String? = null

    /**
     * updatePhoneNumber replaces this field with whatever the repository returns. Observers on the
     * previous object see results only if the repository hands back that same object.
     */
    var updatePhoneNumberObservable: MutableLiveData<DataWrapper<Any>> = MutableLiveData()

    fun updatePhoneNumber() {
        // checkout is tested before editOrder, so if both are true the checkout update is used. If
        // neither is true and phoneNumber is null, nothing is sent.
        if(checkout) {
            updatePhoneNumberObservable = checkoutRepository.updateContactCheckout(updatePhoneNumberObservable,
                    cartId ?: "", StringUtils.getNumbersOnlyFromPhoneNumber(phoneNumber), instructions, firstName, lastName, messageToBeSent) as MutableLiveData<DataWrapper<Any>>
        } else if (editOrder){
            // Missing order data falls back to "" for the ids and 0 for the version number.
            updatePhoneNumberObservable = checkoutRepository.updateContactEditOrder(updatePhoneNumberObservable, messageToBeSent, StringUtils.getNumbersOnlyFromPhoneNumber(phoneNumber), orderDetails?.storeId ?: "", orderDetails?.orderId ?: "", orderDetails?.versionNumber?.toInt() ?: 0, instructions) as MutableLiveData<DataWrapper<Any>>

        } else if(phoneNumber != null){
            // The account update sends initPhone as the old number and the current phoneNumber as
            // the new one, both passed through StringUtils.getNumbersOnlyFromPhoneNumber.
            updatePhoneNumberObservable = accountRepository.updateContactPhoneNumber(
                updatePhoneNumberObservable, StringUtils.getNumbersOnlyFromPhoneNumber(initPhone?: ""), StringUtils.getNumbersOnlyFromPhoneNumber(phoneNumber)) as MutableLiveData<DataWrapper<Any>>
        }
    }

    /**
     * setCheckoutDetails does not set the checkout flag, so the caller must set it before calling
     * updatePhoneNumber.
     */
    fun setCheckoutDetails(checkoutDetails: Checkout) {
        cartId = checkoutDetails.cartId?: ""
        orderType = checkoutDetails.serviceType?: ""
        checkoutDetails.orderDeliveryInformation?.let{
            userName = if(it.firstName != null) it.firstName + " " + it.lastName else ""
            // Each name is blanked when Utils.isNameNull reports the pair. Assigning "" runs
            // validation and sets the status to false.
            firstName =   if(it.firstName != null && !Utils.isNameNull(it.firstName, it.lastName)) it.firstName else ""
            lastName = if(it.lastName != null && !Utils.isNameNull(it.firstName, it.lastName))  it.lastName else ""
            phoneNumber = it.phoneNumber ?: ""
            instructions = it.deliveryNotes ?: ""
            contactNameError = Utils.isNameNull(it.firstName, it.lastName)
        } ?: run{
            userName = ""
            phoneNumber = ""
            instructions = ""
        }
    }

    /**
     * Only userName is filled here. The account branch of updatePhoneNumber also needs phoneNumber
     * to be assigned.
     */
    fun setAccountDetails() {
        userName = accountRepository.firstName ?: ""
    }

    fun setOrderDetails(editOrder: EditOrder) {
        this.orderDetails= editOrder
        orderType = editOrder.serviceType?: ""
        val customerInfo = editOrder.customerInfo
        val deliveryInfo = editOrder.deliveryInfo
        customerInfo?.let{
            // Both name parts go through StringUtils.capitalizeFirstLetter for the display name,
            // while firstName and lastName below are stored as given.
            userName = if(it.firstName != null) String.format("%s %s", StringUtils.capitalizeFirstLetter(it.firstName), StringUtils.capitalizeFirstLetter(it.lastName)) else ""
            firstName = it.firstName ?: ""
            lastName = it.lastName ?: ""
            phoneNumber = it.contactNumber ?: ""
            contactNameError = Utils.isNameNull(it.firstName, it.lastName)
        } ?: run{
            userName = ""
            phoneNumber = ""
        }

        // Instructions are set whether or not customer info is present.
        instructions =  deliveryInfo?.instructions ?: ""

    }

    /**
     * The checks run in order and the first failure decides the message: general validity, then
     * area, then the day check. The day check reuses the general error text. An empty number is
     * never an error but sets showStatus to false.
     */
    private fun checkForError(){
        showStatus = !TextUtils.isEmpty(phoneNumber)
        var isError = !StringUtils.isValidNumber(phoneNumber) && !TextUtils.isEmpty(phoneNumber)
        var errorMessage = Settings.GetSingltone().getAppContext().resources.getString(R.string.account_phone_number_error_text)

        if (!isError){
            isError = !StringUtils.isValidNumberArea(phoneNumber) && !TextUtils.isEmpty(phoneNumber)
            errorMessage = if(isError) Settings.GetSingltone().getAppContext().resources.getString(
                R.string.account_phone_number_error_area_text
            ) else ""
        }
        if (!isError){
            isError = !StringUtils.isValidNumberDay(phoneNumber) && !TextUtils.isEmpty(phoneNumber)
            errorMessage = if(isError) Settings.GetSingltone().getAppContext().resources.getString(R.string.account_phone_number_error_text) else ""
        }
        // The message is assigned before phoneError, so when phoneError notifies, the message is
        // already current.
        phoneNumberErrorMessage = if(isError) errorMessage else ""
        phoneError= isError
    }

    /**
     * Strips leading and trailing characters at or below ' ', as Java's trim does, then reports
     * whether a plain space is left inside. An empty or null name gives false.
     */
    private fun doesNameHaveInternalSpaces(nameText: String?): Boolean {
        return if (!TextUtils.isEmpty(nameText)) {
            // Trim surrounding whitespace, then look for a space left inside the name
            val value = nameText.toString()
            var start = 0
            var end = value.length - 1
            var startedTrimming = false
            // The loop first advances start past leading whitespace, then moves end back past
            // trailing whitespace. For "  Ann " start stops at 2 and end at 4, leaving "Ann". An
            // all-whitespace value leaves start past end, giving an empty string.
            while (start <= end) {
                val index = if (!startedTrimming) start else end
                val match = value[index] <= ' '
                if (!startedTrimming) {
                    if (!match) {
                        startedTrimming = true
                    } else {
                        start++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    end--
                }
            }
            value.subSequence(start, end + 1).toString().indexOf(' ') > -1
        } else {
            false
        }
    }

    /**
     * Accepts 2 to 25 ASCII letters. The first failed check sets the error flag and message, and
     * success clears them.
     */
    private fun checkValidLastName(){
        // An empty name only clears the status, so lastNameError and lastNameErrorMessage keep
        // their earlier values.
        if (TextUtils.isEmpty(lastName)){
            lastNameStatus = false
        } else if (lastName!!.length < 2 || lastName!!.length > 25){
            lastNameError = true
            lastNameErrorMessage = getString(R.string.last_name_length_error)
            lastNameStatus = false
        } else if (!lastName!!.matches("[a-zA-Z]+".toRegex())){
            lastNameError = true
            lastNameErrorMessage = getString(R.string.name_char_num_error)
            lastNameStatus = false
        } else if (doesNameHaveInternalSpaces(lastName)) {
            lastNameError = true
            lastNameErrorMessage = getString(R.string.name_has_spaces_error)
            lastNameStatus = false
        } else {
            lastNameError = false
            lastNameErrorMessage = ""
            lastNameStatus = true
        }
    }

    /**
     * Mirrors checkValidLastName with a 2 to 20 character limit, and an empty name likewise
     * changes only firstNameStatus.
     */
    private fun checkValidFirstName(){
        if (TextUtils.isEmpty(firstName)){
            firstNameStatus = false
        } else if (firstName!!.length < 2 || firstName!!.length > 20){
            firstNameError = true
            firstNameErrorMessage = getString(R.string.first_name_length_error)
            firstNameStatus = false
        } else if (!firstName!!.matches("[a-zA-Z]+".toRegex())){
            firstNameError = true
            firstNameErrorMessage = getString(R.string.name_char_num_error)
            firstNameStatus = false
        } else if (doesNameHaveInternalSpaces(firstName)) {
            firstNameError = true
            firstNameErrorMessage = getString(R.string.name_has_spaces_error)
            firstNameStatus = false
        } else {
            firstNameError = false
            firstNameErrorMessage = ""
            firstNameStatus = true
        }
    }

    class Factory(private val ar: AccountRepository, private val cr: CheckoutRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored, and an EditContactPhoneNumberViewModel is
            // always returned through an unchecked cast.
            return EditContactPhoneNumberViewModel(ar, cr) as T
        }
    }
}
