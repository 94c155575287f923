/*
 * Backs the expired reschedule-link screen. openHomePage fires the one-shot homeNav event, which
 * the screen observes to go home, and Factory builds the view model with no dependencies.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.util.SingleLiveEvent

class RescheduleLinkExpiredViewModel : ViewModel() {
    class Factory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RescheduleLinkExpiredViewModel() as T
        }
    }

    val homeNav by lazy { SingleLiveEvent<Any>() }

    fun openHomePage() {
        homeNav.call()
    }
}
