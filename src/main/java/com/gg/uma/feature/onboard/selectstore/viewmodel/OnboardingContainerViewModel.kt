package com.gg.uma.feature.onboard.selectstore.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import com.gg.uma.base.BaseViewModel

class OnboardingContainerViewModel : BaseViewModel() {
    /**
     * The skip option starts hidden and the toolbar starts shown.
     */
    private val _skipVisibility = ObservableBoolean(false)
    val skipVisibility: ObservableBoolean = _skipVisibility
    private val _onboardingToolBarVisibility = ObservableBoolean(true)
    val onboardingToolBarVisibility = _onboardingToolBarVisibility

    /**
     * Update the  visibility of option menu of toolbar.
     * @param visible view visibility value; shown only when it is View.VISIBLE
     */
    fun updateSkipVisibility(visible: Int) {
        _skipVisibility.set(visible == View.VISIBLE)
    }

    /**
     * Only View.VISIBLE shows the toolbar; INVISIBLE and GONE both hide it.
     */
    fun updateOnboardingToolBarVisibility(visible: Int) {
        _onboardingToolBarVisibility.set(visible == View.VISIBLE)
    }
}
