/*
 * Navigates between fragment destinations by hiding the current primary fragment and showing or
 * adding the target, with each fragment tagged by its destination class name. navigate builds one
 * transaction per call and pushes onto mBackStack the tag of each FragmentManager back stack entry
 * it creates. popBackStack and popBackStackTillStart pop the FragmentManager by those tags and
 * trim the deque to match. None of these change anything once the FragmentManager has saved its
 * state.
 */
package com.gg.uma.common

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.gg.uma.util.LogUtil
import java.util.ArrayDeque

/**
 * The [UMAFragmentNavigator] performs navigation actions by hiding, showing and adding
 * [Fragments][Fragment] and keeps its own stack of fragment tags.
 * Enter, exit and pop animations from the [NavOptions] are applied.
 */
@Navigator.Name("uma_navigation")
class UMAFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Tags of the back stack entries this navigator added, oldest first. A tag is pushed only when
     * addToBackStack was called, so the first fragment shown never gets one.
     */
    private val mBackStack = ArrayDeque<String>()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Returning null tells the NavController that no navigation happened, so it adds no entry
        // of its own.
        if (manager.isStateSaved) {
            LogUtil.i(
                TAG,
                "Ignoring navigate() call: FragmentManager has already saved its state"
            )
            return null
        }
        val className: String = destination.className
        val ft = manager.beginTransaction()

        val enterAnim = navOptions?.enterAnim ?: -1
        val exitAnim = navOptions?.exitAnim ?: -1
        val popEnterAnim = navOptions?.popEnterAnim ?: -1
        val popExitAnim = navOptions?.popExitAnim ?: -1
        // -1 marks an animation the NavOptions lack. If any of the four is set, the unset ones
        // become 0 (none). For example, setting only enter = slide gives
        // setCustomAnimations(slide, 0, 0, 0).
        if (enterAnim != NO_ANIM_VALUE || exitAnim != NO_ANIM_VALUE || popEnterAnim != NO_ANIM_VALUE || popExitAnim != NO_ANIM_VALUE
        ) {
            var enter = if (enterAnim != NO_ANIM_VALUE) enterAnim else DEFAULT_ANIM_VALUE
            var exit = if (exitAnim != NO_ANIM_VALUE) exitAnim else DEFAULT_ANIM_VALUE
            var popEnter = if (popEnterAnim != NO_ANIM_VALUE) popEnterAnim else DEFAULT_ANIM_VALUE
            var popExit = if (popExitAnim != NO_ANIM_VALUE) popExitAnim else DEFAULT_ANIM_VALUE
            ft.setCustomAnimations(
                enter,
                exit,
                popEnter,
                popExit
            )
        }

        // A primary fragment exists on every navigation after the first. It is hidden rather than
        // removed, and its presence is what gives a newly added fragment a back stack entry below.
        val primaryNavigationFragment = manager.primaryNavigationFragment
        var needToAddToBackStack = true
        var addedBackStackEntry = false
        if (primaryNavigationFragment != null) {
            needToAddToBackStack = false
            ft.hide(primaryNavigationFragment)
        }

        // A fragment already added for this destination is found by its class-name tag and shown
        // again instead of being instantiated.
        var frag: Fragment? = manager.findFragmentByTag(className)
        if (frag != null) {
            if (frag.isHidden) {
                ft.show(frag)
            }
            if (ft.attach(frag) == null) {
                frag = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
                frag.arguments = args
                ft.add(containerId, frag, className)
                if (!needToAddToBackStack) {
                    ft.addToBackStack(className)
                    addedBackStackEntry = true
                }
            }
        } else {
            frag = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            frag.arguments = args
            ft.add(containerId, frag, className)
            if (!needToAddToBackStack) {
                ft.addToBackStack(className)
                addedBackStackEntry = true
            }
        }

        // Making it primary makes it the fragment the next navigate hides and the one
        // currentFragment returns.
        ft.setPrimaryNavigationFragment(frag)
        ft.setReorderingAllowed(true)
        ft.commitAllowingStateLoss()

        // Every navigation that adds a FragmentManager back stack entry records its tag for
        // popBackStack to use as the name to pop to.
        if (addedBackStackEntry) {
            mBackStack.add(className)
        }

        // The controller gets an entry for each screen, so its popBackStack pops that screen's tag
        // here. A single-top navigation after the first (a bottom-navigation tab) shows its kept
        // screen and gets none, so the tabs' pop up to the start pops no other tab.
        return if (needToAddToBackStack || navOptions?.shouldLaunchSingleTop() != true) destination else null

    }

    /**
     * Pops the FragmentManager inclusively through the newest recorded tag, then drops that tag.
     * With nothing recorded or with state saved, it returns false and does nothing.
     */
    override fun popBackStack(): Boolean {
        var worked = false
        if (!manager.isStateSaved) {
            if (!mBackStack.isEmpty()) {
                val topEntryTag = mBackStack.peekLast()
                if( topEntryTag != null) {
                    manager.popBackStack(topEntryTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    mBackStack.removeLast()
                    worked = true
                }
            }

        }
        return worked
    }

    /**
     * Pops inclusively to the oldest recorded tag, then resets the deque to hold only that tag.
     * For example, with [B, C, D] recorded and each tag used once, B, C and D are popped and the
     * deque becomes [B].
     */
    fun popBackStackTillStart() : Boolean {
        var worked = false
        if (!manager.isStateSaved) {
            if (!mBackStack.isEmpty()) {
                val topEntryTag = mBackStack.peekFirst()
                if( topEntryTag != null) {
                    manager.popBackStack(topEntryTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    mBackStack.clear()
                    mBackStack.add(topEntryTag)
                    worked = true
                }
            }

        }
        return worked
    }

    /**
     * Read straight from the FragmentManager, so it reflects the last primary set by navigate.
     */
    val currentFragment: Fragment?
        get() = manager.primaryNavigationFragment

    companion object {
        private const val DEFAULT_ANIM_VALUE = 0
        private const val NO_ANIM_VALUE = -1
        private val TAG = UMAFragmentNavigator::class.java.simpleName

    }

}
