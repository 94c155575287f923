package com.dornerel.mcommerce.android.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.OffersDBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.MainData

/** The deals landing's promo codes and a promo's details, Just for U offers and clipping, club-card specials. */
class OfferJobsTest : MainJobs() {
    private fun view(id: Int): View = shown()!!.requireView().findViewById(id)

    private fun rows(id: Int): List<String> {
        val list = view(id) as RecyclerView
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /** launchSpecialFragment replaces the screen in the main container: one is opened from the drawer first. */
    private fun openDeals() {
        drawer("My Account")
        main.launchSpecialFragment()
        settle()
        assertTrue(shown() is DealsFragment)
    }

    /** Promo codes: the deals landing's promo codes list the current promo-code deals. */
    @Test
    fun promoCodeDealsAreListed() {
        openDeals()
        view(R.id.promoCodeDealsContainer).performClick()
        settle()
        assertTrue(shown() is PromoCodeFragmentMVVM)
        val titles = stubserver.DealsRoutes.promos.map { it.title }
        assertTrue(rows(R.id.recyclerView).toString(), rows(R.id.recyclerView).containsAll(titles))
    }

    /** Promo-code details: a promo code's details show the promo and the products on its virtual shelf, not others. */
    @Test
    fun aPromoCodesDetailsShowItsShelf() {
        openDeals()
        view(R.id.promoCodeDealsContainer).performClick()
        settle()
        val promo = stubserver.DealsRoutes.promos.first()
        click(promo.title, view(R.id.recyclerView))
        val details = shown() as PromoCodeDetailsFragment
        val shown = texts(details.view)
        assertTrue(shown.toString(), promo.title in shown && main.getString(R.string.promo_code, promo.code) in shown)
        assertTrue(shown.toString(), MainData.productsOn(promo.shelf).first().name in shown)
        assertTrue(shown.toString(), MainData.products.filter { it.departmentId != promo.shelf }.none { it.name in shown })
    }

    /** Offers and clipping: the signed-in shopper's offers are synced; an offer opened from the host is clipped by its Clip button and shows clipped; another's details still offer Clip. */
    @Test
    fun anOfferIsClippedFromItsDetails() {
        val offer = OffersDBManager().getOfferDetailsById("9001")!!
        main.launchOfferDetailsScreen(offer)
        settle()
        val details = main.supportFragmentManager.findFragmentByTag("offerdetail") as OfferDetailsFragment
        assertEquals(MainData.offers.first().description, details.requireView().findViewById<android.widget.TextView>(R.id.offerDescriptionTextView).text.toString())
        assertTrue(texts(details.view).toString(), main.getString(R.string.clipped) !in texts(details.view))
        click(main.getString(R.string.clip), details.view)
        assertTrue("9001" in customer().clippedOffers)
        assertTrue(texts(details.view).toString(), main.getString(R.string.clipped) in texts(details.view))
        assertTrue(!details.requireView().findViewById<View>(R.id.buttonClip).isShown)
        main.onBackPressed()
        settle()
        main.launchOfferDetailsScreen(OffersDBManager().getOfferDetailsById("9002")!!)
        settle()
        val other = main.supportFragmentManager.findFragmentByTag("offerdetail") as OfferDetailsFragment
        assertTrue("another offer's details take only their own clip", other.requireView().findViewById<View>(R.id.buttonClip).isShown)
    }

    /** Club-card specials: they list the departments with reduced prices, and a department its products. */
    @Test
    fun clubCardSpecialsListReducedProducts() {
        openDeals()
        view(R.id.clubCardSpecialsContainer).performClick()
        settle()
        assertTrue(shown() is ClubCardSpecialsAislesFragment)
        click("Fruits & Vegetables")
        val detail = main.supportFragmentManager.findFragmentByTag("clubcarddetails") as ClubCardSpecialsDetailFragment
        assertTrue(texts(detail.view).toString(), texts(detail.view).contains("Gala Apples"))
        assertTrue(!texts(detail.view).contains("Bananas"))
    }
}
