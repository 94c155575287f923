/*
 * Supplies the share location screen with its vertical button model. The model is built once, on
 * the first read of verticalButtonsModel, from repository settings. When the UMA phase 2 flag is
 * true, it shows "allow access" as the primary button and "not now" as a visible secondary button.
 * Missing settings or a false or null flag give a default VerticalButtonsModel.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.FulfilmentBaseViewModel
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository

class DugShareLocationViewModel constructor(
    var appContext: Application,
    val dugArrivalRepository: DugArrivalRepository
) : FulfilmentBaseViewModel(appContext) {


    /**
     * Because it is lazy, settings are checked only on first access. Flag changes made afterwards
     * do not change the buttons.
     */
    val verticalButtonsModel: ObservableField<VerticalButtonsModel> by lazy {
        ObservableField(
            getUMAVerticalButtonModel()
        )
    }

    private fun getUMAVerticalButtonModel(): VerticalButtonsModel {
        // When settings are null, let is skipped and the elvis operator supplies the default
        // model.
        return dugArrivalRepository.settings?.let {
            when (it.isUMAPhase2Enabled) {
                true -> {
                    // The secondary button is made visible explicitly here. Each description
                    // reuses its button's text.
                    VerticalButtonsModel(
                        isVisible = true,
                        buttonPrimaryText = appContext.getString(R.string.dug_arrival_allow_access_uma),
                        buttonPrimaryDescription = appContext.getString(R.string.dug_arrival_allow_access_uma),
                        buttonSecondaryText = appContext.getString(R.string.dug_arrival_not_now_uma),
                        buttonSecondaryDescription = appContext.getString(R.string.dug_arrival_not_now_uma),
                        buttonSecondaryVisibility = true
                    )
                }
                else -> {
                    VerticalButtonsModel()
                }
            }
        } ?: VerticalButtonsModel()

    }

    class Factory(
        val appContext: Application,
        private val dugArrivalRepository: DugArrivalRepository

    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds a DugShareLocationViewModel, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DugShareLocationViewModel(appContext, dugArrivalRepository) as T
    }
}
