/*
 * Walks the rewards screens reached from the Wallet tab against the stub server. openRewards goes
 * from the wallet through the redeemed rewards to browsing and returns the RewardFragment that
 * every test here begins from. The tests then read the texts shown, the stub customer's balance
 * and clips, and the requests the server recorded. Both fuel-station tests replace the platform
 * geocoder with GeocoderStandIn. The last one also swaps the inherited server for one whose first
 * route can blank the fuel locator's answer, points the app at it through a system property and
 * only then calls begin().
 */
package com.gg.uma.feature.reward

import androidx.appcompat.widget.SearchView
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.R
import com.gg.uma.feature.DashboardTabTest
import com.gg.uma.feature.reward.gasstation.ui.SelectGasStationFragment
import com.gg.uma.feature.reward.ui.RewardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.DealsRoutes
import stubserver.GeocoderStandIn
import stubserver.Routes
import stubserver.StubRequest
import stubserver.StubServer
import androidx.recyclerview.widget.RecyclerView

/** The rewards jobs (8 to 10): the hub reached from the wallet, redeeming a reward, the fuel stations. */
@RunWith(RobolectricTestRunner::class)
class RewardJobsTest : DashboardTabTest() {

    /** Wallet, the redeemed rewards (none yet), then "browse rewards": the rewards hub. */
    private fun openRewards(): RewardFragment {
        // The order matters: the rewards card opens the redeemed list, and its browse button opens
        // the hub.
        openTab(walletTab)
        clickId(R.id.cl_rewards)
        clickId(R.id.btn_redeemed_reward_browse)
        // shown returns null when another fragment is on top; the error then lists the texts on
        // screen to show where the flow stopped.
        return shown<RewardFragment>() ?: throw AssertionError("no rewards hub in ${texts()}")
    }

    @Test
    fun theRewardsHubShowsTheBalanceAndTheCatalogue() {
        openRewards()
        assertShows(DealsRoutes.rewards.first().title)
        // With nothing redeemed yet, the balance shows the stub's starting amount unchanged.
        assertShows("${DealsRoutes.START_REWARDS}")
    }

    @Test
    fun redeemingARewardLowersTheBalanceAndListsItAsRedeemed() {
        openRewards()
        click(DealsRoutes.rewards[0].title)
        clickId(R.id.btn_redeem_reward)
        // The stub customer's balance must fall by exactly the reward's required points.
        assertEquals(headers("/Clipping1"), DealsRoutes.START_REWARDS - DealsRoutes.rewards[0].required, customer.rewards)
        // The redeemed reward is also recorded among the customer's clips, under the reward's id.
        assertTrue(customer.clipped.containsKey(DealsRoutes.rewards[0].id))
    }

    /** The catalogue lists a reward that has no image (its card shows the placeholder). */
    @Test
    fun aRewardWithNoImageIsListed() {
        openRewards()
        // The first reward with no product id; first throws NoSuchElementException if the stub has
        // none.
        val plain = DealsRoutes.rewards.first { it.productId == null }
        // The catalogue's row is swiped to its end.
        fun swipe(v: android.view.View) {
            // Any row that can still scroll sideways jumps to its last item, so cards beyond the
            // first screen get bound and their texts can be found.
            if (v is RecyclerView && v.canScrollHorizontally(1)) v.scrollToPosition(v.adapter!!.itemCount - 1)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) swipe(v.getChildAt(i))
        }
        swipe(root())
        settle()
        assertShows(plain.title)
    }

    @Test
    @Config(shadows = [GeocoderStandIn::class])
    fun theFuelStationsNearAZipCodeAreListed() {
        val hub = openRewards()
        // The fuel entry sits at the end of the hub's list, so the list is scrolled there before
        // it is clicked.
        hub.requireView().findViewById<RecyclerView>(R.id.rvRewards).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        click("Fuel stations near you")
        val finder = shown<SelectGasStationFragment>() ?: throw AssertionError("no station finder in ${texts()}")
        // Passing true submits the query, as the keyboard's search key would, and that starts the
        // lookup.
        finder.requireView().findViewById<SearchView>(R.id.search_gas_station_view).setQuery("90001", true)
        settle()
        assertTrue(server.requests.any { it.path.endsWith("/api/services/locator/fuel") })
        assertShows("Springfield Main Street")
    }

    /** A later locator answer without its fuel-station section clears the stations listed before. */
    @Test
    @Config(shadows = [GeocoderStandIn::class])
    fun anAnswerWithoutFuelStationsClearsTheList() {
        // Read by the route on each request, so the answer can change halfway through the test.
        var bare = false
        val noStations = object : Routes {
            // Answers the fuel locator only while bare is set, with ack 0, a result count of 0 and
            // no station section; every other request gets null.
            override fun handle(request: StubRequest) =
                if (bare && request.path.endsWith("/api/services/locator/fuel")) StubServer.json(mapOf("ack" to "0", "resultCount" to 0)) else null
        }
        server.shutdown()
        server = StubServer(listOf(noStations) + StubServer.ROUTES).start()
        // The base URL has no trailing slash, and it is set before begin() so that the app started
        // next talks to the new server.
        System.setProperty(ServerSetting.PROPERTY, server.url("/").trimEnd('/'))
        begin()
        val hub = openRewards()
        hub.requireView().findViewById<RecyclerView>(R.id.rvRewards).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        click("Fuel stations near you")
        val finder = shown<SelectGasStationFragment>() ?: throw AssertionError("no station finder in ${texts()}")
        val search = finder.requireView().findViewById<SearchView>(R.id.search_gas_station_view)
        search.setQuery("90001", true)
        settle()
        assertShows("Springfield Main Street")
        // Flipped only after the first list is shown, so the same query's second answer is the
        // bare one.
        bare = true
        search.setQuery("90001", true)
        settle()
        // At least two locator calls prove the second search reached the server and was answered
        // bare.
        assertTrue(server.requests.count { it.path.endsWith("/api/services/locator/fuel") } >= 2)
        assertTrue(texts().toString(), texts().none { it.contains("Springfield Main Street") })
    }
}
