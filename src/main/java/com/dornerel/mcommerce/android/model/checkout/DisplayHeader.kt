/*
 * Serializable pair of nullable display strings, month-and-day and day-of-week, which Gson maps by
 * the annotated keys.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DisplayHeader(
    @SerializedName("monthAndDay")
    val monthAndDay: String? = null,
    @SerializedName("dayOfWeek")
    val dayOfWeek: String? = null
) : Serializable
