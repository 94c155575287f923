/*
 * Supplies the pickup finished screen with its progress section. The model is built once, the
 * first time progressModelData is read, from repository settings. When the UMA phase 2 flag is
 * true, it holds the step 4 progress bar drawable and the completion title, subtitle and
 * description. Otherwise it is a default UMAProgressSectionModel.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import android.app.Application
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.FulfilmentBaseViewModel
import com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository

class DugPickupFinishedViewModel(
    private var appContext: Application,
    val repository: DugArrivalRepository
) :
    FulfilmentBaseViewModel(appContext) {

    /**
     * Because it is lazy, settings are read only on first access. Later changes to them are not
     * reflected unless the field is set again.
     */
    val progressModelData: ObservableField<UMAProgressSectionModel> by lazy {
        ObservableField(
            getUMAProgressSectionModelData()
        )
    }

    private fun getUMAProgressSectionModelData(): UMAProgressSectionModel {
        // A null settings object or a null flag falls through to the default model, the same as
        // false.
        return when (repository.settings?.isUMAPhase2Enabled) {
            true -> {
                UMAProgressSectionModel(
                    progressBar = AppCompatResources.getDrawable(
                        appContext,
                        R.drawable.ic_progress_bar_step_4
                    ),
                    progressDescription = appContext.getString(R.string.dug_arrival_progress_description_step4),
                    progressTitle = appContext.getString(R.string.dug_arrival_your_order_is_complete),
                    progressSubTitle = appContext.getString(R.string.dug_arrival_we_look_forward_to_serving_you_again)
                )
            }
            else -> {
                UMAProgressSectionModel()
            }
        }
    }

    class Factory(
        private val appContext: Application,
        private val repository: DugArrivalRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always returns a DugPickupFinishedViewModel cast to T.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DugPickupFinishedViewModel(appContext, repository) as T
        }
    }
}
