/*
 * Creates ChangeStoreViewModel with a use case built from a data mapper and a repository, both
 * made from the application and its system preference instance. Each create call builds a new use
 * case chain. Any other requested class gets an IllegalArgumentException.
 */
package com.gg.uma.feature.dashboard.changestore.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.dashboard.changestore.datamapper.SelectedStoreDataMapper
import com.gg.uma.feature.dashboard.changestore.repository.SelectedStoreRepositoryImpl
import com.gg.uma.feature.dashboard.changestore.usecase.SelectedStoreUseCaseImpl

/**
 * Factory class for ChangeStoreViewModel to initialise with its usecase
 */
class ChangeStoreViewModelFactory(private val application: Application) :
        ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val useCase = SelectedStoreUseCaseImpl(SelectedStoreDataMapper(application),
                SelectedStoreRepositoryImpl(application, UMASystemPreference.getInstance(application)))
        // This accepts ChangeStoreViewModel or one of its supertypes, so the unchecked cast below
        // holds.
        if (modelClass.isAssignableFrom(ChangeStoreViewModel::class.java)) {
            return ChangeStoreViewModel(useCase, application) as T
        }
        throw IllegalArgumentException("Class not found:$modelClass")
    }
}
