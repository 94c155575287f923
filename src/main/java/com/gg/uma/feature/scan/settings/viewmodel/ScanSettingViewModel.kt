/*
 * Builds the scan settings list and toggles the add-offers preference. fetchSettingsForScan pairs
 * the setting_name and setting_description string arrays into row models, each carrying the one
 * stored ADD_OFFERS_SETTING flag, and publishes them through settingListLiveData. onClick, on the
 * ADD_OFFERS_SETTING_CLICKED tag, flips the stored flag, updates the tapped model and republishes
 * the same list. Both paths share scanSettingList, so the list must be filled before a click can
 * change anything shown.
 */
package com.gg.uma.feature.scan.settings.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel
import com.dornerel.mcommerce.android.R
import kotlinx.coroutines.launch

class ScanSettingViewModel(
    private val context: Context,
    private val umaSystemPreference: UMASystemPreference
) : BaseViewModel(), OnClick<Any> {

    private val scanSettingList = mutableListOf<BaseUiModel>()
    private val _settingListLiveData = MutableLiveData<RecyclerDataWrapper>()
    val settingListLiveData: LiveData<RecyclerDataWrapper>
        get() = _settingListLiveData

    private val settingNameArray: Array<String> = context.resources.getStringArray(R.array.setting_name)
    private val settingDescriptionArray: Array<String> = context.resources.getStringArray(R.array.setting_description)

    internal companion object {
        const val ADD_OFFERS_SETTING = "IsAddOfferSetting"
    }

    fun fetchSettingsForScan() {
        viewModelScope.launch {
            // Clearing first keeps repeated fetches from appending duplicate rows.
            scanSettingList.clear()
            getScanSettings()
            _settingListLiveData.value = RecyclerDataWrapper(scanSettingList)
        }
    }

    private fun getScanSettings() {
        val isAddOfferSetting = umaSystemPreference.getBoolean(ADD_OFFERS_SETTING)
        // Names and descriptions are matched by index, and zip stops at the shorter array, so an
        // extra entry in either array is dropped.
        settingNameArray.zip(settingDescriptionArray).forEach { (name, description) ->
            val model = ScanSettingItemUiModel(name, description, isAddOfferSetting)
            scanSettingList.add(model)
        }
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        // The new state comes from the stored preference, not from the model: a stored false
        // writes true and sets isEnabled to true.
        val isAddOfferSetting = umaSystemPreference.getBoolean(ADD_OFFERS_SETTING)
        when(tag) {
            "ADD_OFFERS_SETTING_CLICKED" -> {
                val model = (dataModel as? ScanSettingItemUiModel) ?: return
                umaSystemPreference.writeBoolean(ADD_OFFERS_SETTING, !isAddOfferSetting)
                model.isEnabled = !isAddOfferSetting
                scanSettingList.map {
                    if (it is ScanSettingItemUiModel && it.settingName == model.settingName) model else it
                }
                _settingListLiveData.value = RecyclerDataWrapper(scanSettingList)
            }
        }
    }
}
