/*
 * Adds a BaseActivity helper that swaps in a new SelectStoreFragment, tagged with that fragment's
 * class name.
 */
package com.gg.uma.extension

import com.gg.uma.base.BaseActivity
import com.gg.uma.feature.onboard.selectstore.ui.SelectStoreFragment

fun BaseActivity.showSelectStoreScreen() {
    replaceFragment(
        SelectStoreFragment(),
        SelectStoreFragment::class.java.name,
        false
    )
}
