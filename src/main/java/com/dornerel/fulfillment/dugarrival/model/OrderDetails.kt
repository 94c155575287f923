/*
 * Gson-mapped, Parcelable order summary with all fields nullable, defaulting to null.
 */
package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code, so each property type must be parcelable.
 */
@Parcelize
data class OrderDetails(
		@SerializedName("deliveryInfo")
			val deliveryInfo: DeliveryInfo? = null,
		@SerializedName("orderCreateDate")
			val orderCreateDate: String? = null,
		@SerializedName("orderId")
			val orderId: String? = null,
		@SerializedName("orderTotal")
			val orderTotal: OrderTotal? = null
) : Parcelable
