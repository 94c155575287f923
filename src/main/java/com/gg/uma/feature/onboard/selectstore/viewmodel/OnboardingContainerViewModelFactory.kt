package com.gg.uma.feature.onboard.selectstore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * factory to create the view model
 */
class OnboardingContainerViewModelFactory : ViewModelProvider.Factory {

    /**
     * @return the view model after creating
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches ViewModel supertypes of OnboardingContainerViewModel; any other class
        // throws.
        if (modelClass.isAssignableFrom(OnboardingContainerViewModel::class.java)) {
            return OnboardingContainerViewModel() as T
        } else {
            throw IllegalArgumentException("Class not found:$modelClass")
        }
    }
}
