package com.gg.uma.feature.wallet

import com.dornerel.andztp.ui.ZTPActivity
import com.dornerel.mcommerce.android.R
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.DashboardTabTest
import com.gg.uma.feature.wallet.ui.ClippedDealsFragment
import com.gg.uma.feature.wallet.ui.RedeemedHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.DealsRoutes
import stubserver.MainData

/** The Wallet tab's jobs (11 to 14): the card and summary, clipped deals, redeemed rewards, contactless pay. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : DashboardTabTest() {

    private fun clip(id: String) { customer.clipped[id] = System.currentTimeMillis(); customer.onList += id }

    @Test
    fun theWalletShowsTheCardAndWhatWasClippedAndRedeemed() {
        clip("9001"); clip("9002"); clip("7001")
        // the wallet counts the list of the store the home's sync stored
        openTab(walletTab) { UMASystemPreference.getInstance(main).getString("selectedStoreId") != null }
        assertShows(main.getString(R.string.loyalty_card))
        // the deals card counts the two clipped offers, the rewards card the redeemed reward
        fun count(id: Int) = main.findViewById<android.widget.TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        repeat(10) { if (count(R.id.dealsCountTv) != "2") settle(1000) }
        assertEquals("2", count(R.id.dealsCountTv))
        assertEquals("1", count(R.id.rewardsCountTv))
    }

    @Test
    fun clippedDealsAreListed() {
        clip("9004")
        openTab(walletTab)
        clickId(R.id.cl_deals)
        assertNotNull(shown<ClippedDealsFragment>())
        assertShows(MainData.offers.first { it.offerId == "9004" }.description)
    }

    @Test
    fun redeemedRewardsAreListed() {
        clip("7002")
        openTab(walletTab)
        clickId(R.id.cl_rewards)
        assertNotNull(shown<RedeemedHistoryFragment>())
        assertShows(DealsRoutes.rewards[1].title)
    }

    @Test
    fun thePayCardOpensContactlessPay() {
        openTab(walletTab)
        clickId(R.id.payCardCta)
        assertEquals(ZTPActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
