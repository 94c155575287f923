/*
 * Holds one offer's id and type as read by Gson.
 */
package com.gg.uma.feature.scan.model

import com.google.gson.annotations.SerializedName

class Offer {
	@SerializedName("offer_id")
	var offerId: String? = null

	@SerializedName("offer_type")
	var offerType: String? = null
}
