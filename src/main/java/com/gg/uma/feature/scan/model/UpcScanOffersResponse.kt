/*
 * Gson model of the UPC scan reply that maps snake_case JSON keys to properties. Each field stays
 * null when its key is absent.
 */
package com.gg.uma.feature.scan.model

import com.google.gson.annotations.SerializedName

class UpcScanOffersResponse {
	@SerializedName("ack")
	var ack: String? = null

	@SerializedName("j4u_cat")
	var j4uCat: String? = null

	@SerializedName("upc_dsc")
	var upcDsc: String? = null

	@SerializedName("upc_id")
	var upcId: String? = null

	@SerializedName("cat_id")
	var catId: String? = null

	@SerializedName("offers")
	var offers: List<Offer>? = null

	@SerializedName("cs_offers")
	var csOffers: List<Offer>? = null

	/**
	 * Returns null when offers is absent and ignores csOffers.
	 */
	fun getOfferIds(): List<String?>? {
		return offers?.map { it.offerId }
	}
}
