/*
 * Same navigation and error LiveData pair as BaseAndroidViewModel, but built on
 * BaseObservableViewModel and without an Application.
 */
package com.gg.uma.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gg.uma.common.ScreenNavigation
import com.dornerel.core.component.viewmodel.BaseObservableViewModel

/**
 * Base ViewModel for UMA ViewModel implementations.
 */
abstract class BaseViewModel : BaseObservableViewModel() {

    /**
     * Only subclasses can post navigation events, while observers get a read-only view.
     */
    protected val screenNavigationLiveData = MutableLiveData<ScreenNavigation>()
    val screenNavigationLiveDataObserver: LiveData<ScreenNavigation> = screenNavigationLiveData

    val errorMessageLiveData = MutableLiveData<String>()
    val errorMessageLiveDataObserver: LiveData<String> = errorMessageLiveData
}
