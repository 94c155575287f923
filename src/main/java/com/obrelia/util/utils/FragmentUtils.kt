/*
 * Replaces whatever fragment fills a container with the given one in a single committed
 * transaction, optionally with a fade and a back-stack entry.
 */
package com.obrelia.util.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment transactions used by the SDK's activities.
 */
object FragmentUtils {
    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, arguments: Bundle?, containerId: Int,
                        addToBackStack: Boolean, animate: Boolean) {
        fragment.arguments = arguments
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (animate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(containerId, fragment)
        // The entry is named by the fragment's simple class name, so Back undoes this replace.
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }
}
