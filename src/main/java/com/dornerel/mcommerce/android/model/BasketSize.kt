/*
 * Gson model for a basket minimum, which is null when the JSON omits it.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class BasketSize(
    @SerializedName("min")
    val min:Int? = null
)
