/*
 * Turns taps on the settings screen into CALLBACK values on the event LiveData, which the hosting
 * view observes to open payments, FAQ or terms; the Factory creates the view model with the given
 * settings and application.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.andztp.util.ZTPSettings

class SettingsViewModel(
    val settings: ZTPSettings,
    application: Application
) :
    BaseObservableViewModel(application) {

    /**
     * Starts as NONE; each click handler overwrites it with its own value.
     */
    val event = MutableLiveData(CALLBACK.NONE)

    fun onPaymentsClicked() {
        event.value = CALLBACK.PAYMENTS
    }

    fun onFAQClicked() {
        event.value = CALLBACK.FAQ
    }

    fun onTermsClicked() {
        event.value = CALLBACK.TERMS
    }

    class Factory(
        private val settings: ZTPSettings,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SettingsViewModel(settings, application) as T
        }
    }

    enum class CALLBACK {
        NONE,
        PAYMENTS,
        FAQ,
        TERMS
    }
}
