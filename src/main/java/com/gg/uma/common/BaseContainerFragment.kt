package com.gg.uma.common

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment

import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.dashboard.DashBoardFragment

/**
 * Hosts a NavHostFragment in its child fragment manager and passes back presses and hidden changes
 * to the child on screen.
 */
abstract class BaseContainerFragment(@LayoutRes containerLayoutId: Int) : BaseFragment(containerLayoutId) {

    protected var navController: NavController? = null
    protected var navigator: UMAFragmentNavigator? = null
    private var navHostFragment: NavHostFragment? = null

    @IdRes
    abstract fun getContainerId(): Int

    @NavigationRes
    abstract fun getGraphId(): Int

    /**
     * -1 means "use the graph's own start destination". Any other id makes onViewCreated inflate
     * the graph and override its start.
     */
    @IdRes
    protected open fun getStartDestination(): Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the container view does not hold a NavHostFragment, navController stays null and
        // every navigation call below does nothing.
        navHostFragment = childFragmentManager.findFragmentById(getContainerId()) as? NavHostFragment
        navController = navHostFragment?.navController

        // Register the custom navigator with the nav controller
        navigator = UMAFragmentNavigator(
            requireContext(),
            childFragmentManager,
            getContainerId()
        )
        // The custom navigator is added before the graph is set, so destinations inflated from the
        // graph can resolve it.
        navigator?.let {
            navController?.navigatorProvider?.addNavigator(it)
        }
        if (getStartDestination() != -1) {
            navHostFragment?.let {
                val navInflater: NavInflater = it.navController.navInflater
                val graph: NavGraph = navInflater.inflate(getGraphId())
                // set the start destination explicitly
                graph.setStartDestination(getStartDestination())
                // The fragment's own arguments become the start destination's arguments.
                navController?.setGraph(graph, arguments)
            }
        } else {
            // Default usage
            navController?.setGraph(getGraphId(), arguments)
        }
        // Observe the change in the fragment back stack to hide or show the bottom nav bar based on the destination fragment
        childFragmentManager.addOnBackStackChangedListener {
            // Only children extending BaseFragment change the bottom bar, and only when this
            // fragment sits inside DashBoardFragment.
            val currentUmaFragment = navigator?.currentFragment as? BaseFragment
            currentUmaFragment?.let {
                val showBottomNav = it.shouldShowBottomNavigation()
                (parentFragment as? DashBoardFragment)?.showBottomNavigationBar(showBottomNav)
            }
        }
    }

    /**
     * The current child handles back first. If it does not consume it, or with no BaseFragment
     * child, the controller pops. False means nothing was popped.
     */
    override fun onBackPressed(): Boolean {
        val currentUmaFragment = navigator?.currentFragment as? BaseFragment
        currentUmaFragment?.let {
            if (!it.onBackPressed()) {
                // Through the controller, which pops its entry and the navigator's screen together.
                return navController?.popBackStack() ?: false
            }
            return true
        }
        return navController?.popBackStack() ?: false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        val currentUmaFragment = navigator?.currentFragment as? BaseFragment
        currentUmaFragment?.onHiddenChanged(hidden)
    }

    /**
     * Does nothing unless a custom start destination is set; else pops every screen above it.
     */
    fun clearSubScreen() {
        if (getStartDestination() != -1) {
            navController?.popBackStack(getStartDestination(), false)
        }
    }
}
