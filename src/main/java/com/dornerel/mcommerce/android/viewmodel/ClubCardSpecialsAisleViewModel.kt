/*
 * Supplies the club card aisle list to the base aisle view model by turning the repository's flow
 * into LiveData; the nested factory builds it with a given repository.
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

class ClubCardSpecialsAisleViewModel(private val aisleRepository: AisleRepository) : BaseAisleViewModel<Any>() {

	/**
	 * Each read of data builds a new LiveData, which collects the repository flow on
	 * Dispatchers.IO once active.
	 */
	override val data: LiveData<DataWrapper<ArrayList<Any>>>
		get() = liveData {
			emitSource(aisleRepository.fetchClubCardAisleList().asLiveData(Dispatchers.IO))
		}

	/**
	 * Ignores modelClass and always returns this view model, hence the unchecked cast.
	 */
	class Factory(private val aisleRepository: AisleRepository) : ViewModelProvider.NewInstanceFactory() {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return ClubCardSpecialsAisleViewModel(aisleRepository) as T
		}
	}
}
