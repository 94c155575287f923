/*
 * Holds a parsed response whose JSON "productsinfo" array becomes the products list.
 */
package com.dornerel.mcommerce.android.model.carousel

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.searchentities.BloomreachProduct

/**
 * products stays null when the key is absent.
 */
data class AdobeRecsResponse(
    @SerializedName("productsinfo")
    val products: List<BloomreachProduct>? = null
)
