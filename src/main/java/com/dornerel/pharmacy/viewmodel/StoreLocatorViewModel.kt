/*
 * Backs a store-locator screen through data binding. Bindable properties give the layout the zip
 * code, error flags and store list, and the lazy SingleLiveEvent fields tell the view to get a
 * location, refresh or fetch stores. fetchLocations collects a repository flow on the IO
 * dispatcher. Each emission either fills storesList and currentStore, or sets retrieveStoresError
 * and posts an ErrorModel, and then posts HIDE_PROGRESS_SPINNER. storeSelected writes the chosen
 * store back into PharmacyDataHelper.customerData, which also seeds zipCode and
 * covidVaccineSelected when the view model is built.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.ErrorModel
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.StoresRequestType
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class StoreLocatorViewModel(
    val context: Context,
    val banners: Banners?,
    var noLocationsFound: Boolean = false,
    private val repository: LocationsRepository
) : BaseObservableViewModel() {

    /**
     * Evaluated once at construction as a case-insensitive substring match, and false if any link
     * in the chain is null. fetchLocations reads it to decide whether to trim the returned list.
     */
    val covidVaccineSelected = PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.contains(
        "covid",
        true
    ) ?: false

    /**
     * Carries the companion codes to the observer; in this class only STORE_SELECTED and
     * HIDE_PROGRESS_SPINNER are written.
     */
    val updateUILiveData = MutableLiveData<Int>()

    companion object {
        const val SELECTED_NEW_STORE = "selected_new_store"
        const val ERROR_EMPTY_ZIP_CODE = "empty_zip_code"
        const val SHOW_PROGRESS_SPINNER = 0
        const val HIDE_PROGRESS_SPINNER = 1
        const val STORE_SELECTED = 2
    }

    var selectedNewStore = true
    var currentInventoryState = false
    var storesRequestType = StoresRequestType.STORES_FETCH_LAT_LONG

    @get:Bindable
    var displayMapView: Int = View.GONE
        get() {
            // The getter ignores the backing field and derives visibility from retrieveStoresError
            // alone. After that flag changes, callers must send
            // notifyPropertyChanged(BR.displayMapView), as fetchLocations does.
            return (if (retrieveStoresError) View.GONE else View.VISIBLE)
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayMapView)
        }

    @get:Bindable
    var zipCodeError: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCodeError)
        }

    var bannerColor = PharmacyDataHelper.primaryTextColor

    @get:Bindable
    var showZipCodeError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showZipCodeError)
        }

    @get:Bindable
    var noLocationFoundError: Boolean = noLocationsFound
        set(value) {
            field = value
            notifyPropertyChanged(BR.noLocationFoundError)
        }

    // Keeps the current store at the top, followed by a single location item entry
    @get:Bindable
    var storesList: MutableList<Store> =
        arrayListOf()
        get() {
            // Reading the list changes it. With currentStore C and no entry flagged current, [A,
            // B] becomes [C, A, B], then the itemType 2 entry goes in at index 1, giving [C, item,
            // A, B]. Without C, the list becomes [item, A, B]. The none checks keep repeated reads
            // from adding duplicates.
            val current = currentStore
            if (current != null) {
                if (field.none { it.isCurrentStore }) {
                    field.add(0, current)
                }
            }
            if (field.none { it.itemType == 2 }) {
                field.add(if (currentStore == null) 0 else 1, Store(itemType = 2))
            }
            return field

        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.storesList)
        }

    @get:Bindable
    var retrieveStoresError: Boolean = false
        set(value) {
            field = value
            // clear() goes through the getter, so a later read of storesList adds the current
            // store and the itemType 2 entry back, even while in the error state.
            if (field)
                storesList.clear()
            notifyPropertyChanged(BR.retrieveStoresError)
        }

    @get:Bindable
    var currentStore: Store? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentStore)
        }

    @get:Bindable
    var zipCode: String = PharmacyDataHelper.customerData?.selectedLocation?.zipCode ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCode)
            // closeButtonVisibility is derived from zipCode, so both bindings must be refreshed
            // together.
            notifyPropertyChanged(BR.closeButtonVisibility)
        }

    @get:Bindable
    var closeButtonVisibility: Boolean = false
        get() {
            // True whenever zipCode is non-empty; the value stored by the setter is never read
            // here.
            return zipCode.isNotEmpty()
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.closeButtonVisibility)
        }

    /**
     * Each event object is created on first access.
     */
    val refreshStores by lazy { SingleLiveEvent<Any>() }
    val requestStores by lazy { SingleLiveEvent<String>() }
    val requestLocation by lazy { SingleLiveEvent<Any>() }
    val storesErrorEvent: SingleLiveEvent<ErrorModel> by lazy {
        SingleLiveEvent<ErrorModel>()
    }

    fun requestLocation() {
        requestLocation.call()
    }

    fun refreshStores() {
        refreshStores.call()
    }

    fun requestStores(key: String) {
        // An empty key sets the error flag and posts ERROR_EMPTY_ZIP_CODE. One to three
        // characters, such as "123", return with no state change. "1234" or longer clears the
        // error and is posted to requestStores.
        if (key.isEmpty()) {
            retrieveStoresError = true
            storesErrorEvent.postValue(
                ErrorModel(
                    "", context.getString(
                        R.string.error_empty_zip_code
                    ), ERROR_EMPTY_ZIP_CODE
                )
            )
            return
        } else if (key.length < 4) {
            return
        } else {
            retrieveStoresError = false
            requestStores.postValue(key)
        }
    }

    fun clearZipCode() {
        zipCode = ""
    }

    fun onZipCodeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        zipCode = s.toString()
    }

    fun storeSelected(store: Store) {
        // The passed store is flagged before being stored, so the storesList getter sees it as
        // current if it is later assigned to currentStore.
        store.isCurrentStore = true
        // selectedNewStore is true when the store differs, by Store equality, from the previously
        // saved location, including when none was saved.
        selectedNewStore = (PharmacyDataHelper.customerData
            ?.selectedLocation != store)
        PharmacyDataHelper.customerData?.selectedLocation = store
        // Copies the inventory flag set by the most recent fetchLocations result.
        PharmacyDataHelper.customerData?.inventoryAvailable = currentInventoryState

        val eventName =
            "${PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.lowercase()}-store|select"
        PharmacyDataHelper.trackAction(
            eventName, AnalyticsScreen.VACCINE_SCHEDULER, eventName
        )

        // setValue is synchronous, so storeSelected must be called on the main thread.
        updateUILiveData.value = STORE_SELECTED

    }

    fun fetchLocations(
        storeRequestType: StoresRequestType = StoresRequestType.STORES_FETCH_ZIP_OR_ADDRESS,
        latitudeVal: String? = null,
        longitudeVal: String? = null,
        zipOrAddress: String? = null
    ) {
        // Recorded before the coroutine starts, so it reflects the latest request even if an
        // earlier fetch is still collecting.
        this.storesRequestType = storeRequestType
        viewModelScope.launch {
            // Without a requested vaccine the coroutine ends without emitting, so
            // HIDE_PROGRESS_SPINNER is not posted for that call.
            val drugName = PharmacyDataHelper.customerData?.selectedVaccine?.vaccineRequested
                ?: return@launch
            repository.fetchXApiLocationList(storeRequestType, drugName, latitudeVal, longitudeVal,zipOrAddress).flowOn(Dispatchers.IO).collect {
                if (it.status == DataWrapper.STATUS.SUCCESS){

                // A null or empty list counts as no locations. Both derived bindings are notified
                // explicitly, and the ErrorModel carries zipOrAddress.
                if (it.data?.storeList.isNullOrEmpty()) {
                    currentInventoryState = false
                    retrieveStoresError = true
                    notifyPropertyChanged(BR.storesList)
                    notifyPropertyChanged(BR.displayMapView)
                    storesErrorEvent.postValue(
                        ErrorModel(
                            context.getString(R.string.no_location_found_title),
                            context.getString(R.string.no_location_found), null,zipOrAddress
                        )
                    )

                } else {
                    currentInventoryState = it.data?.locationsWithInv ?: false
                    storesList =
                        it.data?.storeList?.let { list ->
                            if (covidVaccineSelected && !currentInventoryState) {
                                mutableListOf(list[0])
                            } else {
                                list.toMutableList()
                            }
                        }
                            ?: arrayListOf()
                    // The saved selected location takes priority. Otherwise a new Store is built
                    // from the first returned store's fields.
                    currentStore = (PharmacyDataHelper.customerData
                        ?.selectedLocation
                        ?: it.data?.storeList?.get(
                            0
                        )?.run {
                            Store(
                                locationID,
                                storeName,
                                distance,
                                latitude,
                                longitude,
                                address,
                                state,
                                zipCode,
                                isClosed,
                                domainName,
                                itemType,
                                storeIndex,
                                storeId,
                                true,
                                direction
                            )
                        })
                    // Cleared after storesList and currentStore are assigned, so the map becomes
                    // visible once the data is in place.
                    retrieveStoresError = false
                    noLocationFoundError = false
                }
                }
                else {
                    // Any status other than SUCCESS is shown as a server error, passing the
                    // wrapper's errorCode through.
                    retrieveStoresError = true
                    notifyPropertyChanged(BR.storesList)
                    notifyPropertyChanged(BR.displayMapView)
                    storesErrorEvent.postValue(
                        ErrorModel(
                            context.getString(R.string.server_error),
                            context.getString(R.string.service_problem_message),
                            it.errorCode
                        )
                    )
                }
                // Posted after every emission, whether it succeeded, was empty or failed.
                updateUILiveData.postValue(HIDE_PROGRESS_SPINNER)
            }
        }
    }

    class Factory(
        private val context: Context,
        private val banners: Banners?,
        private val noLocationsFound: Boolean,
        private val locationRepository: LocationsRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked; a StoreLocatorViewModel built from the factory's fields is
         * cast to whatever T is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StoreLocatorViewModel(
                context,
                banners,
                noLocationsFound, locationRepository
            ) as T
        }
    }
}
