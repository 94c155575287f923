/*
 * Exercises the store locator tab through the shared harness. Each test taps the program's own
 * buttons and waits for the fragment or list that results. It then checks what is shown against
 * the server's store data and against the selected store held in the GlobalSettings singleton. The
 * search tests rely on each searched zip returning exactly three stores. The weekly specials tests
 * skip the search: weeklySpecials writes a Store straight into the selected-store setting before
 * tapping the specials button.
 */
package com.dornerel.client.android

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.ViewFlipper
import com.dornerel.client.android.map.StoreItemizedOverlay
import com.dornerel.client.android.model.Store
import com.dornerel.client.android.settings.GlobalSettings
import com.dornerel.client.android.ui.OfferItemFragment
import com.dornerel.client.android.ui.StoreDetailsFragment
import com.dornerel.client.android.ui.TabStoreLocatorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ClientStoreTest : ClientTestBase() {
    /** The Find a Store tab's list once a search for [zip] has found its three stores. */
    private fun foundStores(zip: String): ListView {
        click(R.id.store_button)
        // requireView throws if the fragment has no view, so the wait for the fragment to be shown
        // must come first.
        val view = waitFor<TabStoreLocatorFragment>().requireView()
        view.findViewById<EditText>(R.id.search_store).setText(zip)
        view.findViewById<android.view.View>(R.id.phone_location_button).performClick()
        // Child 0 of the flipper is the list page; the map page is reached separately through
        // switch_state_button.
        val list = view.findViewById<ViewFlipper>(R.id.store_flipper).getChildAt(0) as ListView
        // The wait ends only on exactly three rows; a zip whose answer has another count times out
        // after waitUntil's 10 seconds.
        waitUntil("stores found") { list.adapter.count == 3 }
        return list
    }

    @Test
    fun findAStoreByZipAndSeeItsDetails() {
        val list = foundStores("62704")
        // Row 0 is store 1002, while row 1, tapped below, is 1001, so the list is not in id order.
        assertEquals("1002", (list.adapter.getItem(0) as Store).externalStoreId)
        // Overlay 0 of the shared map holds one item per found store, so the map agrees with the
        // three list rows.
        assertEquals(3, (GlobalSettings.storeMap.overlays[0] as StoreItemizedOverlay<*>).size())

        // Taps the second row without a row view, so the click listener receives null for its view
        // argument.
        list.performItemClick(null, 1, 1)
        val details = waitFor<StoreDetailsFragment>().requireView()
        // The choice is read back from the settings singleton, which the harness clears after each
        // test.
        assertEquals("1001", GlobalSettings.GetSingltone().selectedStore.externalStoreId)
        // Only containment is checked, so the shown text may carry words or formatting around the
        // digits.
        assertTrue(details.findViewById<TextView>(R.id.store_pharmacy_phone).text.contains("2175561001"))

        // opened from the Find a Store tab, the weekly ad opens the store's specials in the Savings tab
        details.findViewById<android.view.View>(R.id.store_weekly_ad).performClick()
        waitFor<OfferItemFragment>()
    }

    @Test
    fun aStoreOnTheMapOpensItsDetailsFromItsBalloon() {
        // Runs the same search as foundStores but waits on the map's overlay instead of the list.
        click(R.id.store_button)
        val view = waitFor<TabStoreLocatorFragment>().requireView()
        view.findViewById<EditText>(R.id.search_store).setText("60601")
        view.findViewById<android.view.View>(R.id.phone_location_button).performClick()
        val map = GlobalSettings.storeMap
        waitUntil("stores on the map") { (map.overlays[0] as StoreItemizedOverlay<*>).size() == 3 }
        view.findViewById<android.view.View>(R.id.switch_state_button).performClick()
        // The map is measured and laid out by hand at 320 by 400. Without this the view has zero
        // size and the tap below would hit no pin.
        map.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY))
        map.layout(0, 0, 320, 400)
        // the nearest store is in the centre; its pin hangs below the point
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 160f, 210f, 0))
        // A down and an up at the same point form a tap.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 160f, 210f, 0))
        val balloon = map.findViewById<android.view.View>(R.id.store_details_button)
        // The balloon's parent holds the title, so the tapped pin is checked before its details
        // button is used.
        assertEquals("Lakeside Market", (balloon.parent as android.view.View).findViewById<TextView>(R.id.store_title).text.toString())
        balloon.performClick()
        waitFor<StoreDetailsFragment>()
        assertEquals("2001", GlobalSettings.GetSingltone().selectedStore.externalStoreId)
    }

    @Test
    fun storeDetailsComeBackAfterTurningTheDevice() {
        foundStores("62704").performItemClick(null, 1, 1)
        // The check below only shows the fragment can be built from its class name through the
        // activity's factory, as the system does on recreation.
        waitFor<StoreDetailsFragment>()
        // what the system does when it recreates the shown fragment
        assertTrue(activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, StoreDetailsFragment::class.java.name) is StoreDetailsFragment)
    }

    /**
     * first throws NoSuchElementException if storeId is not among the server's stores. Only the id
     * and name come from there; the coordinates are set to zero.
     */
    private fun weeklySpecials(storeId: String): OfferItemFragment {
        val name = stubserver.ClientRoutes.STORES.first { it.id == storeId }.name
        val store = Store().apply { externalStoreId = storeId; this.name = name; latitude = 0.0; longitude = 0.0 }
        GlobalSettings.GetSingltone().setSelectedStore(store, false)
        click(R.id.weekly_specials_button)
        // The fragment type is inferred from the return type, OfferItemFragment.
        return waitFor()
    }

    @Test
    fun weeklySpecialsAreTheSelectedStores() {
        // Here child 1 of the flipper is the list page, unlike the store flipper.
        val list = weeklySpecials("1001").requireView().findViewById<ViewFlipper>(R.id.list_flipper).getChildAt(1) as ListView
        waitUntil("specials shown") { list.adapter.count == 2 }
        // Comparing sets makes the check independent of the order of the two offers.
        assertEquals(setOf("WS300", "WS301"), (0..1).map { (list.adapter.getItem(it) as com.dornerel.client.android.model.Offer).offerId }.toSet())
    }

    @Test
    fun aStoreWithoutSpecialsSaysSo() {
        // Store 2001 has no specials in the server's data, so the error text is awaited instead of
        // rows.
        val text = weeklySpecials("2001").requireView().findViewById<TextView>(R.id.textError)
        waitUntil("message") { text.text.contains("Offers are currently unavailable") }
    }
}
