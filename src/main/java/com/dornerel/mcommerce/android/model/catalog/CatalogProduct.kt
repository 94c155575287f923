package com.dornerel.mcommerce.android.model.catalog

import com.dornerel.mcommerce.android.model.BaseProduct
import com.dornerel.mcommerce.android.model.ChannelEligibility
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Settings

data class CatalogProduct(
        val bpnId: String?= null,
        val enrichmentDesc: String?= null,
        val primaryUpc: String?= null,
        val unitOfMeasure: String?= null,
        val storeId: String?= null,
        val aisle: Aisle?= null,
        val zonecode: String?= null,
        val shelf: Aisle?= null,
        val offerType: String?= null,
        val priceInfo: PriceInfo?= null,
        val displayType: String?= null,
        val displayEstimateText: String?= null,
        val displayUnitQuantityText: String?= null,
        val unitQuantity: String?= null,
        val imageUrl: String?= null,
        val organization: Organization?= null,
        val name: String?= null,
        val details: List<Detail>?= null,
        val id: String?= null,
        val prop65: Prop65?= null,
        val restrictedValue:Int? = null,
        val department: Aisle? = null,
        val nutritionFacts: List<List<NutritionFact>>? = null,
        val salesRank: String? = null,
        val dimension: Dimension? = null,
        val promotion: Promotion? = null,
        val inventoryAvailable: Int? = null,
        val channelEligibility: ChannelEligibility?= null
): BaseProduct {

	override fun id(): String {
		// id() is backed by bpnId, not by the id property; a null bpnId gives an empty string.
		return bpnId?:""
	}

	override fun aisleId(): String {
		return aisle?.id?:""
	}

	override fun aisleName(): String {
		return aisle?.name?:""
	}

	override fun shelfName(): String {
		return shelf?.name?:""
	}

	override fun name(): String {
		return name?:""
	}

	override fun price(): Double {
		// A price text such as "3.49" yields 3.49, while "abc" or a null priceInfo yields 0.0.
		return (priceInfo?.price)?.toDoubleOrNull()?:0.00
	}

	override fun unitPrice(): Double {
		return (priceInfo?.pricePer)?.toDoubleOrNull()?:0.00
	}

	override fun unitQuantity(): String {
		return unitQuantity?:""
	}

	override fun sellByWeight(): String {
		return priceInfo?.sellByWeight?:""
	}

	override fun displayType(): String {
		// A missing display type falls back to the text "0" rather than to an empty string.
		return displayType?:"0"
	}

	override fun restricted(): Boolean {
		// Only a positive restrictedValue counts as restricted; null, zero and negative values
		// give false.
		return (restrictedValue?: 0) > 0
	}

	override fun averageWeight(): String {
		return priceInfo?.averageWeight?:""
	}

	override fun departmentName(): String {
		return department?.name?:""
	}

	override fun upc(): String {
		return primaryUpc?:""
	}

	override fun originalPrice(): Double {
		return (priceInfo?.basePrice)?.toDoubleOrNull()?: 0.000
	}

	override fun promoType(): String {
		return promotion?.promoType?:""
	}

	override fun displayEstimateText(): String? {
		return displayEstimateText
	}

	override fun displayUnitQuantityText(): String? {
		return displayUnitQuantityText
	}

	override fun showApprox(): Boolean {
		// True only when estimate text is present and non-empty.
		return if (displayEstimateText.isNullOrEmpty()) false else true
	}

	override fun salesRank(): Int {
		// For example "12" gives 12, but "12.5" fails toIntOrNull and gives 0.
		return (salesRank)?.toIntOrNull()?:0
	}

	override fun promoEndDate(): String {
		var formattedEndDate = ""
		promotion?.promoEndDate?.let {
			// Skips empty text and the literal string "null"; if the formatter returns null, the
			// result stays empty.
			if (!it.isNullOrEmpty() && it != "null") {
				formattedEndDate = ProductParser.getmonthDateYearFormat(it) ?: ""
			}
		}
		return formattedEndDate
	}

	override fun comment(): String {
		return ""
	}

	override fun substitutionValue(): String {
		return ""
	}

	override fun isItemOutOfStock(): Boolean {
		var isProductAvailable: Boolean
		val settings = Settings.GetSingltone()
		// Preferences are rebuilt from the Settings singleton's app context on every call.
		val deliveryTypePreferences =  DeliveryTypePreferences(settings.appContext)
		isProductAvailable = (inventoryAvailable != null && inventoryAvailable != 0)
		// Any nonzero inventory counts as available, negatives included, and the in-store
		// preference overrides inventory entirely; for example, inventory 0 with the in-store
		// preference set is not out of stock.
		isProductAvailable = isProductAvailable ||
				(deliveryTypePreferences.isInStorePreference())
		return !isProductAvailable
	}
}
