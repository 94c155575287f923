/*
 * One reason entry, read from the JSON keys adminOnly, ID and Reason.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep the defaults false, 0 and null.
 */
data class ReasonItem (@SerializedName("adminOnly") val adminOnly: Boolean = false,
                       @SerializedName("ID")val id: Int=0,
                       @SerializedName("Reason")val reason: String? = null)
