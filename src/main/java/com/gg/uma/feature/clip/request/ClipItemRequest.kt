/*
 * Describes one item to clip; all three fields default to null.
 */
package com.gg.uma.feature.clip.request

data class ClipItemRequest(
    val clipType: String? = null,
    val itemId: String? = null,
    val itemType: String? = null
)
