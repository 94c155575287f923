package com.dornerel.mcommerce.android.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.OffersDBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.MainData

/** Jobs 25-28: the deals landing's promo codes and their products, Just for U offers and clipping, club-card specials. */
class OfferJobsTest : AcctJobs() {
    private fun view(id: Int): View = shown()!!.requireView().findViewById(id)

    private fun rows(id: Int): List<String> {
        val list = view(id) as RecyclerView
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    private fun openDeals() {
        main.launchSpecialFragment()
        settle()
        assertTrue(shown() is DealsFragment)
    }

    /** Jobs 25 and 27: the promo-code deals list the current promotions; one opens with its products. */
    @Test
    fun promoCodeDealsListTheirProducts() {
        openDeals()
        view(R.id.promoCodeDealsContainer).performClick()
        settle()
        assertTrue(shown() is PromoCodeFragmentMVVM)
        val promo = MainData.promotions.first()
        assertTrue(rows(R.id.recyclerView).toString(), rows(R.id.recyclerView).contains(promo.text))
        click(promo.text)
        assertTrue(shown() is PromoCodeDetailsFragment)
        val names = promo.productIds.map { MainData.product(it)!!.name }
        assertTrue(texts().toString(), texts().containsAll(names))
    }

    /** Job 26: the signed-in shopper's offers are synced; an offer opened from the host is clipped and shows clipped. */
    @Test
    fun anOfferIsClippedFromItsDetails() {
        val offer = OffersDBManager().getOfferDetailsById("9001")!!
        main.launchOfferDetailsScreen(offer)
        settle()
        val details = main.supportFragmentManager.findFragmentByTag("offerdetail") as OfferDetailsFragment
        assertEquals(MainData.offers.first().description, details.requireView().findViewById<android.widget.TextView>(R.id.offerDescriptionTextView).text.toString())
        details.requireView().findViewById<View>(R.id.buttonClip).performClick()
        settle()
        assertTrue("9001" in customer().clippedOffers)
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.clippedCouponLayout).visibility)
    }

    /** Job 28: club-card specials list the departments with reduced prices, and a department its products. */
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
