/*
 * Backs a vaccine selection screen: it loads the vaccine list as LiveData, marks the entry whose
 * name matches the vaccine stored in the shared PharmacyDataHelper customer data, and drives a
 * bindable continue-button flag from that selection. On continue, it opens the web scheduler, goes
 * straight to the next page when the stored vaccine is unchanged, or clears booking data, stores
 * the new vaccine and looks up pharmacy locations for its service id. The location result updates
 * the shared selected store and inventory flag before openNextPageEvent is posted.
 */
package com.dornerel.pharmacy.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.ErrorModel
import com.dornerel.pharmacy.model.Vaccine
import com.dornerel.pharmacy.model.VaccineModel
import com.dornerel.pharmacy.model.VaccinesListData
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.StoresRequestType
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.DispatcherProvider
import com.dornerel.pharmacy.util.FeatureToggleProvider
import com.dornerel.pharmacy.util.FeaturesPharmacy
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import com.dornerel.pharmacy.util.isNotNullOrEmpty
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VaccinesListViewModel constructor(
    val banner: Banners,
    private val vaccinesRepository: VaccinesRepository,
    private val locationsRepository: LocationsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val toggleProvider: FeatureToggleProvider
) : BaseObservableViewModel() {
    /**
     * Set by refreshVaccineSelection and read by isCovidVaccine, onClickContinue and
     * fetchPharmacyLocation; null keeps the continue button disabled.
     */
    var selectedVaccine: VaccineModel? = null

    val openWebSchedulerEvent = SingleLiveEvent<Unit>()
    val progressDialogStatus = SingleLiveEvent<Boolean>()

    class Factory(
        val banner: Banners,
        private val vaccinesRepository: VaccinesRepository,
        private val locationsRepository: LocationsRepository,
        private val dispatcherProvider: DispatcherProvider,
        private val toggleProvider: FeatureToggleProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        // Ignores modelClass and always builds a VaccinesListViewModel, cast unchecked to T.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
           return VaccinesListViewModel(
                banner,
                vaccinesRepository,
                locationsRepository,
                dispatcherProvider,
                toggleProvider
            ) as T
        }
    }

    @get:Bindable
    var enableContinueButton: Boolean = false
        set(value) {
            field = value
            // Notifying by BR id makes bound views re-read the getter; without it the button keeps
            // its old state.
            notifyPropertyChanged(BR.enableContinueButton)
        }

    @get:Bindable
    var vaccineList: ArrayList<VaccineModel?> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineList)
        }

    val openNextPageEvent: SingleLiveEvent<VaccinesListData> by lazy {
        SingleLiveEvent()
    }

    /**
     * The repository flow is collected on the IO dispatcher as LiveData, and emitSource relays
     * each transformed value to observers of the returned LiveData.
     */
    fun fetchVaccinesListData(): LiveData<DataWrapper<ArrayList<VaccineModel>>> = liveData {
        val response = vaccinesRepository.fetchVaccinesList().asLiveData(dispatcherProvider.IO)
        emitSource(response.map { it.transform() })
    }

    fun refreshVaccineSelection() {
        // With an empty list the body never runs, so selectedVaccine and the button flag keep
        // their previous values.
        vaccineList.forEach {
            // Case-insensitive match, so a stored drug name "flu" selects an item named "Flu"; a
            // null item name matches only a null stored name.
            it?.selected =
                it?.vaccineName.equals(PharmacyDataHelper.customerData?.selectedVaccine?.drugName, true)
            // Takes the first selected item, so with duplicate names the earliest one wins.
            selectedVaccine = vaccineList.find { vaccine -> vaccine?.selected == true }
            enableContinueButton = selectedVaccine != null
            notifyObservers()
        }
    }

    /**
     * Case-insensitive substring test: "COVID-19 Booster" gives true, and no selection gives
     * false.
     */
    fun isCovidVaccine() = selectedVaccine?.vaccineName?.contains("covid", true)
        ?: false

    private fun fetchPharmacyLocation() {
        progressDialogStatus.value = true
        viewModelScope.launch(dispatcherProvider.IO) {
            val serviceId = selectedVaccine?.serviceId

            // Without a service id no request is made.
            if (serviceId == null) {
                return@launch
            }
            // Prefers the zip of an already chosen store and falls back to the module's search
            // text.
            val zipOrId = PharmacyDataHelper.customerData?.selectedLocation?.zipCode
                ?: PharmacyDataHelper.moduleData?.locationSearchData

            locationsRepository.fetchXApiLocationList(
                StoresRequestType.STORES_FETCH_ZIP_OR_ADDRESS, serviceId, zipOrId = zipOrId
            ).collect {
                if (it.status == DataWrapper.STATUS.SUCCESS) {
                    // A missing or empty store list is sent on as a FAILED result carrying the
                    // wrapper's message and error code.
                    if (it.data?.storeList.isNullOrEmpty()) {
                        PharmacyDataHelper.customerData?.inventoryAvailable = false
                        openNextPageEvent.postValue(
                            VaccinesListData(
                                isCovidVaccine(),
                                ErrorModel(message = it.message, errorCode = it.errorCode),
                                DataWrapper.STATUS.FAILED
                            )
                        )
                        return@collect
                    }

                    // With no prior store, the first returned store becomes the selected, current
                    // store.
                    if (PharmacyDataHelper.customerData?.selectedLocation == null) {
                        PharmacyDataHelper.customerData?.selectedLocation = it.data?.storeList?.get(0)

                        PharmacyDataHelper.customerData?.selectedLocation?.isCurrentStore = true
                        PharmacyDataHelper.customerData?.inventoryAvailable =
                            it.data?.locationsWithInv == true
                    } else {
                        // True when the previously selected store is still in the returned list
                        var selectedLocationRemoved = false
                        // Compares each returned store id with the stored selection's id.
                        it.data?.storeList?.forEach { x ->
                            if (x.storeId == PharmacyDataHelper.customerData?.selectedLocation?.storeId) {
                                selectedLocationRemoved = true
                            }
                        }
                        // Inventory counts only if the stored store is still returned and the
                        // response reports inventory; e.g. store 12 absent with locationsWithInv
                        // true gives false.
                        PharmacyDataHelper.customerData?.inventoryAvailable =
                            selectedLocationRemoved && it.data?.locationsWithInv == true
                    }

                    // postValue is used because this runs on the IO dispatcher; no inventory is
                    // reported with the "NO_INVENTORY" message but no FAILED status.
                    if (it.data?.locationsWithInv == true) {
                        openNextPageEvent.postValue(VaccinesListData(isCovidVaccine()))
                    } else {
                        openNextPageEvent.postValue(
                            VaccinesListData(
                                isCovidVaccine(), ErrorModel(message = "NO_INVENTORY")
                            )
                        )
                    }
                } else {
                    // Any non-success status clears the inventory flag and reports FAILED.
                    PharmacyDataHelper.customerData?.inventoryAvailable = false
                    openNextPageEvent.postValue(
                        VaccinesListData(
                            isCovidVaccine(),
                            ErrorModel(message = it.message, errorCode = it.errorCode),
                            DataWrapper.STATUS.FAILED
                        )
                    )
                }
            }
        }
    }

    fun onClickContinue() {
        // COVID vaccines go to the web scheduler only while the native scheduler toggle is off.
        if (!toggleProvider.isToggleEnabled(FeaturesPharmacy.NATIVE_COVID_SCHEDULER) && isCovidVaccine()) {
            openWebSchedulerEvent.call()
        } else {
            // The same non-empty vaccine as before reuses the stored booking data and skips the
            // location lookup.
            if (PharmacyDataHelper.customerData?.selectedVaccine?.drugName.isNotNullOrEmpty() && PharmacyDataHelper.customerData?.selectedVaccine?.drugName == selectedVaccine?.vaccineName) {
                openNextPageEvent.postValue(VaccinesListData(isCovidVaccine()))
            } else {
                // A different vaccine invalidates the earlier appointment, time and inventory
                // result.
                PharmacyDataHelper.customerData?.appointmentId = null
                PharmacyDataHelper.customerData?.selectedDateTime = null
                PharmacyDataHelper.customerData?.inventoryAvailable = false
                // Stored before fetchPharmacyLocation runs, with the service id kept as
                // vaccineRequested.
                PharmacyDataHelper.customerData?.selectedVaccine =
                    Vaccine(drugName = selectedVaccine?.vaccineName, vaccineRequested = selectedVaccine?.serviceId)
                fetchPharmacyLocation()
            }
        }
    }

    fun notifyObservers() {
        // Items changed in place do not pass through the vaccineList setter, so this re-sends the
        // change notification.
        notifyPropertyChanged(BR.vaccineList)
    }
}
