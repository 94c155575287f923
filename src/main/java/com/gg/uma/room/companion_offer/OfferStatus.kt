/*
 * Pairs each offer state with the short code sent to the API.
 */
package com.gg.uma.room.companion_offer

enum class OfferStatus(val apiValue: String) {
    UNCLIPPED("U"),
    CLIPPED("C")
}
