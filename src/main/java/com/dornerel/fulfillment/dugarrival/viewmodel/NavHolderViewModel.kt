/*
 * Holds, for the life of a screen's view model, one nullable arrival response that any holder of
 * the instance may read or replace. The nested factory builds it from a given repository.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository

class NavHolderViewModel(
    private val repository: DugArrivalRepository
) : BaseObservableViewModel() {

    /**
     * Starts null and is never filled here, so readers must handle null.
     */
    var dugArrivalResponse: DugArrivalResponse? = null

    /**
     * Factory class for creating NavHolderViewModel with required dependencies.
     */
    class Factory(
        private val repository: DugArrivalRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is not checked, so this factory should only be asked for
            // NavHolderViewModel.
            return NavHolderViewModel(repository) as T
        }
    }
}
