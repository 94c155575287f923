/*
 * Deals tab host: gives BaseContainerFragment its layout, the id of the child container, the deals
 * navigation graph and the deals start destination.
 */
package com.gg.uma.common.container

import com.gg.uma.common.BaseContainerFragment
import com.dornerel.mcommerce.android.R

class DealsContainerFragment : BaseContainerFragment(R.layout.fragment_deals_container) {

    override fun getContainerId() = R.id.deals_fragment_container
    override fun getGraphId() = R.xml.nav_graph_deals
    override fun getStartDestination() = R.id.dealsFragment

    companion object {
        private val TAG: String = DealsContainerFragment::class.java.simpleName
    }
}
