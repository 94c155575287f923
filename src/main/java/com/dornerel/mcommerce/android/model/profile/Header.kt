/*
 * Carries an aggregate id, its type and a timestamp from JSON; the timestamp stays an unparsed
 * String.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("aggregateId")
    val aggregateId: String? = null,
    @SerializedName("aggregateType")
    val aggregateType: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
)
