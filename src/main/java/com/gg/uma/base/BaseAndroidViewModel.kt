/*
 * Holds navigation and error-message LiveData for Application-aware ViewModels, each exposed to
 * observers as read-only LiveData backed by a mutable instance.
 */
package com.gg.uma.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gg.uma.common.ScreenNavigation

/**
 * Base AndroidViewModel for UMA ViewModel implementations.
 */
abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    protected val screenNavigationLiveData = MutableLiveData<ScreenNavigation>()
    val screenNavigationLiveDataObserver: LiveData<ScreenNavigation> = screenNavigationLiveData

    /**
     * Unlike the navigation source, this mutable source is public, so callers outside subclasses
     * can post errors.
     */
    val errorMessageLiveData = MutableLiveData<String>()
    val errorMessageLiveDataObserver: LiveData<String> = errorMessageLiveData
}
