package com.gg.uma.feature.clip

import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.room.companion_offer.CompanionOffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a clip asks for: an unclipped offer goes to the account and the list, a clipped one only to the list. */
class ClipRulesTest {
    private fun offer(status: String?) = CompanionOffer(offerPrice = "\$1.00 OFF", offerId = "9003", offerPgm = "SC", status = status)

    private fun clips(status: String) = ClipOfferDataMapper().mapToClipOfferRequest(offer(status)).items!!.map { it.clipType to it.itemId }

    @Test
    fun anUnclippedOfferIsClippedToTheAccountAndTheList() = assertEquals(listOf("C" to "9003", "L" to "9003"), clips("U"))

    @Test
    fun aClippedOfferOnlyGoesOnTheList() = assertEquals(listOf("L" to "9003"), clips("C"))

    @Test(expected = IllegalStateException::class)
    fun anOfferOfNoKnownStatusIsRefused() {
        clips("X")
    }
}
