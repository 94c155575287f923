/*
 * Tests rules below the UI. They cover the order of the network task queue, parsing category
 * hierarchies, an emptied deal-match table, keeping a stored image when an offer is updated,
 * recreating the activity, and signing in again after the server drops the session. The last test
 * checks the whole path: the sync is refused, the app authenticates again, a new token is stored,
 * and the next sync carries it.
 */
package com.dornerel.client.android

import com.dornerel.client.android.db.DealMatchDbManager
import com.dornerel.client.android.db.SQLEngine
import com.dornerel.client.android.model.DealMatchEntity
import com.dornerel.client.android.net.ExternalNwTask
import com.dornerel.client.android.net.ExternalNwTaskHandler
import com.dornerel.client.android.net.ExternalNwTaskScheduler
import com.dornerel.client.android.settings.GlobalSettings
import com.dornerel.client.android.ui.TabMyListFragment
import com.dornerel.client.android.ui.TabSavingsFragment
import com.dornerel.client.android.ui.TabsFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.dornerel.client.android.tomthumb.SafewayAndroidApp
import stubserver.ClientRoutes

class ClientRulesTest : ClientTestBase() {
    @Test
    fun theSchedulerRunsHighPriorityTasksFirstAndOthersInOrder() {
        // a queue that no network thread drains
        (RuntimeEnvironment.getApplication() as SafewayAndroidApp).nwtaskthread.stop_thread(true)
        val queue = ExternalNwTaskScheduler.getInstance()
        // Only type 12 is marked high priority.
        listOf(3, 4, 12, 2).forEach { type ->
            queue.addTask(ExternalNwTask(type).apply { setisHighPriority(type == 12) })
        }
        // Added in the order 3, 4, 12, 2, the tasks come out as 12 first and then 3, 4, 2 in the
        // order they were added.
        assertEquals(listOf(12, 3, 4, 2), List(4) { queue.removeTask().taskType })
    }

    @Test
    fun hierarchiesAreReadFromAnObjectOrABareArray() {
        assertEquals("Dairy", ExternalNwTaskHandler.getHirarchy("""{"categories":[{"code":1,"name":"Dairy","count":2}]}""")!![0].name)
        assertEquals(4, ExternalNwTaskHandler.getHirarchy("""[{"code":4,"name":"Pantry"}]""")!![0].code)
        // An element that is not a category object makes the whole parse return null instead of a
        // partial list.
        assertNull(ExternalNwTaskHandler.getHirarchy("""{"categories":[1]}"""))
    }

    @Test
    fun aDealMatchLookupFindsNoRowOnceTheTableIsEmptied() {
        val deals = DealMatchDbManager()
        deals.insertDealMatchItemToDb(DealMatchEntity().apply { offerId = 7 })
        assertEquals(7, deals.getDealMatchItemFromDb(SQLEngine.COL_DM_OFFER_ID + "=7")!!.offerId)
        // A null where clause deletes every row.
        deals.deleteDealMatchItemFromDb(null)
        assertNull(deals.getDealMatchItemFromDb(SQLEngine.COL_DM_OFFER_ID + "=7"))
    }

    @Test
    fun anOfferUpdatedFromTheServerKeepsItsStoredImage() {
        val coupons = com.dornerel.client.android.db.ManufactureCouponDbManager()
        fun incoming() = com.dornerel.client.android.model.ManufacturerCouponItem().apply {
            offerId = "MC9"; name = "Cereal"; offerPrice = "$1 off"; offerTs = 1L
            // The offer is valid from 0 until one day (86,400,000 ms) from now.
            startDate = 0L; endDate = System.currentTimeMillis() + 86_400_000L
        }
        coupons.insertManufacturerCouponItemToDb(incoming().apply { imageData = "image bytes" }, true, false)
        // The same offer arrives again without image data, and the stored image must survive the
        // update.
        coupons.insertManufacturerCouponItemToDb(incoming(), true, true)
        assertEquals("image bytes", coupons.getImageFromOfferID("MC9"))
    }

    @Test
    fun turningTheDeviceShowsTheTabsAgain() {
        // Recreating destroys the old activity, so the field is pointed at the new one.
        activity = controller.recreate().get()
        settle()
        assertEquals(TabsFragmentActivity.TAB_SAVINGS, activity.mTabHost.currentTabTag)
        assertTrue(shown() is TabSavingsFragment)
    }

    @Test
    fun anExpiredSessionSignsInAgain() {
        signInFromMore()
        click(R.id.my_list_button)
        waitFor<TabMyListFragment>()
        waitUntil("first sync") { GlobalSettings.GetSingltone().listTs != 0L }
        // The token is taken before the reset so that the new one can be told apart from it.
        val token = GlobalSettings.GetSingltone().user.tokenId
        ClientRoutes.reset() // the server forgets every session
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.menuSyncButton)
        // Exactly two authenticate calls: the first sign-in and the one triggered by the refused
        // sync.
        waitUntil("signed in again") { server.requests.count { it.path == "/j4u/auth/authenticate" } == 2 }
        waitUntil("new token") { GlobalSettings.GetSingltone().user.tokenId != token }
        settle(500)
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.menuSyncButton)
        // The sync passes only if the most recent request is a shopping-list call sent with the
        // new token.
        waitUntil("synced with the new session") {
            server.requests.lastOrNull()?.path?.startsWith("/j4u/api/shoppinglist/") == true &&
                server.requests.last().header("SWY_SSO_TOKEN") == GlobalSettings.GetSingltone().user.tokenId
        }
    }
}
