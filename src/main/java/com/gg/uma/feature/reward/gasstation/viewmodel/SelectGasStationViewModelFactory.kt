/*
 * Builds SelectGasStationViewModel by hand. It wires a repository, made from the application, the
 * system preferences and the Room database, together with a data mapper into
 * GasStationUseCaseImpl, then passes that use case and the application to the view model. Any
 * other requested class is rejected with an IllegalArgumentException.
 */
package com.gg.uma.feature.reward.gasstation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.reward.gasstation.datamapper.GasStationDataMapper
import com.gg.uma.feature.reward.gasstation.repository.GasStationRepositoryImpl
import com.gg.uma.feature.reward.gasstation.usecase.GasStationUseCaseImpl
import com.gg.uma.room.RoomDataBaseProvider

class SelectGasStationViewModelFactory(private val application: Application): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SelectGasStationViewModel::class.java)) {
            val umaSystemPreference = UMASystemPreference.getInstance(application)

            // The unchecked cast holds because isAssignableFrom has confirmed that T is
            // SelectGasStationViewModel or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return SelectGasStationViewModel(
                application,
                GasStationUseCaseImpl(
                    GasStationRepositoryImpl(
                        application,
                        umaSystemPreference,
                        RoomDataBaseProvider.getInstance(application).albertsonDataBase
                    ),
                    GasStationDataMapper(application)
                )
            ) as T
        } else {
            throw IllegalArgumentException("Class not found: $modelClass")
        }
    }
}
