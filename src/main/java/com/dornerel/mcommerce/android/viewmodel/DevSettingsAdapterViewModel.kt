/*
 * Wraps one DevSettingsObject for a settings list row. It derives the bindable title, description
 * text and value from the object's featureName and featureValue.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import com.dornerel.mcommerce.android.model.DevSettingsObject

class DevSettingsAdapterViewModel(
    var devSettingsObject: DevSettingsObject
) : BaseObservableViewModel() {

    @Bindable
    fun getTitle() =devSettingsObject.featureName.toString()

    @Bindable
    fun getDesc() = "This flag is to enable ${devSettingsObject.featureName}"

    @Bindable
    fun getType() = devSettingsObject.featureValue

}
