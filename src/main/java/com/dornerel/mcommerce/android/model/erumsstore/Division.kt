/*
 * Pair of division code and name read from same-named JSON keys, each null when its key is
 * missing.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

data class Division(
    @SerializedName("divisionCode")
    val divisionCode: String? = null,
    @SerializedName("divisionName")
    val divisionName: String? = null
)
