/*
 * Supplies ScanSettingViewModel with the given context and the UMASystemPreference instance for
 * that context; requesting any other ViewModel class throws IllegalArgumentException.
 */
package com.gg.uma.feature.scan.settings.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference

class ScanSettingViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ScanSettingViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(ScanSettingViewModel::class.java)) {
            return ScanSettingViewModel(
                context,
                UMASystemPreference.getInstance(context)
            ) as T
        }
        throw IllegalArgumentException("Class not found:$modelClass")
    }
}
