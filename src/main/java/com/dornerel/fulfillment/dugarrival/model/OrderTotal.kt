/*
 * Parcelable order amount kept as a nullable string, mapped by Gson from amount.
 */
package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderTotal(
		@SerializedName("amount")
			val amount: String? = null
) : Parcelable
