/*
 * Exposes the bogo aisle list as LiveData by turning the repository's flow into a liveData block,
 * and supplies a factory so the ViewModel can be built with its repository.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.repository.AisleRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import kotlinx.coroutines.Dispatchers

/**
 * A ViewModel that loads aisle data for bogo screen
 */
class BogoAisleViewModel constructor(private val aisleRepository: AisleRepository)
    : BaseAisleViewModel<Any>() {

    /**
     * Because this is a getter, each read builds a new liveData block, so each observer of a fresh
     * read starts its own repository fetch.
     */
    override val data: LiveData<DataWrapper<ArrayList<Any>>> get() {
        return liveData {
            this.emitSource(aisleRepository.fetchBogoAisleList().asLiveData(context = Dispatchers.IO))
        }
    }

    class Factory(private val aisleRepository: AisleRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast ignores modelClass, so this factory must only be asked for
            // BogoAisleViewModel.
            @Suppress("UNCHECKED_CAST")
            return BogoAisleViewModel(aisleRepository) as T
        }
    }
}
