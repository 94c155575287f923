/*
 * Decides whether search shows the deals-toggle tooltip by combining a targeting value, a
 * repository setting and whether results have loaded once. A change to the loaded flag or the
 * shown flag notifies the bound tooltip property.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.repository.MiscRepository
import com.dornerel.mcommerce.android.util.AdobeTargetUtils

class SearchViewModel: BaseObservableViewModel() {

    private val sr = MiscRepository()

    @Bindable
    fun isDealsToggleTooltipEnabled() : Boolean {
        // All three must hold: the visibility value equals 0, the toggle is enabled and results
        // have loaded.
        return AdobeTargetUtils.dealsToggleTutorialVisibility == 0 && sr.isDealsToggleEnabled() && isSearchResultsLoadedOnce
    }

    var isSearchResultsLoadedOnce = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealsToggleTooltipEnabled)
        }

    fun setDealsToggleTooltipShown(value: Boolean) {
        sr.setDealsToggleTooltipShown(value)
        notifyPropertyChanged(BR.dealsToggleTooltipEnabled)
    }

    var isIncludeOutOfStockFilterChecked : Boolean = true
}
