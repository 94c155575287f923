package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import org.robolectric.RuntimeEnvironment
import com.dornerel.mcommerce.android.model.AppliedOffer
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's offers come from the offers table through their UPC links, applied as the cart last said. */
@RunWith(RobolectricTestRunner::class)
class OffersDBManagerTest {

    private val repository = OfferRepository()

    @Before
    fun setUp() {
        Settings.CreateSettings(RuntimeEnvironment.getApplication())
        // Two synced offers on one UPC, the second a BOGO offer (buy 2), as the offer sync stores them.
        OffersDBManager().addOffers(arrayListOf(offer("o1", 0), offer("o2", 2)))
        OffersUpcDBManager().addOffers(arrayListOf(link("o1"), link("o2")))
    }

    private fun offer(id: String, bogoMin: Int) = ContentValues().apply {
        put(EcommDBConstants.COLUMN_NAME_OFFER_ID, id)
        put(EcommDBConstants.COLUMN_NAME_OFFER_STATUS, "U")
        put(EcommDBConstants.COLUMN_NAME_OFFER_BOGO_MIN, bogoMin)
    }

    private fun link(id: String) = ContentValues().apply {
        put(EcommDBConstants.COLUMN_NAME_OFFER_ID, id)
        put(EcommDBConstants.COLUMN_NAME_OFFER_UPC, "0001")
    }

    @Test
    fun cartOffersAreAppliedUntilTheCartNoLongerHoldsThem() {
        repository.addOrUpdateCartOffers(listOf(AppliedOffer().apply { offerId = "o1"; upc = "0001" }))

        val offers = repository.getOffersByUpc("0001", true).associateBy { it.id }
        assertEquals(setOf("o1", "o2"), offers.keys)
        assertTrue(offers.getValue("o1").isApplied)
        assertTrue(offers.getValue("o1").isClipped)
        assertFalse(offers.getValue("o2").isApplied)

        // The next cart holds only o2's offer: o1 is applied no more.
        repository.revertStatusOfAppliedOffersInUpc(listOf("o2"))
        assertFalse(repository.getOffersByUpc("0001", true).single { it.id == "o1" }.isApplied)
    }

    @Test
    fun aBatchWithARowTheTableRefusesStoresNoneOfIt() {
        val history = PurchaseHistoryDbManager()
        // product_id is NOT NULL: the second product is refused, and the first is not kept alone.
        history.addProducts(arrayListOf(ContentValues().apply { put(EcommDBConstants.COLUMN_NAME_PRODUCT_ID, "960100005") },
            ContentValues().apply { put(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME, "No id") }))
        history.fetchData(EcommDBConstants.TABLE_NAME_PURCHASE_HISTORY, null, null, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }

    @Test
    fun bogoOffersAreListedOnlyForProductsWithBogo() {
        assertEquals(listOf("o1"), repository.getOffersByUpc("0001", false).map { it.id })
        assertEquals(emptyList<String>(), repository.getOffersByUpc(null, true).map { it.id })
    }
}
