/*
 * Parcelable header with aggregateId, aggregateType and timestamp, each an optional string that
 * Gson maps from the same-named JSON keys.
 */
package com.gg.uma.api.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Header(

	@field:SerializedName("aggregateId")
	val aggregateId: String? = null,

	@field:SerializedName("aggregateType")
	val aggregateType: String? = null,

	@field:SerializedName("timestamp")
	val timestamp: String? = null

): Parcelable
