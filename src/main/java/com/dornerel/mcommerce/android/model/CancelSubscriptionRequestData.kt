/*
 * Carries a gid, an integer reason code and optional user comments, each serialized under the same
 * JSON key name.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class CancelSubscriptionRequestData(
	@SerializedName("gid")
	var gid: String,
	@SerializedName("reasonCode")
	var reasonCode: Int,
	@SerializedName("userComments")
	var userComments: String? = ""
)
