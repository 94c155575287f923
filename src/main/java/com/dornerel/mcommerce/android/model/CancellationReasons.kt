/*
 * Holds an ack code, 0 by default, and an optional ReasonItem list read from "Data".
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class CancellationReasons(
	@SerializedName("ack")
	val ack: Int? = 0,
	@SerializedName("Data")
	val `data`: List<ReasonItem>? = null
)
