/*
 * Holds the state of the aisle selection screen. It loads aisle items through the use case, flips
 * an item's selection on each tap, enables Continue while at least one aisle is selected, and
 * saves the selection before navigating on. Every change works on one mutable list, which is also
 * the object published through aisleDataListLive, so each re-post sends the same list instance.
 * populateAisleData must run before taps or Continue can do anything, because an empty list keeps
 * Continue disabled.
 */
package com.gg.uma.feature.onboard.aisle.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.feature.onboard.aisle.usecase.AisleDataUseCase
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import kotlinx.coroutines.launch

class AisleViewModel(private val aisleDataUseCase: AisleDataUseCase) : BaseViewModel(), OnClick<Any> {

    /**
     * Backing list shared with the LiveData; items change in place rather than being replaced.
     */
    private val aisleDataList = mutableListOf<BaseUiModel>()
    private val _aisleDataListLive = MutableLiveData<List<BaseUiModel>>(aisleDataList)
    private val _shouldEnableContinue = MutableLiveData(false)

    val aisleDataListLive: LiveData<List<BaseUiModel>>
        get() = _aisleDataListLive

    val shouldEnableContinue: LiveData<Boolean>
        get() = _shouldEnableContinue

    companion object {
        private val TAG: String = AisleViewModel::class.java.simpleName
    }

    /**
     * Taps that carry only a view go to the OnClick interface's own handling, while item taps
     * arrive through the four-argument overload below.
     */
    override fun onClick(view: View, data: Any?) {
        super.onClick(view, data)
    }

    fun populateAisleData() {
        viewModelScope.launch {
            val aisleData = aisleDataUseCase.getAisleData()
            aisleDataList.addAll(aisleData)
            _aisleDataListLive.value = aisleDataList
            updateContinueViewState()
        }
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        LogUtil.d(TAG, "itemClicked:$dataModel,pos:$pos")
        if (dataModel is AisleUiData) {
            // The flag is flipped on the item object itself. The list holds that same object, so
            // the re-post below carries the change.
            dataModel.isSelected = !dataModel.isSelected
            updateContinueViewState()
            _aisleDataListLive.value = aisleDataList
        }
    }

    fun handleClickContinue() {
        // Only AisleUiData entries count; other BaseUiModel rows in the list are ignored.
        val aisleDataIsSelected = aisleDataList.filterIsInstance<AisleUiData>().filter { it.isSelected }
        if (aisleDataIsSelected.isNotEmpty()) {
            viewModelScope.launch {
                val data = aisleDataUseCase.updateUserAisleData(aisleDataIsSelected)
                LogUtil.d(TAG, "Data:$data")
                // Navigation happens only when the Resource's data equals true; false, null or a
                // failure leaves the user on this screen with no further action.
                if (data.data == true) {
                    val screenNavigation = ScreenNavigation(R.id.action_aisleDataSelectionFragment_to_nav_graph_dashboard)
                    screenNavigationLiveData.value = screenNavigation
                }
            }
        }
    }

    /**
     * For example, with two aisles and one selected, the filter returns one item and Continue is
     * enabled; unselecting that aisle gives an empty list and disables it.
     */
    private fun updateContinueViewState() {
        val aisleDataIsSelected = aisleDataList.filterIsInstance<AisleUiData>().filter { it.isSelected }
        if (aisleDataIsSelected.isNotEmpty()) {
            _shouldEnableContinue.value = true
            LogUtil.d(TAG, "Show the continue button")
        } else {
            _shouldEnableContinue.value = false
            LogUtil.d(TAG, "Hide the continue button")
        }
    }
}
