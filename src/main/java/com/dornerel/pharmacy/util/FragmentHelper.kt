/*
 * Pops the back stack up to and including the fragment with the given tag. Before popping, it sets
 * that fragment's isFromConfirmation flag. If no fragment has the tag, nothing happens. A fragment
 * that is not a PharmacyBaseFragment makes the cast throw.
 */
package com.dornerel.pharmacy.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.dornerel.pharmacy.ui.PharmacyBaseFragment

fun FragmentActivity.popBackStackPharmacyBaseFragment(
    fragmentTAG: String,
    isFromConfirmationFragment: Boolean,
) {
    val frag = supportFragmentManager.findFragmentByTag(fragmentTAG)
    frag?.let {
        (it as PharmacyBaseFragment).isFromConfirmation = isFromConfirmationFragment
        supportFragmentManager.popBackStack(
            fragmentTAG,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}
