/*
 * Swaps the dashboard's child navigation graph for one inflated from a navigation resource.
 * Setting the graph shows the new graph's start destination. The cast throws if the container is
 * not a NavHostFragment.
 */
@file:JvmName("DashBoardFragmentKt")

package com.gg.uma.feature.dashboard

import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dornerel.mcommerce.android.R

/**
 * Changes current navigation graph
 * @param graphId - Navigation graph resource ID
 */
fun DashBoardFragment.changeChildNavigationGraph(@NavigationRes graphId: Int) {
    val childNavFragment = this.childFragmentManager.findFragmentById(R.id.fragment_navigation_container) as NavHostFragment

    val navController = childNavFragment.findNavController()
    val inflater = navController.navInflater
    val newGraph = inflater.inflate(graphId)

    childNavFragment.navController.graph = newGraph
}
