package com.dornerel.pharmacy.listener

import androidx.appcompat.app.ActionBar
import com.dornerel.pharmacy.ui.ActionBarConfig

/** The host's side of the scheduler, handed in as the module config's callback listener. */
interface VaccineListFragmentListener : ActionBarConfig {
    fun getActionBar(): ActionBar?
    fun navigateToNextScreen(screenType: ScreenType)
}
