/*
 * Exercises the offer screens against the stub ClientRoutes data: the coupon center, All Offers,
 * My Card, a clip the server accepts or refuses, and the category names kept with stored offers.
 * Each test opens a screen, signs in, and reads the rows that offerRows returns. A clip goes
 * through several steps in order: an AnimationActivity started for result, a request to the
 * server, a local row marked clipped, and then the My Card badge.
 */
package com.dornerel.client.android

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import com.dornerel.client.android.db.ManufactureCouponDbManager
import com.dornerel.client.android.db.SQLEngine
import com.dornerel.client.android.ui.OfferItemDetailFragment
import com.dornerel.client.android.ui.OfferItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.ClientRoutes

class ClientOffersTest : ClientTestBase() {
    /**
     * Clicks the view with id expiration and returns the flipper's current child as the offer
     * list. The cast fails if that child is not a ListView.
     */
    private fun offerRows(): ListView {
        val view = waitFor<OfferItemFragment>().requireView()
        view.findViewById<android.view.View>(R.id.expiration).performClick()
        settle()
        val flipper = view.findViewById<android.widget.ViewFlipper>(R.id.list_flipper)
        return flipper.currentView as ListView
    }

    @Test
    fun browseTheCouponCenterAndClipAnOffer() {
        click(R.id.coupon_center_button)
        signIn()
        val rows = offerRows()
        waitUntil("offers shown") { rows.adapter.count == 3 }
        // A 2000-pixel layout gives all three rows views, so getChildAt(0) is not null.
        rows.measure(0, 0); rows.layout(0, 0, 320, 2000); settle()
        val row = rows.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.offer_title).text.toString()
        // Looks the row up in the stub data by its title, so the test does not depend on the sort
        // order.
        val offer = ClientRoutes.OFFERS.first { it.title == title }
        assertEquals(offer.price, row.findViewById<TextView>(R.id.offer_price).text.toString())

        row.findViewById<android.view.View>(R.id.add_offer_button).performClick()
        // Clipping first starts AnimationActivity for a result. The badge is checked only after
        // that result is delivered.
        val animation = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AnimationActivity::class.java.name, animation.intent.component!!.className)
        waitUntil("clip sent") { offer.id in ClientRoutes.accounts[0].clipped }
        // The clip must also be stored locally: exactly one row with the clipped column set to
        // '1', and it must be this offer.
        waitUntil("clip stored") {
            ManufactureCouponDbManager().getManufacturerCouponItemsFromDb(SQLEngine.COL_MC_IS_CLIPPED + "='1'")
                ?.map { it.offerId } == listOf(offer.id)
        }
        shadowOf(activity).receiveResult(animation.intent, Activity.RESULT_OK, null)
        settle()
        val badge = activity.findViewById<android.view.View>(R.id.my_card_section).findViewById<TextView>(R.id.badge)
        assertEquals("1", badge.text.toString())

        row.findViewById<android.view.View>(R.id.offer_details_button).performClick()
        val details = waitFor<OfferItemDetailFragment>().requireView()
        assertEquals(title, details.findViewById<TextView>(R.id.offer_title).text.toString())
    }

    @Test
    fun aClipTheServerRefusesIsTakenBack() {
        click(R.id.coupon_center_button)
        signIn()
        val rows = offerRows()
        waitUntil("offers shown") { rows.adapter.count == 3 }
        rows.measure(0, 0); rows.layout(0, 0, 320, 2000); settle()
        val add = rows.getChildAt(0).findViewById<TextView>(R.id.add_offer_button)
        // Done after the rows are shown, so only the clip request meets a server with no session.
        ClientRoutes.reset() // the server forgets the session
        add.performClick()
        val animation = shadowOf(activity).nextStartedActivityForResult
        // The animation result is still delivered, so the app goes on to handle the refusal.
        shadowOf(activity).receiveResult(animation.intent, Activity.RESULT_OK, null)
        waitUntil("clip refused") { toast()?.startsWith("Clip transaction failed") == true }
        // A refused clip turns the button back to its add label, and the badge stays at 0.
        assertEquals(activity.getString(R.string.add_to_my_card_button), add.text.toString())
        val badge = activity.findViewById<android.view.View>(R.id.my_card_section).findViewById<TextView>(R.id.badge)
        assertEquals("0", badge.text.toString())
        // A null result from the query counts as no clipped rows.
        assertEquals(0, ManufactureCouponDbManager().getManufacturerCouponItemsFromDb(SQLEngine.COL_MC_IS_CLIPPED + "='1'")?.size ?: 0)
    }

    @Test
    fun allOffersGathersTheStoresSpecialsCouponsAndDeals() {
        // All Offers needs a selected store; without one the app opens Find a Store instead, as
        // the test below shows.
        val store = com.dornerel.client.android.model.Store().apply { externalStoreId = "1001"; name = "Market"; latitude = 0.0; longitude = 0.0 }
        com.dornerel.client.android.settings.GlobalSettings.GetSingltone().setSelectedStore(store, false)
        click(R.id.see_all_offers_button)
        signIn()
        val rows = offerRows()
        waitUntil("all offers") { rows.adapter.count == 7 }
        val ids = (0 until rows.adapter.count).map { (rows.adapter.getItem(it) as com.dornerel.client.android.model.Offer).offerId }
        // The seven offers are two weekly specials (WS), three manufacturer coupons (MF) and two
        // deals (PD).
        assertEquals(setOf("WS300", "WS301", "MF100", "MF101", "MF102", "PD200", "PD201"), ids.toSet())
    }

    @Test
    fun aMenuSyncOfAllOffersShowsEachOfferOnceAndEndsLoading() {
        val store = com.dornerel.client.android.model.Store().apply { externalStoreId = "1001"; name = "Market"; latitude = 0.0; longitude = 0.0 }
        com.dornerel.client.android.settings.GlobalSettings.GetSingltone().setSelectedStore(store, false)
        click(R.id.see_all_offers_button)
        signIn()
        val rows = offerRows()
        waitUntil("all offers") { rows.adapter.count == 7 }
        shadowOf(activity).clickMenuItem(R.id.menu_sync_button)
        // Two coupon requests mean the first load plus the one from the menu sync.
        waitUntil("synced") { server.requests.count { it.path.endsWith("/offers/mfg") } == 2 }
        settle(500)
        val view = waitFor<OfferItemFragment>().requireView()
        // Still 7 and not 14 after the sync, so the synced offers replace the old ones instead of
        // being added twice.
        assertEquals("(7)", view.findViewById<TextView>(R.id.element_total_count).text.toString())
        assertEquals(7, offerRows().adapter.count)
        // Fails if no dialog was ever shown, because null is not false. A loading dialog must have
        // appeared and then been dismissed.
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing)
    }

    @Test
    fun signingInFromAllOffersWithoutAStoreOpensFindAStore() {
        click(R.id.see_all_offers_button)
        signIn()
        // Reaching the store locator is the whole assertion.
        waitFor<com.dornerel.client.android.ui.TabStoreLocatorFragment>()
    }

    @Test
    fun categoryNamesOutliveTheRebuiltHierarchy() {
        click(R.id.coupon_center_button)
        signIn()
        val rows = offerRows()
        waitUntil("offers shown") { rows.adapter.count == 3 }
        // the list rebuilt the category list from the stored offers; My Card fetches the coupons again
        click(R.id.my_card_button)
        waitUntil("coupons fetched again") { server.requests.count { it.path.endsWith("/offers/mfg") } == 2 }
        settle(500)
        val stored = ManufactureCouponDbManager().getManufacturerCouponItemsFromDb(null)!!
        // The category names must still be on the stored coupons after they are fetched again.
        assertEquals(setOf("Dairy", "Bakery", "Produce"), stored.flatMap { it.categories }.toSet())
    }

    @Test
    fun myCardShowsTheClippedOffersOnly() {
        // The offers are clipped on the server before sign-in, so My Card has to take them from
        // the server.
        ClientRoutes.accounts[0].clipped += listOf("MF101", "PD200")
        signInFromMore()
        click(R.id.my_card_button)
        val rows = offerRows()
        waitUntil("my card offers") { rows.adapter.count == 2 }
        val ids = (0 until rows.adapter.count).map { (rows.adapter.getItem(it) as com.dornerel.client.android.model.Offer).offerId }
        assertEquals(setOf("MF101", "PD200"), ids.toSet())
    }
}
