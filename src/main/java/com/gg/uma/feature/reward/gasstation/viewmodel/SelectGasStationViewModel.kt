/*
 * Drives a gas-station picker screen: it resolves a typed query or map coordinates to an Address
 * through Geocoder, fetches nearby stations for that position, and publishes the list, selection,
 * filters and navigation events as LiveData. stationNonFilteredDataList holds the last full fetch
 * result, and stationDataList is the filtered view derived from it that is published to
 * stationListLiveData. Item clicks and map taps both go through handleStoreSelection, which flips
 * the isSelected flags and republishes the same list object. The direction button either launches
 * a map with the device location or asks the UI to request or fetch a location first.
 */
package com.gg.uma.feature.reward.gasstation.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseAndroidViewModel
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.feature.onboard.selectstore.uimodel.GeocoderAddressState
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreAction
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import com.gg.uma.feature.reward.gasstation.usecase.GasStationUseCase
import com.gg.uma.util.DirectionCoordinates
import com.gg.uma.util.GeoLocUtils
import com.gg.uma.util.LocationUtils
import com.gg.uma.util.LogUtil
import com.gg.uma.util.NetworkUtil
import com.google.android.gms.maps.model.LatLng
import com.dornerel.mcommerce.android.R
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SelectGasStationViewModel(application: Application,private val gasStationUseCase: GasStationUseCase) :
    BaseAndroidViewModel(application), OnClick<Any> {

    private val context: Application = application
    /**
     * Address lookups always use US locale, whatever the device locale.
     */
    private val geocoder: Geocoder = Geocoder(context, Locale.US)
    var selectedStation: GasStationUiModel? = null
    private var selectedStationForDirection: GasStationUiModel? = null
    private val _geocoderAddress = MutableLiveData<GeocoderAddressState>()
    val geocoderAddress: LiveData<GeocoderAddressState> get() = _geocoderAddress
    private val _stationListLiveData = MutableLiveData<List<BaseUiModel>>()
    val stationListLiveData: LiveData<List<BaseUiModel>> get() = _stationListLiveData
    /**
     * Reset to all_stations on every fetch, so a new search always starts unfiltered.
     */
    var selectedFilter: Int = R.id.all_stations
    private val _searchBackBtnLiveData = MutableLiveData<Boolean>()
    val searchBackBtnLiveData: LiveData<Boolean> get() = _searchBackBtnLiveData
    private val _locationRequestLiveData = MutableLiveData<Boolean>()
    val locationRequestLiveData: LiveData<Boolean> get() = _locationRequestLiveData
    private val _mapLaunchLiveData = MutableLiveData<DirectionCoordinates>()
    val mapLaunchLiveData: LiveData<DirectionCoordinates> get() = _mapLaunchLiveData
    private val _fetchLocationLiveData = MutableLiveData<Boolean>()
    val fetchLocationLiveData: LiveData<Boolean> get() = _fetchLocationLiveData
    /**
     * The same list instance is posted every time, so observers receive one shared reference whose
     * contents change in place.
     */
    private val stationDataList = mutableListOf<BaseUiModel>()
    val stationNonFilteredDataList = mutableListOf<GasStationUiModel>()
    /**
     * -1 after a fetch, 0 when a station is picked via setSelectStationIndexFromMap, 1 when picked
     * via the item onClick.
     */
    var selectionSource = -1

    /**
     * query wins over latLong when both are given; with neither, null is published without
     * clearing the current station lists.
     */
    fun getAddressFromGeocoder(query: String? = null, latLong: LatLng? = null, action: StoreAction) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            viewModelScope.launch {
                var address : Address?
                try {
                    if (query != null) {
                        address = GeoLocUtils.getAddressFromName(geocoder, query)
                    }
                    else if (latLong != null) {
                        address = GeoLocUtils.getAddressFromLatLong(geocoder, latLong.latitude, latLong.longitude)
                    }
                    else {
                        _geocoderAddress.value = null
                        return@launch
                    }
                    if (address != null) {
                        _geocoderAddress.value = GeocoderAddressState(address, action)
                    } else {
                        // A lookup that finds nothing empties both station lists before publishing
                        // null, so stale results are not left showing.
                        clearOldRecord()
                        _geocoderAddress.value = null
                    }
                } catch (e: IOException) {
                    clearOldRecord()
                    // Only IOException is caught; the HIDE_PROGRESS action with a null address
                    // lets the UI stop its spinner.
                    _geocoderAddress.value = GeocoderAddressState(null, StoreAction.HIDE_PROGRESS)
                    LogUtil.e(TAG, "Geocoder exception = $e")
                }
            }
        } else
            errorMessageLiveData.value = context.getString(R.string.network_problem_title)
    }

    private fun clearOldRecord() {
        stationDataList.clear()
        stationNonFilteredDataList.clear()
        _stationListLiveData.postValue(stationDataList)
    }

    fun onSearchBackClicked() {
        _searchBackBtnLiveData.value = true
        LogUtil.d(TAG, "Search back clicked")
    }

    /**
     * The address coordinates take precedence over the string arguments; e.g. userAddress null,
     * latitude "37.7", longitude null gives userLat "37.7" and userLong "".
     */
    fun fetchGasStationData(userAddress: Address? = null, latitude: String? = null, longitude: String? = null) {
        selectedFilter = R.id.all_stations
        selectionSource = -1
        if (NetworkUtil.isNetworkAvailable(context))
            viewModelScope.launch {
                val userLong = userAddress?.longitude?.toString() ?: (longitude ?: "")
                val userLat = userAddress?.latitude?.toString() ?: (latitude ?: "")
                // Longitude is passed before latitude, with a fixed page size of 10 and radius of
                // 50.
                gasStationUseCase.fetchGasStations(userLong, userLat, PAGE_SIZE, RADIUS).flowOn(Dispatchers.IO).collect {
                    if (it.status == Status.SUCCESS) {
                        it.data?.let {gasStationData->
                            clearOldRecord()
                            stationDataList.addAll(gasStationData)
                            stationNonFilteredDataList.addAll(gasStationData)
                            _stationListLiveData.postValue(stationDataList)
                        }
                    } else
                        it.message?.let { message ->
                            stationDataList.clear()
                            // On failure only the filtered list is emptied;
                            // stationNonFilteredDataList keeps the previous results, and nothing
                            // happens when the message is null.
                            _stationListLiveData.postValue(stationDataList)
                            errorMessageLiveData.value = message
                        }
                }
            }
        else errorMessageLiveData.value = context.getString(R.string.network_problem_title)
    }

    fun getLastSelectedStoreZipCode() =
        gasStationUseCase.getDashboardSelectedStore()?.zipcode ?: ""

    companion object {
        private var TAG = "SelectGasStationViewModel"
        private const val PAGE_SIZE = "10"
        private const val RADIUS = "50"
        const val DIRECTION_BUTTON_CLICKED = "DirectionButtonClicked"
    }

    fun setSelectStationIndexFromMap(stationIndex: Int) {
        selectionSource = 0
        handleStoreSelection(stationIndex)
        // Reading stationListLiveData here works because handleStoreSelection has just set it
        // synchronously to stationDataList.
        LogUtil.d(TAG, "Selected station = ${stationListLiveData.value?.get(stationIndex)}")
    }

    /**
     * Matching uses equals on the current filtered list, so a selected partner station gives -1
     * while brand_stations is active.
     */
    fun getIndexForSelectedStation(): Int {
        selectedStation?.let {
            if (stationDataList.contains(it))
                return stationDataList.indexOf(it)
        }
        return -1
    }

    /**
     * pos must be a valid index into stationDataList, otherwise indexing throws.
     */
    private fun handleStoreSelection(pos: Int) {
        stationDataList.forEach {
            if (it is GasStationUiModel)
                it.isSelected = false
        }
        val selectedStation = stationDataList[pos]
        if (selectedStation is GasStationUiModel) {
            selectedStation.isSelected = true
            this@SelectGasStationViewModel.selectedStation = selectedStation
        }
        // setValue, not postValue, so this must run on the main thread; both callers are
        // UI-driven.
        _stationListLiveData.value = stationDataList
    }


    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        // A model that is not a GasStationUiModel leaves the direction destination null.
        selectedStationForDirection = dataModel as? GasStationUiModel
        if (tag == DIRECTION_BUTTON_CLICKED) {
            if (LocationUtils.hasLocationPermission(context) && LocationUtils.isDeviceLocationEnabled(context)
            ) {
                //Use the last known location from the network provider
                val lastKnownLocationCoOrdinate =
                    LocationUtils.getLastKnownLocationFromNetworkProvider(context)
                if (lastKnownLocationCoOrdinate != null) {
                    _mapLaunchLiveData.value = DirectionCoordinates(
                        lastKnownLocationCoOrdinate.latitude,
                        lastKnownLocationCoOrdinate.longitude,
                        selectedStationForDirection?.latitude,
                        selectedStationForDirection?.longitude
                    )
                } else {
                    // No cached location yet, so the UI is asked to fetch one instead of launching
                    // directions.
                    _fetchLocationLiveData.value = true
                }
            } else {
                // Without permission or with location off, the map is launched with only the
                // destination, and a location request is signalled afterwards.
                _mapLaunchLiveData.value = DirectionCoordinates(
                    null, null,
                    selectedStationForDirection?.latitude,
                    selectedStationForDirection?.longitude
                )
                _locationRequestLiveData.value =
                    true
            }
        }
        // Selection runs for every tag, not just the direction button, so tapping directions also
        // selects that station.
        selectionSource = 1
        handleStoreSelection(pos)
    }

    override fun onClick(
        view: View,
        dataModel: Any?
    ) {
        when (view.id) {
            R.id.iv_refine_list_filter -> {
                screenNavigationLiveData.value = ScreenNavigation(R.id.storeRefine)
            }

            // The list is cleared before the type check, so a non-Int model publishes an empty
            // list, as does an Int matching neither filter id.
            R.id.btn_show_result -> {
                dataModel?.let {
                    stationDataList.clear()
                    if (dataModel is Int) {
                        selectedFilter = dataModel
                        when (selectedFilter) {
                            R.id.all_stations -> {
                                stationDataList.addAll(stationNonFilteredDataList)
                            }

                            R.id.brand_stations -> {
                                // brand_stations keeps only stations whose isPartnerStation is
                                // false; e.g. three fetched stations with one partner leave two.
                                stationDataList.addAll(stationNonFilteredDataList.filter { dataItem -> !dataItem.isPartnerStation })
                            }
                        }
                    }
                    _stationListLiveData.value = stationDataList
                }
            }

            R.id.tv_refine_selection -> {
                screenNavigationLiveData.value = ScreenNavigation(R.id.storeRefine)
            }
        }
    }
}
