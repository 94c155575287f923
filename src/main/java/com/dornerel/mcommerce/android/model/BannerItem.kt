/*
 * Gson fills each nullable string from its same-named JSON key, and a missing key yields null;
 * prices, discount and savings are held as text, not numbers.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("dealstitle")
    val dealstitle: String? = null,

    @SerializedName("producttitle")
    val producttitle: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("discount")
    val discount: String? = null,

    @SerializedName("savings")
    val savings: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("prices")
    val prices: String? = null
)
