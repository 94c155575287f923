/*
 * Builds SelectStoreViewModel from an Application, creating a data mapper, a repository over
 * UMASystemPreference and a use case once per factory and passing that use case to every view
 * model it creates.
 */
package com.gg.uma.feature.onboard.selectstore.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.onboard.selectstore.datamapper.SelectStoreDataMapper
import com.gg.uma.feature.onboard.selectstore.repository.SelectStoreRepositoryImpl
import com.gg.uma.feature.onboard.selectstore.usecase.SelectStoreUseCaseImpl

/**
 * factory to create the view model
 */
class SelectStoreViewModelFactory (private val application: Application) : ViewModelProvider.Factory {
    private val dataMapper: SelectStoreDataMapper = SelectStoreDataMapper(application)
    private val selectStoreRepository = SelectStoreRepositoryImpl(
        application, UMASystemPreference.getInstance(
            application))
    /**
     * Created with the factory, so view models from one factory share this use case and
     * repository.
     */
    private val useCase:SelectStoreUseCaseImpl = SelectStoreUseCaseImpl(dataMapper, selectStoreRepository)

    /**
     * @return the view model after creating
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches SelectStoreViewModel or any supertype of it; any other class reaches the
        // exception.
        if (modelClass.isAssignableFrom(SelectStoreViewModel::class.java)) {
            return SelectStoreViewModel(useCase, application) as T
        } else {
            throw IllegalArgumentException("Class not found:$modelClass")
        }
    }
}
