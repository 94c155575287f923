/*
 * Callback a host activity implements to build its action bar for the shown fragment.
 */
package com.dornerel.fulfillment.base.ui

import android.view.Menu
import androidx.fragment.app.Fragment

interface DugArrivalActionBarListener {
    fun setupActionBar(fragment: Fragment, menu: Menu?, title: String, showBackArrow: Boolean)
}
