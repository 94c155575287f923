/*
 * Wallet tab host: gives BaseContainerFragment its layout, the id of the child container, the
 * wallet navigation graph and the wallet start destination.
 */
package com.gg.uma.common.container

import com.gg.uma.common.BaseContainerFragment
import com.dornerel.mcommerce.android.R

class WalletContainerFragment : BaseContainerFragment(R.layout.fragment_wallet_container) {

    override fun getContainerId() = R.id.wallet_fragment_container
    override fun getGraphId() = R.xml.nav_graph_wallet
    override fun getStartDestination() = R.id.walletFragment

    companion object {
        private val TAG: String = WalletContainerFragment::class.java.simpleName
    }
}
