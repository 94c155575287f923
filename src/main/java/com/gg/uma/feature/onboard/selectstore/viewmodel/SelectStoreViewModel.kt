/*
 * Drives a store-selection screen. fetchStoresData builds a location request, collects the use
 * case's store flow on the IO dispatcher and refills one shared list that storeLiveData exposes.
 * Map taps and list clicks both go through handleStoreSelection, which marks one row and records
 * it as selectedStore and selectedStoreInfo. onConfirmStoreClicked saves that info through the use
 * case and then signals storeSelectedLiveData. getAddressFromGeocoder turns a query or LatLng into
 * an Address and publishes it, with the requested StoreAction, in geocoderAddress.
 */
package com.gg.uma.feature.onboard.selectstore.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseAndroidViewModel
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.feature.onboard.selectstore.uimodel.GeocoderAddressState
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreAction
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.gg.uma.feature.onboard.selectstore.usecase.SelectStoreUseCase
import com.gg.uma.util.GeoLocUtils
import com.gg.uma.util.LogUtil
import com.google.android.gms.maps.model.LatLng
import com.dornerel.client.android.model.sloc.SLocRequest
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.R
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SelectStoreViewModel(
    private val selectStoreUseCase: SelectStoreUseCase,
    application: Application
) :
    BaseAndroidViewModel(application), OnClick<Any> {
    companion object {
        private val TAG: String = SelectStoreViewModel::class.java.simpleName
        /**
         * onClick compares its tag to this value; a match opens the store details screen instead
         * of selecting the row.
         */
        const val INFO_BUTTON_CLICKED = "InfoButtonClicked"
    }

    private val context = application

    /**
     * Set only by handleStoreSelection when the store has a storeId, or by
     * updateCurrentSelectedStore on a match; saveSelectedStoreInfo checks isInitialized first, so
     * confirming before either has run saves nothing.
     */
    private lateinit var selectedStoreInfo: SelectedStoreInfo

    var selectedStore: StoreUiModel? = null

    /**
     * Every emission of _storesLiveData hands out this same instance, so it is cleared and
     * refilled in place rather than replaced, and observers share its later changes.
     */
    private val storeDataList: MutableList<BaseUiModel> = mutableListOf()
    private val _storesLiveData = MutableLiveData<List<BaseUiModel>>(storeDataList)
    val storeLiveData: LiveData<List<BaseUiModel>> = _storesLiveData

    private val _showStoreSelectionBtn = ObservableBoolean(false)
    val showStoreSelectionBtn: ObservableBoolean = _showStoreSelectionBtn

    /**
     * Tells which path made the selection: -1 after each fetch, 0 for the map and 1 for a list
     * click.
     */
    var selectionSource = -1

    private val _storeSelectedLiveData = MutableLiveData<Boolean>()
    val storeSelectedLiveData: LiveData<Boolean> = _storeSelectedLiveData

    private val _searchBackBtnLiveData = MutableLiveData<Boolean>()
    val searchBackBtnLiveData: LiveData<Boolean> = _searchBackBtnLiveData

    val currentStoreLiveData = MutableLiveData<Int>()

    val geocoderAddress = MutableLiveData<GeocoderAddressState>()

    val geocoder = Geocoder(context, Locale.US)


    fun fetchStoresData(
        zipCode: String? = null,
        latitude: String? = null,
        longitude: String? = null,
        userAddress: Address? = null
    ) {
        selectionSource = -1
        // zipCode wins over latitude/longitude, which win over userAddress; a latitude without a
        // longitude falls through to userAddress, and with nothing usable the request is null and
        // no fetch starts.
        val sLocRequest =
            if (zipCode != null) SLocRequest(zipCode) else if (latitude != null && longitude != null) SLocRequest(
                latitude = latitude,
                longitude = longitude
            ) else if (userAddress != null) SLocRequest(
                latitude = userAddress.latitude.toString(),
                longitude = userAddress.longitude.toString()
            ) else null
        sLocRequest?.let {
            viewModelScope.launch {
                selectStoreUseCase.fetchStores(it, true)
                    .flowOn(Dispatchers.IO)
                    .collect { storeReponeList: DataWrapper<List<StoreUiModel>> ->
                        _showStoreSelectionBtn.set(false)
                        storeReponeList.data?.let {
                            LogUtil.d(TAG, "it : ${it.size}")
                            storeDataList.clear()
                            storeDataList.addAll(it)
                            // Must follow addAll, because updateCurrentSelectedStore searches
                            // storeDataList for the saved store.
                            _showStoreSelectionBtn.set(updateCurrentSelectedStore())
                            _storesLiveData.postValue(storeDataList)
                        } ?: run {
                            // With no data, only a non-null message empties the list and reports
                            // the error; if data and message are both null, the list stays as it
                            // was.
                            storeReponeList.message?.let {
                                storeDataList.clear()
                                _storesLiveData.value = storeDataList
                                errorMessageLiveData.value = storeReponeList.message
                            }
                        }
                    }
            }
        }
    }


    fun setSelectedStoreIndexFromMap(storeIndex: Int) {
        selectionSource = 0
        // storeIndex indexes storeDataList directly, so it must lie within the current list; for
        // example, 2 selects the third row.
        handleStoreSelection(storeIndex)
        LogUtil.d(TAG, "Selected Store: ${storeLiveData.value?.get(storeIndex)}")
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        if (tag == INFO_BUTTON_CLICKED) {
            val bundle = Bundle()
            // For this tag dataModel must be a StoreUiModel, or the cast throws
            // ClassCastException; the store reaches the details screen under "SELECTED_STORE".
            bundle.putParcelable("SELECTED_STORE", dataModel as StoreUiModel)
            screenNavigationLiveData.value = ScreenNavigation(
                R.id.action_selectStoreFragment_to_storeDetailsFragment,
                bundle
            )
        } else if (dataModel is StoreUiModel) {
            selectionSource = 1
            handleStoreSelection(pos)
        }
    }

    private fun handleStoreSelection(pos: Int) {
        // Every flag is cleared first, so at most one StoreUiModel ends up marked as selected.
        storeDataList.forEach { baseDataModel ->
            if (baseDataModel is StoreUiModel) {
                baseDataModel.isSelected = false
            }
        }

        val dataModel = storeDataList[pos]
        if (dataModel is StoreUiModel) {
            dataModel.isSelected = true
            selectedStore = dataModel
            // With a null storeId, selectedStoreInfo keeps whatever value it held before, so a
            // confirm would save that earlier store.
            dataModel.storeId?.let {
                selectedStoreInfo = SelectedStoreInfo(
                    dataModel.storeId,
                    dataModel.url,
                    dataModel.latitude,
                    dataModel.longitude,
                    dataModel.brand,
                    dataModel.addressFirstLine,
                    dataModel.zipCode
                )
            }
        }
        // Sends the same list again so observers redraw the changed isSelected flags.
        _storesLiveData.value = storeDataList
        _showStoreSelectionBtn.set(true)
    }

    fun onConfirmStoreClicked() {
        saveSelectedStoreInfo()
        _storeSelectedLiveData.value = true
        Log.d(TAG, "Store was selected")
    }

    fun onSearchBackClicked() {
        _searchBackBtnLiveData.value = true
        LogUtil.d(TAG, "Search back clicked")
    }

    /**
     * Returns the position of selectedStore in the current list, or -1 when none is set or a later
     * fetch no longer holds it; the match uses StoreUiModel equality.
     */
    fun getIndexForSelectedStore(): Int {
        var index = -1
        selectedStore?.let {
            if (storeDataList.contains(it)) {
                index = storeDataList.indexOf(it)
            }
        }
        return index
    }

    // Marks the user's saved store as selected in the loaded list
    private fun updateCurrentSelectedStore(): Boolean {
        val currentSelectedStore:SelectedStoreInfo? = selectStoreUseCase.getUserSelectedStore()
        currentSelectedStore?.let{selectedStoreInfo ->
            val selectedStore = storeDataList.filterIsInstance<StoreUiModel>().find {
                // The saved entry's locactionId is compared with each row's storeId, and the first
                // match is taken.
                it.storeId == selectedStoreInfo.locactionId
            }
            selectedStore?.isSelected = true
            // Overwrites any earlier selection and becomes null when the saved store is not in the
            // new list.
            this.selectedStore = selectedStore
            if (selectedStore != null) this.selectedStoreInfo = selectedStoreInfo
            // The row was found in storeDataList, so this is true exactly when a match exists;
            // fetchStoresData uses it to decide whether to show the confirm button.
            return selectedStore != null && storeDataList.contains(selectedStore)
        } ?: run {
           return false
        }

    }

    fun getAddressFromGeocoder(
        query: String? = null,
        latLong: LatLng? = null,
        action: StoreAction
    ) {
        viewModelScope.launch {
            // With neither input, observers receive null and no geocoder call is made.
            if (query == null && latLong == null) {
                geocoderAddress.value = null
                return@launch
            }
            try {
                val address: Address? =
                    when {
                        // When both inputs are given, the query is used and latLong is ignored.
                        query != null -> {
                            GeoLocUtils.getAddressFromName(geocoder, query)
                        }
                        latLong != null -> {
                            GeoLocUtils.getAddressFromLatLong(
                                geocoder,
                                latLong.latitude,
                                latLong.longitude
                            )
                        }
                        else -> {
                            return@launch
                        }
                    }

                // A lookup that finds no address publishes null, not a state.
                if (address != null) {
                    geocoderAddress.value = GeocoderAddressState(address, action)
                } else {
                    geocoderAddress.value = null
                }
            } catch (ex: IOException) {
                // An IOException from the geocoder publishes a state that carries only
                // HIDE_PROGRESS and no address.
                geocoderAddress.value = GeocoderAddressState(action = StoreAction.HIDE_PROGRESS)
                LogUtil.e(TAG, "Geocoder Exception")
            }
        }
    }

    private fun saveSelectedStoreInfo() {
        // Skips the save when neither selection path has ever set selectedStoreInfo, which avoids
        // the lateinit access exception.
        if (this::selectedStoreInfo.isInitialized)
            selectStoreUseCase.updateStoreSelection(this.selectedStoreInfo)
    }

}
