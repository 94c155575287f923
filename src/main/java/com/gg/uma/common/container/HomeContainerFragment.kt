/*
 * Home tab host: gives BaseContainerFragment its layout, the id of the child container, the home
 * navigation graph and the home start destination.
 */
package com.gg.uma.common.container

import com.gg.uma.common.BaseContainerFragment
import com.dornerel.mcommerce.android.R

class HomeContainerFragment : BaseContainerFragment(R.layout.fragment_home_container) {

    override fun getContainerId() = R.id.home_fragment_container
    override fun getGraphId() = R.xml.nav_graph_home
    override fun getStartDestination() = R.id.homeFragment

    companion object {
        private val TAG: String = HomeContainerFragment::class.java.simpleName
    }

}
