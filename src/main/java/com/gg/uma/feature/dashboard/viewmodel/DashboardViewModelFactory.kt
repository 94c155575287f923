/*
 * Every call to create returns a new DashboardViewModel without touching the context; the activity
 * scope comes from the caller's ViewModelProvider. Any other requested class throws
 * IllegalArgumentException.
 */
package com.gg.uma.feature.dashboard.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the [DashboardViewModel]; callers scope it to the activity.
 */
class DashboardViewModelFactory(context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DashboardViewModel() as T
        }
        throw IllegalArgumentException("Class not found:$modelClass")
    }
}
