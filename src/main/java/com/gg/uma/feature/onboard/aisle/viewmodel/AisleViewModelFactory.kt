/*
 * Builds AisleViewModel by wiring its dependencies by hand. A mapper and a Room-backed repository
 * are both made from the given Context and joined by the use case. Asking for any other class
 * throws IllegalArgumentException.
 */
package com.gg.uma.feature.onboard.aisle.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepositoryImpl
import com.gg.uma.feature.onboard.aisle.usecase.AisleDataUseCaseImpl
import com.gg.uma.room.RoomDataBaseProvider

class AisleViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(AisleViewModel::class.java)) {
            val dataMapper = AisleDataMapper(context)
            val repository = AisleDataRepositoryImpl(RoomDataBaseProvider.getInstance(context).albertsonDataBase)
            val aisleDataUseCase = AisleDataUseCaseImpl(dataMapper, repository)
            // The unchecked cast holds because isAssignableFrom has confirmed that modelClass
            // accepts an AisleViewModel.
            AisleViewModel(aisleDataUseCase) as T
        } else {
            throw IllegalArgumentException("Class not found:$modelClass")
        }
    }
}
