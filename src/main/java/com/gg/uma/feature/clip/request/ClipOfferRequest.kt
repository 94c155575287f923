/*
 * Wraps a list of item requests; the list itself may be null.
 */
package com.gg.uma.feature.clip.request

data class ClipOfferRequest(
    val items: List<ClipItemRequest>? = null
)
