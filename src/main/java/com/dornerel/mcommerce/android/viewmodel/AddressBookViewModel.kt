/*
 * Backs an address-picker screen for data binding. It holds the customer's delivery addresses, the
 * address currently chosen, and the addresses already saved as selected per banner. From these it
 * derives the store, banner, zip and save-button state. Each setter calls notifyPropertyChanged
 * for its own property and for the derived properties that read it. Loading and saving go through
 * the repositories, which receive the LiveData fields held here. updateUcaAddressPref sends the
 * chosen address's store, banner and zip as delivery preferences.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.model.profile.SelectedAddress
import com.dornerel.mcommerce.android.model.profile.SelectedAddressList
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AddressBookRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.Settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddressBookViewModel(private val userPreferences: UserPreferences,
                           private val addressBookRepository: AddressBookRepository,
                           private val serviceTypeRepository: SelectServiceTypeRepository,
                           private val cartRepository: CartRepository
) : BaseObservableViewModel() {

    /**
     * Both LiveData fields are created once and handed to the repositories on every call rather
     * than recreated, so observers stay attached across repeated requests.
     */
    var getAddressLive: MutableLiveData<DataWrapper<ProfileResponse>> = MutableLiveData()
    var ucaDeliveryPreferenceLive: MutableLiveData<DataWrapper<ProfileResponse>> = MutableLiveData()
    val selectedAddressLive: MutableLiveData<DataWrapper<SelectedAddressList>> = MutableLiveData()
    val loginPreferences: LoginPreferences = LoginPreferences(Settings.GetSingltone().appContext)

    // Only addresses that have at least one store are kept
    @get:Bindable
    var addressList: List<Address>? = emptyList()
        set(value) {
            // The incoming list is compared with the already-filtered field, so a list that holds
            // storeless addresses never equals it and always re-runs the filter and the
            // notifications.
            if (field != value) {
                field = value?.filter { !it.stores.isNullOrEmpty() }
                // Replacing the list resets the enable flag; if it was true, its own setter sends
                // notifications before the three below.
                isButtonEnabled = false

                notifyPropertyChanged(BR.addressList)
                notifyPropertyChanged(BR.disableSaveButton)
                notifyPropertyChanged(BR.buttonEnabled)
            }
        }

    @get:Bindable
    var addressObject: Address? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.addressObject)
                notifyPropertyChanged(BR.disableSaveButton)
                notifyPropertyChanged(BR.buttonEnabled)
            }
        }

    @get:Bindable
    var selectedAddress: List<SelectedAddress>? = emptyList()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectedAddress)
                notifyPropertyChanged(BR.disableSaveButton)
            }
        }

    var isBrandMismatch = false

    @Bindable
    fun getStoreId(): String {
        // Falls back to the stored preference store id when no address is chosen or its store list
        // is null or empty.
        return addressObject?.stores?.firstOrNull()?.storeId ?: userPreferences.storeId
    }

    @Bindable
    fun getSelectedZipcode(): String {
        return addressObject?.zipCode ?: ""
    }

    @Bindable
    fun getSelectedAddressId(): String? {
        // Returns an empty string, not null, when no saved selection matches the app banner.
        return if (getSelectAddressObject() != null) getSelectAddressObject()?.addressId else ""
    }

    @Bindable
    fun getStrBanner(): String {
        // Falls back to the app banner's host name, so an address without a store banner counts as
        // same-banner.
        return addressObject?.stores?.firstOrNull()?.banner ?: Settings.GetSingltone().getAppBanner().hostName
    }

    @Bindable
    fun getAddressType(): String {
        // Only an addressType whose name is "2" maps to Business; a null type or any other name
        // gives Residential.
        return if (addressObject?.addressType?.name == "2")
            "Business"
        else
            "Residential"
    }

    var isFromCheckout: Boolean = false
    var isFromOrderInfo: Boolean = false

    @Bindable
    fun isAddressSelectedCrossBanner(): Boolean {
        // Compares case-sensitively with !=, unlike the save-button check, and is false whenever
        // the fallback host name is used.
        return getStrBanner() != Settings.GetSingltone().getAppBanner().hostName
    }

    @Bindable
    fun getDisableSaveButton(): Boolean {
        // True only when the chosen address is the one already saved for this banner and its
        // banner matches the app's, ignoring case. Example: chosen id A, saved id A and equal
        // banners give true. With no saved selection the right side is "", so any chosen id other
        // than "" gives false.
        return addressObject?.addressId == getSelectedAddressId() && getStrBanner().equals(
            Settings.GetSingltone().getAppBanner().hostName,
            ignoreCase = true
        )
    }

    private var saveButtonDisabled = false

    fun setDisableSaveButton(disableSaveButton: Boolean) {
        saveButtonDisabled = disableSaveButton
    }

    @Bindable
    fun getSelectAddressObject(): SelectedAddress? {
        // Picks the first saved selection whose banner equals the app host name, ignoring case;
        // null when the list is null or none matches.
        return selectedAddress?.firstOrNull { it.banner.equals(Settings.GetSingltone().getAppBanner().hostName, ignoreCase = true) }
    }

    @get:Bindable
    var isButtonEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.buttonEnabled)
                notifyPropertyChanged(BR.disableSaveButton)
            }
        }

    fun updateUcaAddressPref() {

        // Reads the derived getters at call time, so set addressObject first; otherwise the store
        // and banner fall back to defaults, the zip is empty and the address is null.
        serviceTypeRepository.updateUCADeliveryPrefs(
            ucaDeliveryPreferenceLive,
            getStoreId(),
            getStrBanner(),
            getSelectedZipcode(),
            addressObject?.fullAddress,
            2
        )
    }

    fun fetchCart() {
        // Runs in viewModelScope on the IO dispatcher, so collection is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            cartRepository.fetchCart().collect { dataWrapper ->
                // Emitted values are not used
            }
        }
    }

    fun getAddress(): MutableLiveData<DataWrapper<ProfileResponse>> {

        return addressBookRepository.getUserDeliveryAddress(
            getAddressLive,
            userPreferences.safeCustGuID
        )
    }


    fun selectAddress(): MutableLiveData<DataWrapper<SelectedAddressList>> {

        // Passes addressObject as it stands, which is null if nothing was chosen.
        return addressBookRepository.saveSelectedUserDeliveryAddress(
            selectedAddressLive,
            addressObject,
            userPreferences.safeCustGuID
        )
    }

    class Factory(
        private val userPreferences: UserPreferences,
        private val addressBookRepository: AddressBookRepository,
        private val selectServiceTypeRepository: SelectServiceTypeRepository,
        private val cartRepository: CartRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model, so the unchecked cast holds
            // only when AddressBookViewModel is requested.
            return AddressBookViewModel(userPreferences, addressBookRepository, selectServiceTypeRepository, cartRepository) as T
        }
    }

    override fun notifyVariables() {
        // Base notifications run first; then the stored properties and two derived ones are
        // announced again so bound views re-read them.
        super.notifyVariables()
        notifyPropertyChanged(BR.addressList)
        notifyPropertyChanged(BR.addressObject)
        notifyPropertyChanged(BR.buttonEnabled)
        notifyPropertyChanged(BR.selectedAddress)
        notifyPropertyChanged(BR.addressSelectedCrossBanner)
        notifyPropertyChanged(BR.disableSaveButton)
    }

}
