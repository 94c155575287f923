package com.gg.uma.feature.deals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.feature.DashboardTabTest
import com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData
import com.gg.uma.feature.deals.adapter.DealsViewPagerAdapter
import com.gg.uma.feature.deals.datamapper.DealsDataMapper
import com.gg.uma.feature.deals.ui.DealsFragment
import com.gg.uma.widget.ClipButton
import com.dornerel.mcommerce.android.util.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.DealsRoutes
import stubserver.MainData
import stubserver.ShopRoutes

/** The Deals tab's jobs (3 to 7) and My List as a signed-in customer meets them from the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class DealsJobsTest : DashboardTabTest() {

    private fun openPage(position: Int) {
        openTab(dealsTab)
        shown<DealsFragment>()!!.setSelectedTab(position)
        settle()
    }

    @Test
    fun forYouShowsThePersonalDealsAndAllDealsEveryOffer() {
        openTab(dealsTab)
        assertShows(MainData.offers.first { it.program == "PD" }.description)
        click(main.getString(R.string.all_deals))
        MainData.offers.forEach { assertShows(it.description) }
    }

    @Test
    fun theRefineSheetsDealTypeFiltersAllDeals() {
        openPage(DealsViewPagerAdapter.ALL_DEALS)
        clickId(R.id.tv_category_refine)
        click(main.getString(R.string.label_personalized_offers))
        click(main.getString(R.string.refine_coupon_show_result).substringBefore(" "))
        val (personal, others) = MainData.offers.partition { it.program == "PD" }
        personal.forEach { assertShows(it.description) }
        others.forEach { o -> assertTrue(texts().toString(), texts().none { it.contains(o.description) }) }
    }

    /** A card's clip button offers the clip for its offer until touched, then shows it clipped; the clip stays on the account. */
    @Test
    fun clippingACouponKeepsItOnTheAccount() {
        openPage(DealsViewPagerAdapter.ALL_DEALS)
        val offer = MainData.offers.first { it.offerId == "9003" }
        val button = clipButtonOf(offer.description)
        assertEquals(main.getString(R.string.clip_coupon_for_s, offer.brand), button.contentDescription)
        assertFalse(button.isClipped())
        button.performClick()
        settle()
        assertTrue(customer.clipped.containsKey("9003"))
        assertTrue("9003" in customer.onList)
        assertTrue(clipButtonOf(offer.description).isClipped())
        assertEquals(main.getString(R.string.view_products), clipButtonOf(offer.description).contentDescription)
    }

    /** An offer clipped on its details (its card opens them) shows clipped on its card. */
    @Test
    fun anOfferClippedInItsDetailsShowsClippedInAllDeals() {
        openPage(DealsViewPagerAdapter.ALL_DEALS)
        val roast = MainData.offers.first { it.offerId == "9004" }
        click(roast.brand)
        val details = main.supportFragmentManager.findFragmentByTag("offerdetail") ?: throw AssertionError("no details in ${texts()}")
        click(main.getString(R.string.clip), details.view)
        assertTrue(customer.clipped.containsKey("9004"))
        main.onBackPressed()
        settle()
        assertTrue(clipButtonOf(roast.description).isClipped())
    }

    /** A code's button copies it, and the dashboard's message (a snack bar, gone after a few seconds) is read with the code. */
    @Test
    fun thePromoCodesPageListsTheCodes() {
        val bar = openTab(dealsTab).requireView().findViewById<android.view.ViewGroup>(R.id.dashboard_snackbar_coordinator)
        click(main.getString(R.string.deals_tab_promo))
        DealsRoutes.promos.forEach { assertShows(it.title); assertShows(it.code) }
        DealsRoutes.promos.forEach { promo ->
            click(screen(), promo.code, 0L) { it == promo.code }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
            assertEquals(listOf("${promo.code} code copied to the clipboard" to "code copied to the clipboard"),
                (0 until bar.childCount).map { bar.getChildAt(it) }.filter { it.isShown }.map { it.contentDescription.toString() to texts(it).joinToString() })
        }
    }

    @Test
    fun theBogoPageOpensADepartmentOnItsBogoProducts() {
        openTab(dealsTab)
        click(main.getString(R.string.deals_tab_bogo))
        val bagels = MainData.product("960100011")!!
        click(MainData.aisle(bagels.departmentId)!!.name)
        assertShows(bagels.name)
    }

    /** A clip button that a refine hands on to another offer's card clips that offer once. */
    @Test
    fun aClipButtonReusedByAnotherCardClipsItsOfferOnce() {
        openPage(DealsViewPagerAdapter.ALL_DEALS)
        val button = clipButtonOf(MainData.offers.first { it.offerId == "9003" }.description)
        button.performClick()
        settle()
        // Personalized offers, then all deals again: the list's views come back on other cards.
        for (type in listOf(R.string.label_personalized_offers, R.string.all_deals)) {
            clickId(R.id.tv_category_refine)
            click(main.getString(type))
            click(main.getString(R.string.refine_coupon_show_result).substringBefore(" "))
        }
        val offer = MainData.offers.first { it.offerId != "9003" && clipButtonOf(it.description) === button }
        assertFalse(button.isClipped())
        button.performClick()
        settle()
        assertEquals(1, server.requests.count { it.path.endsWith("/clip/items") && offer.offerId in it.body })
    }

    /** For You's savings card lists the events A to Z and highlights the first one it lists. */
    @Test
    fun theSavingsCardHighlightsTheFirstEventItLists() {
        val offers = listOf("Spring", "Autumn").map { CompanionOffer(offerPrice = "\$1.00 OFF", offerId = it, events = listOf(it)) }
        val savings = DealsDataMapper(RuntimeEnvironment.getApplication()).getSavingsEventData(offers) as SavingsUiData
        assertEquals(listOf("Autumn" to true, "Spring" to false), savings.savingsList.map { it.title to it.isHighlighted })
    }

    @Test
    fun myListShowsTheClippedDealsByCategoryAndTheCountsOfItsShopCard() {
        ShopRoutes.orders["70001"] = ShopRoutes.Order("70001", "1001", MainData.DELIVERY, null,
            MainData.products.take(2).map { ShopRoutes.CartItem(it.id, 1, null, null) }, "2026-12-01T10:00:00", customerId)
        val buyItAgain = Features.BUY_IT_AGAIN
        Features.BUY_IT_AGAIN = true
        try {
            // The shopper clips a coupon in All deals; My List lists it under its category.
            openPage(DealsViewPagerAdapter.ALL_DEALS)
            clipButtonOf(MainData.offers.first { it.offerId == "9003" }.description).performClick()
            settle()
            // My List asks for the lists of the store the deals were fetched for.
            val end = System.currentTimeMillis() + 30_000
            while (UMASystemPreference.getInstance(main).getString("selectedStoreId") == null && System.currentTimeMillis() < end) settle(200)
            clickId(myListTab)
            // The purchase history in My List's container loads behind its progress dialog.
            while (root() != main.window.decorView && System.currentTimeMillis() < end) settle(200)
            click(main.getString(R.string.tab_my_lists))
            val shown = listOf(main.resources.getQuantityString(R.plurals.mylist_items_text, 1, 1),
                main.resources.getQuantityString(R.plurals.shop_card_description, 2, 2))
            val loaded = System.currentTimeMillis() + 30_000
            while (!shown.all { t -> texts().any { it.contains(t) } } && System.currentTimeMillis() < loaded) settle(200)
            shown.forEach { assertShows(it) }
            assertShows(MainData.aisle("1_3")!!.name)
            val list = root().findViewById<RecyclerView>(R.id.rv_my_list_all)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            settle()
            assertShows(MainData.offers.first { it.offerId == "9003" }.description)
        } finally {
            Features.BUY_IT_AGAIN = buyItAgain
        }
    }

    @Test
    fun theWeeklyAdOpensInTheWebView() {
        openTab(dealsTab)
        click(main.getString(R.string.label_welcome_action_view))
        val web = shown<com.gg.uma.common.UMAWebviewFragment>()!!
        val url = shadowOf(findWebView(web.requireView())).lastLoadedUrl
        assertTrue(url, url!!.endsWith("/weeklyad?storeId=1001"))

        // a link tapped in the page opens in the web view, not in another app
        val page = findWebView(web.requireView())
        val link = "https://shop.example/weeklyad/page2"
        com.dornerel.mcommerce.android.ui.followLink(page, android.net.Uri.parse(link))
        assertEquals(link, shadowOf(page).lastLoadedUrl)
    }

    private fun findWebView(v: View): android.webkit.WebView =
        if (v is android.webkit.WebView) v else (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { findWebView(v.getChildAt(it)) }.getOrNull() }

    /** The clip button on the card that shows [text]. */
    private fun clipButtonOf(text: String): ClipButton {
        val list = root().findViewById<RecyclerView>(R.id.allDealsRecyclerView) ?: throw AssertionError("no list in ${texts()}")
        for (i in 0 until list.childCount) {
            val card = list.getChildAt(i)
            val found = ArrayList<View>()
            card.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            if (found.isNotEmpty()) return card.findViewById(R.id.btnClipDeal)
        }
        throw AssertionError("no card shows $text in ${texts()}")
    }
}
