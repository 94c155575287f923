package com.dornerel.mcommerce.android.ui

import android.view.View

/**
 * Implemented by screens that react to the order-wide no-substitution toggle.
 */
interface GlobalSubsListener {
    /**
     * no substitution toggle change
     *
     * @param buttonView the view which is in focus when toggle is selected
     * @param isChecked  on/ off of toggle
     */
    fun onGlobalNoSubstitutionChanged(buttonView: View, isChecked: Boolean)
}
