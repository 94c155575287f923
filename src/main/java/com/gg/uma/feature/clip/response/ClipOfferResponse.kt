/*
 * Wraps the per-item clip results in a list that defaults to null.
 */
package com.gg.uma.feature.clip.response

data class ClipOfferResponse(
    val items: List<ClipItemResponse>? = null
)
