/*
 * Gson fills these three lists from same-named JSON keys, and a missing key leaves its list null.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class BannerDisclaimer(
    @SerializedName("banner")
    val banner: List<Map<String, String>>? = null,

    @SerializedName("disclaimer")
    val disclaimer: List<Disclaimer>? = null,

    @SerializedName("pickup")
    val pickup: List<PickUpModel>? = null
)
