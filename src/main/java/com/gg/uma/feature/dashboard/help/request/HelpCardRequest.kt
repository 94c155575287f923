/*
 * Holds the zip code and store id sent with a help card request.
 */
package com.gg.uma.feature.dashboard.help.request

data class HelpCardRequest(
    val zipCode: String,
    val storeId: String
)
