/*
 * Holds one offer as read from JSON, with each property bound to its JSON key through Gson's
 * SerializedName so the Kotlin names can change without breaking parsing. J4UOffersResponse
 * collects these models into its cc and pd lists. Every property is nullable, so callers must
 * handle any field that is absent from the payload.
 */
package com.dornerel.mcommerce.android.model

import com.gg.uma.api.model.companion_offer.OfferHierarchies
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only hierarchies lacks a default, so Kotlin callers must always pass it, while every other
 * argument may be left out. Dates, timestamps and offerPrice stay as raw strings for callers to
 * parse; only the quantities, price and deleted are typed.
 */
data class J4UOfferModel(
        @SerializedName("offerId") val offerId: String? = null,
        @SerializedName("priceType") val priceType: String? = null,
        @SerializedName("offerPrice")val offerPrice:String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("startDate") val startDate: String? = null,
        @SerializedName("endDate") val endDate: String? = null,
        @SerializedName("offerTs") val offerTs: String? = null,
        @SerializedName("usageType") val usageType: String? = null,
        @SerializedName("offerPgm") val offerPgm: String? = null,
        @SerializedName("offerSubPgm") val offerSubPgm: String? = null,
        @SerializedName("purchaseInd") val purchaseInd: String? = null,
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("category") val category:String? = null,
        @SerializedName("minPurchaseQty") val minPurchaseQty: Int? = null,
        @SerializedName("maxPurchaseQty") val maxPurchaseQty: Int? = null,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("imageId") val imageId: String? = null,
        @SerializedName("upcs") val upcs: ArrayList<String>? = null,
        @SerializedName("vndrBannerCd") val vndrBannerCd:String? = null,
        @SerializedName("purchaseRank") val purchaseRank: String? = null,
        @SerializedName("deleted") val deleted: Boolean? = null,
        @SerializedName("hierarchies") val hierarchies: OfferHierarchies?
)
