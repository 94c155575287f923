/*
 * Backs an add or edit delivery-address form through data binding. Each bindable setter writes the
 * typed value into the Address held in `address`, recomputes its error flags and notifies
 * dependent properties such as shouldEnableSaveBtn. Zip entry runs through validateZipCode, which
 * either answers locally with a failed wrapper or asks StoreRepository; checkZipCode maps the
 * repository result into an Address on validateZipCodeLive, and the success and error handlers
 * then fill or flag the form. Saving calls getRequestData to rebuild the Address from current
 * fields and hands it to AddressBookRepository, with the response posted to updateAddressLive.
 * Store and banner getters prefer the latest zip result, then the address, then stored
 * preferences, and feed the same-store checks, the delivery-preference update and fetchCart.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.account.AddressType
import com.dornerel.mcommerce.android.model.account.Notes
import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.model.profile.UserInfo
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AddressBookRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DataWrapper.STATUS
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddDeliveryAddressViewModel(
    private val storeRepository: StoreRepository,
    private val deliveryTypePreferences: DeliveryTypePreferences,
    private val userPreferences: UserPreferences,
    private val addressBookRepository: AddressBookRepository,
    private val serviceTypeRepository: SelectServiceTypeRepository,
    private val cartRepository: CartRepository
) : BaseObservableViewModel(),
    ZipValidationViewModelMethods {

    /**
     * Built from the app context singleton on construction; fetchCart reads only its logged-in
     * state.
     */
    val loginPreferences: LoginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
    /**
     * checkZipCode replaces this with a switchMap result, so observers must attach after that
     * call. validateZipCode casts it to MutableLiveData, which holds for both the initial object
     * and the switchMap result, since MediatorLiveData extends MutableLiveData.
     */
    var validateZipCodeLive: LiveData<DataWrapper<Address>> = MutableLiveData()
    /**
     * Both save paths pass this to the repository as the target for the profile response.
     */
    var updateAddressLive: MutableLiveData<DataWrapper<ProfileResponse>> = MutableLiveData()
    var updateDeliveryPrefLive: MutableLiveData<DataWrapper<ProfileResponse>> = MutableLiveData()
    /**
     * Matches any text containing at least one digit; city validation uses it to reject entries
     * such as "Main2".
     */
    val pattern = ".*\\d.*"
    /**
     * Type key for the single delivery-instructions note that getRequestData builds.
     */
    val deliveryNote = "DELIVERY_INSTRUCTIONS"

    /**
     * Holds one of the companion mode constants; like the other bindables, it notifies only on a
     * real change.
     */
    @Bindable
    var mode = 0
        set(status) {
            if (field != status) {
                field = status
                notifyPropertyChanged(BR.mode)
            }
        }

    var address: ObservableField<Address>? = ObservableField()

    /**
     * validateZipCode sets this true, and only the zip success or error handlers or
     * updateZipCodeData clear it, so it stays on while a repository request is pending.
     */
    @Bindable
    var loading = false
        set(status) {
            if (field != status) {
                field = status
                notifyPropertyChanged(BR.loading)
            }
        }

    @Bindable
    var showButtonNext = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showButtonNext)
            }
        }

    @Bindable
    var showZipCodeStatus = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showZipCodeStatus)
            }
        }

    @Bindable
    var zipCodeError: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.zipCodeError)
            }
        }

    @Bindable
    var zipCodeErrorMessage = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.zipCodeErrorMessage)
            }
        }

    @Bindable
    var zipCode: String? = ""
        set(value) {
            // A blank value clears the validity flag even when the value is unchanged, so
            // isAddressVisible reports false at its next read without a new validation.
            if (value.isNullOrBlank()) {
                isValidZipCode = false
            }
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.zipCode)
            }
        }

    @Bindable
    var addressFirstLine: String = ""
        set(value) {
            // The Address is updated and the error recomputed before the change check, so
            // reassigning the same value still refreshes address1Error; an empty value sets both
            // the error and its message.
            address?.get()?.address1 = value
            address1Error = if (TextUtils.isEmpty(value)) {
                address1ErrorMessage =
                    getString(R.string.address_error_message)
                true
            } else {
                false
            }
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.addressFirstLine)
                notifyPropertyChanged(BR.shouldEnableSaveBtn)
            }
        }

    @Bindable
    var businessName: String = ""
        set(value) {
            // Mirrored into addressName, which getRequestData keeps only for address type "2".
            address?.get()?.addressName = value
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.businessName)
            }
        }

    @Bindable
    var showAddress1Status: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showAddress1Status)
            }
        }

    @Bindable
    var address1ErrorMessage = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.address1ErrorMessage)
            }
        }

    @Bindable
    var address1Error: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.address1Error)
                // The save button's getter reads this flag, so every change re-notifies it.
                notifyPropertyChanged(BR.shouldEnableSaveBtn)
            }
        }

    @Bindable
    var addressSecondLine: String? = ""
        set(value) {
            address?.get()?.address2 = value
            // The second line is optional, so emptiness only toggles its status indicator and
            // never raises an error.
            showAddress2Status = !TextUtils.isEmpty(value)
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.addressSecondLine)
            }
        }

    @Bindable
    var showAddress2Status = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showAddress2Status)
            }
        }

    // The stored flag is only written; visibility follows the zip code validity.
    var isAddressVisible: Boolean = false
        /**
         * Reading the getter also raises a change for BR.addressBook on every call.
         */
        @Bindable get() {
            notifyPropertyChanged(BR.addressBook)
            return isValidZipCode
        }

    /**
     * Set by the zip handlers and updateZipCodeData, and cleared by a blank zipCode; it has no
     * binding notification of its own.
     */
    var isValidZipCode: Boolean = false

    /**
     * Read once at construction; an absent host name becomes an empty string.
     */
    @get:Bindable
    val accountBanner: String = Settings.GetSingltone().appBanner.hostName ?: ""

    var isFromOrderInfo: Boolean = false

    var isFromCheckout: Boolean = false

    @Bindable
    var deliveryInstructions: String? = ""
        set(value) {
            // Written into the first note of the address, the one setAddressData reads back and
            // getRequestData rebuilds.
            address?.get()?.notes?.get(0)?.value = value
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.deliveryInstructions)
                notifyPropertyChanged(BR.shouldEnableSaveBtn)
                // The error getter depends on this value, so the error and the save button are
                // re-notified with it.
                notifyPropertyChanged(BR.deliveryInstructionsError)
            }
        }

    @Bindable
    fun getDeliveryInstructionsError(): Boolean {
        // Strips whitespace, hyphens and parentheses, then searches for twelve digits in a row
        // anywhere. For example, "(555) 123-4567 89" becomes "555123456789", which is twelve
        // digits, so the result is true and saving is disabled; "Gate 1234" gives false.
        val regexNonNumericChars = "\\s|-|[(]|[)]".toRegex()
        val deliveryInstructions = deliveryInstructions?.replace(regexNonNumericChars, "")
        val pattern: Pattern = Pattern.compile("\\d{12}.*$")
        val matcher = pattern.matcher(deliveryInstructions)
        return matcher.find()

    }

    /**
     * The getter reads the city from the Address, while the change check compares against the
     * backing field. A city loaded through the Address, and not through this setter, therefore
     * still counts as a change when typed again.
     */
    @get:Bindable
    var city: String? = ""
        get() = address?.get()?.city
        set(value) {
            address?.get()?.city = value
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.city)
                // Flags an error when the city has fewer than three non-space characters or
                // contains any digit: "Al" and "Rome1" fail, "Rome" passes. Here city is read back
                // from the Address just written.
                cityError = city.toString().trim().length < 3 || (!city.isNullOrBlank() && city.toString().matches(pattern.toRegex()))
                notifyPropertyChanged(BR.cityError)
                notifyPropertyChanged(BR.shouldEnableSaveBtn)
            }
        }

    @get:Bindable
    var state: String? = ""
        get() = address?.get()?.state

    /**
     * The getter yields the Address type's enum name, or "1" when the address or its type is
     * missing; the setter passes the string to the Address and always notifies.
     */
    @get:Bindable
    var addressType: String? = ""
        get() = address?.get()?.addressType?.name ?: "1"
        set(value) {
            address?.get()?.setAddressTypeString(value)
            field = value
            notifyPropertyChanged(BR.addressType)
        }

    @Bindable
    var cityError: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cityError)
            }
            // The message is chosen on every assignment, not only on change, from the current
            // city, checked in this order: blank, then one or two characters, then a digit. When
            // none applies, the previous message is kept.
            if (city.toString().isBlank()) {
                cityErrorString = getString(R.string.city_validation_error_3)
            } else if (city.toString().trim().length in 1..2) {
                cityErrorString = getString(R.string.city_validation_error_1)
            } else if (!city.isNullOrBlank() && city.toString().matches(pattern.toRegex())) {
                cityErrorString = getString(R.string.city_validation_error_2)
            }
            notifyPropertyChanged(BR.cityErrorString)
            notifyPropertyChanged(BR.shouldEnableSaveBtn)
        }

    @Bindable
    var cityErrorString: String = ""

        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cityErrorString)
            }
        }

    /**
     * Computed on each read from the other flags; the backing value is never used. Example:
     * address line "1 Elm", city "Rome", no error flags and short instructions enable saving; a
     * blank city alone disables it.
     */
    @get:Bindable
    var shouldEnableSaveBtn: Boolean = false
        get() = !(address1Error || cityError || city.isNullOrBlank() || (addressFirstLine.isBlank() || getDeliveryInstructionsError()))

    companion object {
        // Values the mode property takes.
        const val ADD_ADDRESS_MODE = 1
        const val EDIT_ADDRESS_MODE = 2
        const val CHECKOUT_ACCOUNT_ADDRESS_MODE = 3
        const val IS_FROM_CHECKOUT = "is_from_checkout"
        const val MESSAGE_EXPERIENCE = "zipcode"
        const val IS_FROM_ORDER_INFO = "is_from_order_info"
        // Modal-view value that onZipCodeErrorResponse reports to analytics.
        const val DELIVERY_CONFLICT = "checkout-address-notavailable|view"
        const val BANNER_CONFLICT = "checkout-address-banner|view"
        const val STORE_CONFLICT = "checkout-address-store|view"
    }

    override fun postZipValidation(
        storeRepository: StoreRepository,
        inStoreModality: Boolean, deliveryLocationChanged: Boolean,
        zipValidationResponse: ZipValidationResponse
    ) {
        // Delegates to the interface default with the same arguments unchanged.
        super.postZipValidation(
            storeRepository,
            inStoreModality,
            deliveryLocationChanged,
            zipValidationResponse
        )
    }

    /**
     * Listen to ZipCodeValidation and handle response
     */
    fun checkZipCode() {
        // Read once here; later emissions of this LiveData flow through the mapping below.
        val dataWrapper = storeRepository.zipcodeValidationLiveData
        validateZipCodeLive = Transformations.switchMap(dataWrapper) { input ->
            val mutableLiveData = MutableLiveData<DataWrapper<Address>>()
            val data: DataWrapper<Address> =
                if (input != null && input.status === STATUS.SUCCESS && input.data != null) {
                    // Success needs isValid true and dugOnly false; any other successful response
                    // becomes a failure with the generic zip_code_error message.
                    if (input.data!!.isValid == true && input.data!!.dugOnly == false) {
                        val address = Address()
                        address.zipCode = input.data!!.zip
                        address.cities = input.data!!.cities
                        // The city is filled only when exactly one city is returned; with
                        // ["Dover","Camden"] it stays empty, and the list is kept in cities.
                        address.city = if (input.data!!.cities != null && input.data!!.cities?.size == 1
                        ) input.data!!.cities?.get(0) else ""
                        address.state = input.data!!.state
                        address.storeId = input.data!!.storeId
                        address.banner = input.data!!.banner

                        DataWrapper(address, STATUS.SUCCESS)
                    } else {
                        DataWrapper(null, STATUS.FAILED, Settings.GetSingltone().appContext?.getString(R.string.zip_code_error))
                    }
                } else {
                    // A non-success or empty result keeps the repository's message and error code.
                    DataWrapper(null, STATUS.FAILED, input.message, input.errorCode)
                }
            // postValue delivers the wrapper later on the main thread, after this lambda has
            // returned the LiveData to switchMap.
            mutableLiveData.postValue(data)
            mutableLiveData
        }
    }

    fun validateZipCode(zipCode: String) {
        // Resets the indicators up front, so the form shows a pending state whichever branch runs.
        showButtonNext = false
        loading = true
        showZipCodeStatus = false
        zipCodeError = false

        // A filtered zip is answered at once with a failed wrapper carrying the redirect error
        // code and this zip's entry in the filter list, set synchronously.
        if (storeRepository.isFilteredZip(zipCode)) {
            (validateZipCodeLive as MutableLiveData<DataWrapper<Address>>).value = DataWrapper(
                Address(),
                STATUS.FAILED,
                null,
                StoreRedirectFilterObject.ERROR_CODE,
                StoreRedirectFilterObject.LIST[zipCode]
            )
        } else if (zipCode.length == 5) {
            // Only five-character input reaches the repository; the result arrives through the
            // switchMap set up by checkZipCode, so that call must already have run.
            storeRepository.validateZipCode(zipCode)
        } else {
            // Shorter or longer input, such as "1234", fails locally with the enter-valid message,
            // posted rather than set.
            val failedDataWrapper = DataWrapper(
                Address(),
                STATUS.FAILED,
                getString(R.string.zip_code_enter_valid)
            )
            (validateZipCodeLive as MutableLiveData<DataWrapper<Address>>).postValue(
                failedDataWrapper
            )
        }
        // Re-notifies all groups, which also refreshes bindings whose values come straight from
        // the Address.
        notifyZipCodeVariables()
        notifyAddressVariables()
        notifyVariables()
    }

    fun onZipCodeSuccessResponse(wrapper: DataWrapper<Address>) {
        // The zip-derived Address carries no id, so the current one is saved and restored to keep
        // an edit tied to the same record.
        var addressId = address?.get()?.addressId
        address?.set(wrapper.data)
        address?.get()?.addressId = addressId
        zipCode = address?.get()?.zipCode
        // Loads the form fields from the zip-derived Address, which empties the street lines.
        updateAddressData()
        zipCodeError = false
        isValidZipCode = true
        loading = false
        showZipCodeStatus = true
    }

    fun onZipCodeErrorResponse() {
        loading = false
        showZipCodeStatus = true
        zipCodeError = true
        zipCodeErrorMessage = getString(R.string.zip_code_error_message)
        isValidZipCode = false

        // Each zip rejection is reported as the delivery-conflict modal view.
        AnalyticsReporter.reportAction(
            AnalyticsAction.ADDRESS_BOOK_MODAL_ACTION,
            AnalyticsReporter.mapWith(DataKeys.MODAL_VIEW, DELIVERY_CONFLICT)
        )
    }

    private fun updateAddressData() {
        addressFirstLine = address?.get()?.address1 ?: ""
        // The status shows whenever address1 is non-null, even when it is empty.
        showAddress1Status = address?.get()?.address1 != null
        addressSecondLine = address?.get()?.address2 ?: ""
        showAddress2Status = address?.get()?.address2?.isNotBlank() ?: false
        businessName = address?.get()?.addressName ?: ""
        notifyAddressVariables()
        notifyZipCodeVariables()
        notifyVariables()
        // These run last because the setters above can raise these errors from empty values, so a
        // freshly loaded address starts without errors.
        address1Error = false
        cityError = false
    }

    /**
     * Rebuilds the request Address first; the response comes back through updateAddressLive.
     */
    fun addDeliveryAddress() {
        getRequestData()
        addressBookRepository.updateUserDeliveryAddress(
            updateAddressLive, address?.get(), userPreferences.safeCustGuID
        )
    }

    /**
     * Follows the same request path as addDeliveryAddress.
     */
    fun updateDeliveryAddress() {
        getRequestData()
        addressBookRepository.updateUserDeliveryAddress(
            updateAddressLive, address?.get(), userPreferences.safeCustGuID
        )
    }

    fun getRequestData() {
        val add1 = address?.get()?.address1
        val add2 = address?.get()?.address2
        val id = address?.get()?.addressId
        val code = address?.get()?.addressType?.name ?: ""
        // The business name is sent only for address type code "2"; other types send an empty
        // string.
        val extraName = if (code == "2") address?.get()?.addressName else null
        val zip = address?.get()?.zipCode
        val state = address?.get()?.state
        val city = address?.get()?.city
        val type = address?.get()?.addressType?.name ?: "1"
        val aType = AddressType(type)
        val user = UserInfo(userPreferences.firstName, userPreferences.lastName)
        val cats = listOf("DELIVERY")
        // The note carries the current instructions plus the old type and value from the existing
        // first note.
        val notes =
            listOf(
                Notes(
                    deliveryNote,
                    deliveryInstructions, address?.get()?.notes?.get(0)?.oldType, address?.get()?.notes?.get(0)?.oldValue
                )
            )
        // Store id and banner are read before address is replaced, since both getters read from
        // the current Address.
        val zipstoreId = storeId
        val banner = storeBanner

        address?.set(
            Address(
                zip,
                city,
                null,
                null,
                add1,
                state,
                add2,
                extraName ?: "",
                aType,
                id, null, user, zipstoreId, cats, notes, true, storeBanner, banner
            )
        )
    }

    val selectedZipcode @Bindable get() = address?.get()?.zipCode ?: ""

    /**
     * Falls back to the app banner host name when the address has no banner.
     */
    val storeBanner: String @Bindable get() = address?.get()?.banner ?: Settings.GetSingltone().appBanner.hostName

    var storeId: String = ""
        /**
         * The backing field is ignored. The getter falls back to the stored preference only when
         * the address or its store id is null, so an empty id set by setAddressData is returned as
         * is.
         */
        @Bindable get() = address?.get()?.storeId ?: userPreferences.storeId

    /**
     * Sends the current store, banner, zip and full address; the result is posted to
     * updateDeliveryPrefLive.
     */
    fun updateUcaAddressPref() {
        serviceTypeRepository.updateUCADeliveryPrefs(
            updateDeliveryPrefLive, storeId,
            storeBanner, selectedZipcode, address?.get()?.fullAddress, 2
        )
    }

    /**
     * Prefers the latest zip validation result, so a newly validated zip's store wins over the
     * saved address's store.
     */
    val currentStoreId
        get() = validateZipCodeLive.value?.data?.storeId ?: address?.get()?.storeId

    fun getCurrentBanner(): String? {
        return validateZipCodeLive.value?.data?.banner ?: address?.get()?.banner
    }

    fun isSameStoreId(): Boolean {
        return currentStoreId == userPreferences.storeId
    }

    fun isSameBanner(): Boolean {
        // Returns false when no banner is known.
        return getCurrentBanner()?.let { BannerUtils.isSameBanner(it) } ?: false
    }

    fun isCurrentDeliveryZipFiltered(): Boolean {
        return deliveryTypePreferences.isDeliveryZipFiltered
    }

    /**
     * Store id and banner come from the first listed store, or empty when there is none; the
     * instructions come from the first note.
     */
    fun setAddressData(addressDetails: Address) {
        address?.set(addressDetails)
        address?.get()?.storeId = addressDetails.stores?.firstOrNull()?.storeId ?: ""
        address?.get()?.banner = addressDetails.stores?.firstOrNull()?.banner ?: ""
        deliveryInstructions = address?.get()?.notes?.get(0)?.value ?: ""
        // Zip state is applied first, so the form shows a valid zip before the address fields are
        // refreshed.
        updateZipCodeData()
        updateAddressData()
        notifyVariables()
    }

    private fun updateZipCodeData() {
        // An address with a zip is treated as already validated, without a repository call.
        if (!(address?.get()?.zipCode.isNullOrEmpty())) {
            zipCode = address?.get()?.zipCode
            zipCodeError = false
            showZipCodeStatus = true
            loading = false
            isValidZipCode = true
        }
    }

    fun fetchCart() {
        // Runs only for a logged-in user whose chosen store shares the app's banner.
        if (loginPreferences.isLoggedIn && BannerUtils.isSameBanner(storeBanner)) {
            viewModelScope.launch(Dispatchers.IO) {
                // Collecting with an empty body runs the flow on the IO dispatcher for its
                // effects. The emitted values are not used here, and the job is cancelled with the
                // ViewModel.
                cartRepository.fetchCart().collect {
                }
            }
        }
    }

    /**
     * Re-raises the zip-related bindings without changing any values.
     */
    private fun notifyZipCodeVariables() {
        notifyPropertyChanged(BR.showButtonNext)
        notifyPropertyChanged(BR.loading)
        notifyPropertyChanged(BR.showZipCodeStatus)
        notifyPropertyChanged(BR.zipCodeError)
        notifyPropertyChanged(BR.zipCodeErrorMessage)
        notifyPropertyChanged(BR.zipCode)
    }

    private fun notifyAddressVariables() {
        notifyPropertyChanged(BR.city)
        notifyPropertyChanged(BR.state)
    }

    class Factory(
        private val storeRepository: StoreRepository,
        private val deliveryTypePreferences: DeliveryTypePreferences,
        private val userPreferences: UserPreferences,
        private val addressBookRepository: AddressBookRepository,
        private val serviceTypeRepository: SelectServiceTypeRepository,
        private val cartRepository: CartRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns this ViewModel, unchecked-cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AddDeliveryAddressViewModel(
                storeRepository,
                deliveryTypePreferences,
                userPreferences,
                addressBookRepository,
                serviceTypeRepository,
                cartRepository
            ) as T
        }
    }
}
