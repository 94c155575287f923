/*
 * Wraps an optional CancelSubscriptionData read from the JSON key "Data", and the class is
 * Java-Serializable.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancelSubscriptionResponse(
	@SerializedName("Data")
	val cancelSubscriptionData: CancelSubscriptionData? = null
) : Serializable
