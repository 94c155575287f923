/*
 * Runs the program under Robolectric as the signed-in customer that DashboardTabTest.begin sets
 * up, then checks what the dashboard shows and where its taps lead. A test that needs served data,
 * such as an order in ShopRoutes.orders, adds it before start(), because start() launches the
 * program and the program loads its data from there. The helpers home, homeTexts, pickOnHome and
 * clickOnHome walk the home RecyclerView one position at a time, scrolling and settling so each
 * view holder is bound before its texts are read or a view is tapped. The assertions check the
 * fragment shown, the saved store id, the intent started or the last request the server recorded.
 */
package com.gg.uma.feature.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.OneTimePreferences
import com.dornerel.mcommerce.android.ui.CheckoutNativeFragment
import com.dornerel.mcommerce.android.ui.NewToSafeway
import com.dornerel.mcommerce.android.ui.ShopByAisleFragment
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.DashboardTabTest
import com.gg.uma.feature.browse.BrowseFragment
import com.gg.uma.feature.buyagain.viewholder.PopularProductCarouselViewHolder
import com.gg.uma.feature.dashboard.home.ui.HomeFragment
import com.gg.uma.feature.mylist.MyListContainerFragment
import com.gg.uma.feature.onboard.selectstore.ui.SelectStoreFragment
import com.gg.uma.feature.storedetails.view.StoreDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.GeocoderStandIn
import stubserver.MainData
import stubserver.ShopRoutes

/**
 * The dashboard's jobs as a signed-in customer meets them after MainActivity.launchUMAHomeFragment:
 * the shell and its tabs, the home feed and what its rows open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class DashboardJobsTest : DashboardTabTest() {

    @Before
    fun aReturningCustomer() {
        val app = RuntimeEnvironment.getApplication()
        // The dashboard's preference singleton outlives each test's application: it starts empty.
        UMASystemPreference.getInstance(app).sharedPreferences.edit().clear().commit()
        // Marks the launch as not the first one, so the program starts as it would for a returning
        // customer.
        OneTimePreferences(app).setIsFirstLaunch(false)
    }

    /**
     * root() is the decor view of the last dialog still showing, or else the activity's, so the
     * home list is looked up under whichever of the two is in front.
     */
    private fun home(): RecyclerView = root().findViewById(R.id.rvHome)

    /** The texts of every home row, each scrolled into view in turn. */
    private fun homeTexts(): List<String> {
        val list = home()
        val found = mutableListOf<String>()
        // A list with no adapter counts as 0 rows, so the loop is skipped and an empty list is
        // returned.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            // A RecyclerView binds only the positions it lays out, so each position is scrolled to
            // and given 300 ms to bind; a position that is still unbound gives null and is
            // skipped.
            list.scrollToPosition(i)
            settle(300)
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { found += texts(it) }
        }
        return found
    }

    /** Scrolls the home row that shows [text] into view and taps it. */
    private fun pickOnHome(text: String) {
        val list = home()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle(300)
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // Taps the text inside this row only, so the same words in another row are not hit,
            // and stops at the first row that matches.
            if (texts(row).any { it.contains(text, ignoreCase = true) }) return click(text, row)
        }
        // The message scans the whole list again to show every home text that was found.
        throw AssertionError("no home row shows \"$text\" in ${homeTexts()}")
    }

    /** Scrolls to the first home row (that [row] accepts) holding the view [id] and taps that view. */
    private fun clickOnHome(id: Int, row: (View) -> Boolean = { true }) {
        val list = home()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle(300)
            // Rows that are unbound, rejected by [row] or lacking [id] all fall through to the
            // next position; only the first match is clicked.
            val view = list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf(row)?.findViewById<View>(id) ?: continue
            view.performClick()
            settle()
            return
        }
        // getResourceEntryName turns the numeric id into its resource name for the failure
        // message.
        throw AssertionError("no home row has ${main.resources.getResourceEntryName(id)}")
    }

    @Test
    fun theDashboardOpensOnHomeAndItsBottomNavigationSwitchesTabs() {
        val dashboard = start()
        // start() finds the dashboard by its "home" tag; assertSame also checks that it is the
        // fragment placed in fragment_uma_container.
        assertSame(dashboard, main.supportFragmentManager.findFragmentById(R.id.fragment_uma_container))
        assertNotNull(shown<HomeFragment>())

        clickId(R.id.browseFragment)
        assertNotNull(shown<BrowseFragment>())
        assertNull(shown<HomeFragment>())
        clickId(myListTab)
        assertNotNull(shown<MyListContainerFragment>())

        // Back from My List must return to Browse and also move the bottom navigation's selection
        // back; settle() lets the fragment transaction finish before the checks.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertNotNull(shown<BrowseFragment>())
        assertEquals(R.id.browseFragment, dashboard.getSelectedItemId())
    }

    @Test
    fun theHomeFeedShowsTheShoppingModeRecommendedProductsAndTheStoresHelpCards() {
        start()
        val rows = homeTexts()
        // Product names are compared by substring because each row's texts are collected from all
        // of its child views.
        assertTrue(rows.toString(), rows.any { it.contains(MainData.products.first().name) })
        assertTrue(rows.toString(), rows.any { it.contains(main.getString(R.string.dashboard_help_header_pharmacy)) })
        // the store header and the search bar stay at the top while the loaded feed scrolls beneath them
        assertTrue(onScreen(root().findViewById(R.id.rootChangeStore)) && onScreen(root().findViewById(R.id.sv_global)))
    }

    @Test
    fun anOpenOrderShowsItsStatusCardWhoseDetailsOpenTheOrderToEdit() {
        // The slot starts with store 1001 and a date two days after today, so it is in the future
        // on whatever day the test runs; the order carries customerId, the id read from the token
        // in begin.
        val slot = "1001-${java.time.LocalDate.now().plusDays(2)}-10-1-ATTENDED"
        ShopRoutes.orders["70001"] = ShopRoutes.Order("70001", "1001", MainData.DELIVERY, slot,
            listOf(ShopRoutes.CartItem(MainData.products.first().id, 2, null, null)), "2026-12-14T10:00:00", customerId)
        start()
        // homeTexts() is called twice: once for the failure message and once for the check, and
        // each call scrolls the whole list.
        assertTrue(homeTexts().toString(), homeTexts().any { it.contains("Order 70001 is placed") })

        clickOnHome(R.id.btnViewDetails)
        // The order's details open in fragment_container, the activity's other container, not in
        // the dashboard's fragment_uma_container.
        val checkout = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("$checkout", checkout is CheckoutNativeFragment)
        assertEquals("70001", checkout!!.requireArguments().getString("CHECKOUT_DETAILS_ORDER_ID"))
    }

    @Test
    fun theShoppingModeRowOpensTheServiceTypeChoice() {
        start()
        // Position 0 is read without scrolling because the shopping mode row is the first row of
        // the feed; "1 Main Street" is the address saved in SelectedStoreInfo by begin.
        val row = home().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root_tv_shopping_mode)
        assertTrue(texts(row).toString(), row.isShown && row.height > 0 && texts(row).any { it.contains("1 Main Street") })
        click("1 Main Street", row)
        val shown = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("$shown", shown is NewToSafeway)
        // The tag tells this NewToSafeway screen apart from its other uses.
        assertEquals("SelectServiceType", shown!!.tag)
    }

    @Test
    fun theStoreHeaderListsTheStoresNearTheSelectedOneAndAStoresInfoShowsItsDetails() {
        val store = MainData.stores.first()
        start()
        clickId(R.id.rootChangeStore)
        assertNotNull(shown<SelectStoreFragment>())
        // Passing true submits the query, which runs the store search for the store's zip code.
        root().findViewById<androidx.appcompat.widget.SearchView>(R.id.search_store_view).setQuery(store.zip, true)
        settle()
        assertShows(store.addressLine1)
        // the search field, each row's hours and details and the select button show their words
        assertTrue(root().findViewById<android.widget.TextView>(R.id.search_src_text).hint.contains(main.getString(R.string.select_store_search_hint)))
        val info = root().findViewById<android.widget.TextView>(R.id.tvStoreListInfo)
        assertTrue(info.isShown && info.text.toString() == main.getString(R.string.select_store_info))

        clickId(R.id.tvStoreListInfo)
        assertNotNull(shown<StoreDetailsFragment>())
        // The expected text is the store's in-store hours, formatted as "open - close".
        assertShows(store.hours.getValue(MainData.IN_STORE).let { "${it.open} - ${it.close}" })
    }

    /** A new search shows the saved store selected again, so "Select store" keeps it, not the store tapped before. */
    @Test
    fun afterANewSearchSelectStoreKeepsTheStoreShownSelected() {
        // 1001 is the store begin saves; 1003 is a second store that gets tapped in between.
        val (saved, tapped) = MainData.stores.first { it.storeId == "1001" } to MainData.stores.first { it.storeId == "1003" }
        start()
        clickId(R.id.rootChangeStore)
        val search = root().findViewById<androidx.appcompat.widget.SearchView>(R.id.search_store_view)
        search.setQuery(tapped.zip, true)
        settle()
        click(tapped.addressLine1)
        // Searching again for the saved store's zip must mark 1001 as selected again, so the
        // select button saves 1001 and not the 1003 tapped earlier.
        search.setQuery(saved.zip, true)
        settle()
        clickId(R.id.btnSelectStore)
        assertEquals(saved.storeId, com.dornerel.mcommerce.android.preferences.UserPreferences(main).storeId)
    }

    /** Changing the store, then the help cards on a store with one help card: the chosen store is the home's; its big card opens its app. */
    @Test
    fun aStoreChosenInTheListBecomesTheHomesStoreAndItsOneHelpCardOpensItsApp() {
        val store = MainData.stores.first { it.storeId == "1003" }
        start()
        clickId(R.id.rootChangeStore)
        root().findViewById<androidx.appcompat.widget.SearchView>(R.id.search_store_view).setQuery(store.zip, true)
        settle()
        click(store.addressLine1)
        val select = root().findViewById<android.widget.TextView>(R.id.btnSelectStore)
        assertTrue(onScreen(select) && select.text.toString() == main.getString(R.string.select_store_select_store_image_description))
        clickId(R.id.btnSelectStore)
        assertEquals(store.storeId, com.dornerel.mcommerce.android.preferences.UserPreferences(main).storeId)
        assertTrue(homeTexts().toString(), homeTexts().any { it.contains(store.addressLine1) })
        // The home feed's last request to /mobilehub/services must carry the new store id, which
        // shows the feed was loaded again for that store.
        assertEquals(store.storeId, server.lastRequest("/mobilehub/services")?.query("storeId"))

        pickOnHome(main.getString(R.string.dashboard_help_header_fuel))
        // nextStartedActivity takes the oldest intent recorded as started, here the one sent by
        // the fuel help card.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main.application).nextStartedActivity?.action)

        // Every home action works after the change: the new store's weekly ad, the store header again, an aisle card, Deals.
        pickOnHome(main.getString(R.string.weekly_ad_banner_message))
        // The weekly ad opens a UMAWebviewFragment whose WebviewData is stored under the "url"
        // argument; its URL must end with the new store's id.
        val ad = shown<com.gg.uma.common.UMAWebviewFragment>()!!.requireArguments().getParcelable<com.gg.uma.common.model.WebviewData>("url")!!
        assertTrue(ad.url, ad.url.endsWith("storeId=${store.storeId}"))
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        clickId(R.id.rootChangeStore)
        assertNotNull(shown<SelectStoreFragment>())
        // Back from the store list must lead to HomeFragment, so the home rows can be tapped
        // again.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertNotNull(shown<HomeFragment>())
        // "Beverages" is the aisle card tapped; its sub-aisle "Soft Drinks" must then show in
        // ShopByAisleFragment.
        pickOnHome("Beverages")
        assertNotNull(shown<ShopByAisleFragment>())
        settle()
        assertShows("Soft Drinks")
        clickId(dealsTab)
        assertNotNull(shown<com.gg.uma.feature.deals.ui.DealsFragment>())
    }

    @Test
    fun theBrowseTabShowsTheStoresAislesAndTheHomeCategoriesOpenIt() {
        openTab(R.id.browseFragment)
        assertNotNull(shown<ShopByAisleFragment>())
        // The top-level aisles are those with no parentId, and minOf picks the alphabetically
        // first name among them.
        assertShows(MainData.aisles.filter { it.parentId == null }.minOf { it.name })
    }

    @Test
    fun theLastOrdersProductsShowToBuyAgainAndSeeAllOpensMyList() {
        val eggs = MainData.products.first { it.name.contains("Eggs") }
        // This order has a null slot; its single egg product is expected to show among the
        // products to buy again.
        ShopRoutes.orders["70002"] = ShopRoutes.Order("70002", "1001", MainData.DELIVERY, null,
            listOf(ShopRoutes.CartItem(eggs.id, 1, null, null)), "2026-12-01T10:00:00", customerId)
        start()
        val texts = homeTexts()
        assertTrue(texts.toString(), texts.any { it.contains(eggs.name) } && main.getString(R.string.buy_it_again) in texts)
        // The row filter keeps only the row containing cv_dashboard_deals, so a tv_see_all in
        // another row is not tapped.
        clickOnHome(R.id.tv_see_all) { it.findViewById<View>(R.id.cv_dashboard_deals) != null }
        assertNotNull(shown<MyListContainerFragment>())
    }

    @Test
    fun withoutALastOrderTheMostPopularProductsShowInStock() {
        start()
        val list = home()
        // firstNotNullOf throws NoSuchElementException if no position is bound to a
        // PopularProductCarouselViewHolder, which fails the test.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i); settle(300)
            list.findViewHolderForAdapterPosition(i) as? PopularProductCarouselViewHolder
        }
        val first = MainData.product(ShopRoutes.popularIds().first())!!
        val cards = texts(row.itemView)
        // The carousel must show the most popular product's name, at least one text beginning with
        // "$" and the must_have_grabs title.
        assertTrue(cards.toString(), first.name in cards && cards.any { it.startsWith("$") } && main.getString(R.string.must_have_grabs) in cards)
        assertTrue(cards.toString(), main.getString(R.string.oos_out_of_stock) !in cards)
    }

    @Test
    fun aHelpCardOpensTheSisterAppOrItsStorePage() {
        start()
        pickOnHome(main.getString(R.string.dashboard_help_header_pharmacy))
        val opened: Intent = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The started intent's data must end with the pharmacy app's package name.
        assertTrue("${opened.data}", opened.data.toString().endsWith(main.getString(R.string.pharmacy_package)))
    }

    @Test
    fun theAvatarOpensTheAccountDrawer() {
        start()
        clickOnHome(R.id.iv_user_avatar)
        val drawer = main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        // The slide moves on each drawn frame; Robolectric draws none, so the frames' scroll step runs here.
        repeat(20) { drawer.computeScroll(); settle(20) }
        assertTrue(drawer.isDrawerOpen(androidx.core.view.GravityCompat.START))
    }
}
