/*
 * Gives subclasses add and replace helpers that put a BaseFragment into the container view that
 * each subclass names through getContainerId. It also looks up the fragment currently in that
 * container. Both helpers skip the transaction entirely once the fragment manager has saved its
 * state, so the committing-with-state-loss call only runs before that point.
 */
package com.gg.uma.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getContainerId(): Int

    private fun isGoodToPerformTransition(): Boolean {
        return !supportFragmentManager.isStateSaved
    }

    fun addFragment(fragment: BaseFragment, tag: String?, addToBackStack: Boolean = true) {
        if (isGoodToPerformTransition()) {
            supportFragmentManager.executePendingTransactions() // run pending transactions first, if any
            supportFragmentManager.beginTransaction()?.run {
                add(getContainerId(), fragment, tag)
                // The tag also serves as the back stack entry name, so a pop by that name can
                // target this transaction.
                if (addToBackStack) addToBackStack(tag)
                commitAllowingStateLoss() // avoiding potential crashes
            }
        }
    }

    fun replaceFragment(fragment: BaseFragment, tag: String?, addToBackStack: Boolean = true) {
        if (isGoodToPerformTransition()) {
            supportFragmentManager.executePendingTransactions() // run pending transactions first, if any
            supportFragmentManager.beginTransaction()?.run {
                replace(getContainerId(), fragment, tag)
                if (addToBackStack) addToBackStack(tag)
                commitAllowingStateLoss() // avoiding potential crashes
            }
        }
    }


    fun getCurrentFragment(): Fragment? {
        // Returns whatever fragment occupies the container, which need not be a BaseFragment, or
        // null when it is empty.
        return supportFragmentManager.findFragmentById(getContainerId())
    }

}
