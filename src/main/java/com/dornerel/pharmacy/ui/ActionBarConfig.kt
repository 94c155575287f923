package com.dornerel.pharmacy.ui

import android.view.Menu
import androidx.fragment.app.Fragment
import com.dornerel.coreui.customviews.StepProgressView

/** What the host gives the pharmacy screens: its action bar set-up and the step indicator. */
interface ActionBarConfig {
    fun setActionBarSettings(fragment: Fragment, menu: Menu?)
    fun getStepProgressView(): StepProgressView?
}
