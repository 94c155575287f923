/*
 * Drives the change-store screen through two LiveData outputs. loadSelectedStore asks the use case
 * for the current store and posts it to selectedStore. A click resolves the clicked store's
 * coordinates into an Address and posts it to getChangeStoreLiveData. The last store model passed
 * to a click is kept in uiModel, so later clicks with other data reuse it.
 */
package com.gg.uma.feature.dashboard.changestore.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel
import com.gg.uma.feature.dashboard.changestore.usecase.SelectedStoreUseCase
import com.gg.uma.util.GeoLocUtils

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * ViewModel for showing change store option
 */
class ChangeStoreViewModel(private val useCase: SelectedStoreUseCase, application: Application) :
    BaseViewModel(), OnClick<Any> {
    private val _selectedStoreLiveData = MutableLiveData<SelectedStoreUiModel>()
    private val changeStoreLiveData = MutableLiveData<Address>()

    val selectedStore: MutableLiveData<SelectedStoreUiModel>
        get() = _selectedStoreLiveData

    private lateinit var uiModel: SelectedStoreUiModel
    private val context = application
    private val geoCoder: Geocoder = Geocoder(context, Locale.US)

    override fun onClick(view: View, dataModel: Any?) {
        super.onClick(view, dataModel)
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        if(dataModel is SelectedStoreUiModel){
            // The first click must carry a SelectedStoreUiModel, because uiModel is lateinit and
            // is read just below.
            uiModel = dataModel
        }
        // Resolve the address of the clicked store from its coordinates
        uiModel.apply {
            // The lookup runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
            // and the result is set on the main thread.
            viewModelScope.launch {
                changeStoreLiveData.value = GeoLocUtils.getAddressFromLatLong(context, geoCoder,
                    latitude, longitude)
            }
        }
    }

    fun getUseCase() = useCase

    /**
     * The selectedStore property already compiles to a JVM getter named getSelectedStore, so this
     * rename avoids a signature clash.
     */
    @JvmName("loadSelectedStore")
    fun getSelectedStore() {
        _selectedStoreLiveData.value = useCase.getCurrentSelectedStore()
    }

    fun getChangeStoreLiveData() = changeStoreLiveData
}
