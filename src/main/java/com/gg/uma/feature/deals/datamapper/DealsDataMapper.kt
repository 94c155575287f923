/*
 * Turns companion offers, aisle lists, promo codes and catalog responses into the UI models that
 * the deals and home screens show. Most offer mappers build a DealUiModel for each CompanionOffer
 * with the same field mapping. They sort by purchase rank, and some then reorder or split the
 * sorted list. The only shared state is the Context, which supplies preferences, strings, plurals
 * and layout ids. The methods are independent and need no call order.
 */
package com.gg.uma.feature.deals.datamapper

import android.content.Context
import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.dashboard.home.uimodel.HomeDealsCarouselUiModel
import com.gg.uma.feature.dashboard.home.uimodel.HomeExclusiveDealsUiModel
import com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.gg.uma.feature.deals.uimodel.AllCouponsHeaderTextUiModel
import com.gg.uma.feature.deals.uimodel.AllDealsUiModel
import com.gg.uma.feature.deals.uimodel.AssociateOffersCarouselUiModel
import com.gg.uma.feature.deals.uimodel.BogoCategoriesUiModel
import com.gg.uma.feature.deals.uimodel.BrowseCategoryDealsUiModel
import com.gg.uma.feature.deals.uimodel.CategoriesUiModel
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel
import com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel
import com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel
import com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.util.DateConversionUtils.convertEpochToDate
import com.gg.uma.util.UserUtils
import com.gg.uma.util.Util
import com.dornerel.mcommerce.android.adapters.TYPE_BOGO_SEE_ALL
import com.dornerel.mcommerce.android.adapters.TYPE_NO_DEALS_BOGO
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import java.util.Locale

/**
 * Holds no state beyond the Context, so one instance can serve repeated mapping calls.
 */
class DealsDataMapper(private val context: Context) {

    /**
     * Maps every offer, sorts by ascending numeric rank, then keeps only personalised deals if
     * there are any and otherwise keeps all of them. Because sortedByDescending is stable,
     * buy-again deals move to the front and keep their rank order within each group. For example,
     * ranks "3"(buy again), null, "1" become null, "1", then reorder to "3", null, "1".
     */
    fun getHomeDealsCarouselUiData(
        offers: List<CompanionOffer>
    ): BaseUiModel {
        val list = offers.map { offer ->
            DealUiModel(
                id = offer.offerId,
                name = offer.brand,
                expiry = convertEpochToDate(offer.endDate),
                imageUrl = offer.image,
                priceUnit = offer.offerPrice,
                description = offer.description,
                showBuyAgain = offer.purchaseInd == "B",
                purchaseRank = offer.purchaseRank,
                isPersonalisedDeal = offer.offerPgm == "PD",
                isClipped = offer.status?.equals("C"),
                offerTs = offer.offerTs
            )
        }.sortedBy {
            // A missing or non-numeric rank becomes -1, so such offers sort ahead of every ranked
            // offer.
            it.purchaseRank?.toIntOrNull() ?: -1
        }
        // The carousel title is the stored customer name, taken from preferences on each call.
        val userName = UMASystemPreference.getInstance(context).getString("customername")
        val dealsList = list.filter { it.isPersonalisedDeal == true }
        // The fallback branch means an offer list with no personalised deals still fills the
        // carousel rather than leaving it empty.
        return if (dealsList.isNotEmpty()) {
            val personalizedList = dealsList.sortedByDescending { it.showBuyAgain }
            HomeDealsCarouselUiModel(dealsList = personalizedList, title = userName)
        } else {
            val nonPersonalizedList = list.sortedByDescending { it.showBuyAgain }
            HomeDealsCarouselUiModel(dealsList = nonPersonalizedList, title = userName)
        }
    }

    /**
     * Every offer is forced to count as personalised, and the list is sorted by descending rank so
     * that the highest rank leads. That leading deal is pulled out as the zoomed deal and the rest
     * form the carousel. The offer list must not be empty, because removeAt(0) throws
     * IndexOutOfBoundsException on an empty list.
     */
    fun getFavouriteDealsUiData(offers: List<CompanionOffer>): FavouriteDealCarouselUiModel {
        val list = offers.map { offer ->
            DealUiModel(
                id = offer.offerId,
                name = offer.brand,
                expiry = convertEpochToDate(offer.endDate),
                imageUrl = offer.image,
                priceUnit = offer.offerPrice,
                description = offer.description,
                showBuyAgain = offer.purchaseInd == "B",
                purchaseRank = offer.purchaseRank,
                isPersonalisedDeal = true,
                isClipped = offer.status?.equals("C"),
                carouselTitle = context.getString(R.string.save_on_your_favorites),
                offerTs = offer.offerTs
            )
        }.sortedByDescending { it.purchaseRank?.toIntOrNull() ?: -1 }.toMutableList()

        // removeAt changes the mutable list, so couponsList no longer holds the zoomed deal.
        val topDealUiModel = list.removeAt(0)
        return FavouriteDealCarouselUiModel(
            couponsList = list,
            zoomedDeal = topDealUiModel
        )
    }

    /**
     * Keeps the input order with no sorting, and marks every deal as personalised under the
     * associate-offers title.
     */
    fun getAssociateOffersUiData(
        offers: List<CompanionOffer>
    ): AssociateOffersCarouselUiModel {
        val list = offers.map { offer ->
            DealUiModel(
                id = offer.offerId,
                name = offer.brand,
                expiry = convertEpochToDate(offer.endDate),
                imageUrl = offer.image,
                priceUnit = offer.offerPrice,
                description = offer.description,
                showBuyAgain = offer.purchaseInd == "B",
                purchaseRank = offer.purchaseRank,
                isPersonalisedDeal = true,
                isClipped = offer.status?.equals("C"),
                carouselTitle = context.getString(R.string.associate_offers),
                offerTs = offer.offerTs
            )
        }
        return AssociateOffersCarouselUiModel(
            couponsList =  list
        )
    }

    /**
     * Sorts the raw offers before mapping, so the rank order carries over to the
     * WeeklyCouponUiData list.
     */
    fun getWeeklyCouponCarouselUiData(
        offers: List<CompanionOffer>
    ): BaseUiModel {
        val list = offers.sortedBy {
            // Here too, unranked or non-numeric ranks (-1) come first.
            it.purchaseRank?.toIntOrNull() ?: -1
        }.map { offer ->
            WeeklyCouponUiData(
                id = offer.offerId,
                imageUrl = offer.image ?: offer.imageId ?: "",
                name = offer. brand,
                expiry = convertEpochToDate(offer.endDate),
                priceUnit = offer.offerPrice,
                description = offer.description,
                isClipped = offer.status?.equals("C"),
                offerTs = offer.offerTs,
                carouselTitle = context.getString(R.string.fresh_new_coupons)
            )
        }
        return WeeklyCouponCarouselUiModel(couponsList = list)
    }

    /**
     * Uses the dedicated exclusive-deals card layout and sorts by ascending rank, with unranked
     * offers first.
     */
    fun getExclusiveStoreDeals(offers: List<CompanionOffer>): BaseUiModel {
        val exclusiveDealsList = offers.map { offer ->
            DealUiModel(
                id = offer.offerId,
                name = offer.brand,
                expiry = convertEpochToDate(offer.endDate),
                imageUrl = offer.image,
                priceUnit = offer.offerPrice,
                description = offer.description,
                showBuyAgain = offer.purchaseInd == "B",
                purchaseRank = offer.purchaseRank,
                isPersonalisedDeal = offer.offerPgm == "PD",
                isClipped = offer.status?.equals("C"),
                carouselTitle = context.getString(R.string.exclusive_store_title),
                offerTs = offer.offerTs,
                uiType = R.layout.viewholder_exclusive_deals_item_card
            )
        }.sortedBy {
            it.purchaseRank?.toIntOrNull() ?: -1
        }

        return HomeExclusiveDealsUiModel(dealsList = exclusiveDealsList)
    }


    /**
     * Counts how many times each event name appears across all offers, leaving out the weekly ad
     * coupons event. A name that repeats within one offer's events counts once per occurrence. For
     * example, events [A, B] and [A] give A=2 and B=1, shown as "2 deals" and "1 deal".
     */
    fun getSavingsEventData(offers: List<CompanionOffer>): BaseUiModel {
        val eventMap = mutableMapOf<String, Int?>()
        val savingsList = mutableListOf<SavingsItemUiData>()
        offers.forEach { companionOffer ->
            companionOffer.events?.filterNot { it == WEEKLY_AD_COUPONS }?.forEach { key ->
                if (eventMap.containsKey(key)) {
                    // Every key was first stored as INCREMENT, so the stored value is never null
                    // and the safe call always adds one.
                    eventMap[key] = eventMap[key]?.plus(INCREMENT)
                } else {
                    eventMap[key] = INCREMENT
                }
            }
        }
        // Only a count of exactly one takes the singular string; every other count takes the
        // plural.
        eventMap.forEach { (title, value) ->
            if (value != SINGLE_EVENT_ITEM) {
                savingsList.add(SavingsItemUiData(title,"$value ${context.getString(R.string.deals)}"))
            } else {
                savingsList.add(SavingsItemUiData(title,"$value ${context.getString(R.string.deal)}"))
            }
        }
        // Titles are sorted case-insensitively under Locale.US, and only the first item after
        // sorting is highlighted. An empty result highlights nothing.
        return SavingsUiData(savingsList = savingsList.sortedBy {it.title?.lowercase(Locale.US)}.apply { firstOrNull()?.isHighlighted = true })
    }

    /**
     * A null offer list gives an empty list, and the header then shows the plural text for zero
     * coupons.
     */
    fun getAllDealsData(offers: List<CompanionOffer>?): BaseUiModel {
        val list = getDealsDataForOffer(offers, context.getString(R.string.all_deals))
        val couponCount = list.size
        return AllDealsUiModel(
            data = list,
            dealCount = AllCouponsHeaderTextUiModel(text = context.resources.getQuantityString(R.plurals.category_coupon_title, couponCount, couponCount))
        )
    }

    /**
     * Works like getAllDealsData, but the category type becomes the carousel title and the count
     * uses the category deals plural.
     */
    fun getCategoryAllDealsData(offers: List<CompanionOffer>?, type: String): BaseUiModel {
        val list = getDealsDataForOffer(offers, type)
        val couponCount = list.size
        return BrowseCategoryDealsUiModel(
            data = list,
            dealCount = context.resources.getQuantityString(R.plurals.category_deals_title, couponCount, couponCount)
        )
    }

    /**
     * Uses the aisle name as both the display name and the type, with a fixed id of -1, and sorts
     * the result by name.
     */
    fun getCategoriesData(aisleList: List<AisleUiData>): List<BaseUiModel> {
        return aisleList.map { item ->
            CategoriesUiModel(-1, categoryName = item.aisleName, categoryType =  item.aisleName, count = item.dealCount)
        }.sortedBy { it.categoryName }
    }

    fun getCategoryTitle(): String {
        return context.getString(R.string.categories_title)
    }

    /**
     * Shared by the all-deals and category mappers. It alone copies the coupon type and the raw
     * start and end dates, and it uses the all-coupons item layout. Results are sorted by
     * ascending rank with unranked offers first.
     */
    private fun getDealsDataForOffer(offers: List<CompanionOffer>?, offerType: String): List<DealUiModel> {
        val list = mutableListOf<DealUiModel>()
        offers?.forEach { offer ->
            list.add(DealUiModel(
                id = offer.offerId,
                name = offer.brand,
                expiry = convertEpochToDate(offer.endDate),
                imageUrl = offer.image,
                priceUnit = offer.offerPrice,
                description = offer.description,
                showBuyAgain = offer.purchaseInd == "B",
                purchaseRank = offer.purchaseRank,
                type = offer.couponType,
                startDate = offer.startDate,
                endDate = offer.endDate,
                isPersonalisedDeal = offer.offerPgm == "PD",
                isClipped = offer.status?.equals("C"),
                carouselTitle = offerType,
                offerTs = offer.offerTs,
                uiType = R.layout.viewholder_all_coupons_deal_item)
            )
        }
        return list.sortedBy { it.purchaseRank?.toIntOrNull() ?: -1 }
    }

    /**
     * Makes two passes so that every large card comes before every small card, and input order
     * holds within each group. A promo whose image link equals the fixed store link becomes a
     * small card without an image. Any other promo becomes a large card with its image. A null
     * list gives an empty mutable list.
     */
    fun getPromoDetailsUiModelDetails(promoCodeList: List<PromoCode>?): MutableList<BaseUiModel> {
        val list = mutableListOf<BaseUiModel>()
        promoCodeList?.filter { it.imageLink != "https://www.store.example" }?.forEach { promo ->
            list.add(
                PromoLargeCardUiModel(
                    header = Util.removeHTMLTag(promo.title),
                    subHeader = Util.removeHTMLTag(promo.subTitle),
                    coupon = promo.promoCode,
                    imageUrl = promo.imageLink,
                    promoId = promo.dealID,
                    promoCode = promo)
            )
        }
        promoCodeList?.filter { it.imageLink == "https://www.store.example" }?.forEach { promo ->
            list.add(
                PromoSmallCardUiModel(
                    header = Util.removeHTMLTag(promo.title),
                    subHeader = Util.removeHTMLTag(promo.subTitle),
                    coupon = promo.promoCode,
                    promoId = promo.dealID,
                    promoCode = promo)
            )
        }
        return list
    }

    /**
     * Sorts the categories by name and starts each one with an empty product list, so products are
     * filled in elsewhere. A null input gives an empty list.
     */
    fun getBogoDealsData(bogoCategories: List<AisleObject>?):List<BaseUiModel> {
        val bogoList : MutableList<BaseUiModel> = mutableListOf()
        bogoCategories?.sortedBy { it.name}?.forEach { item->
            bogoList.add(BogoCategoriesUiModel(id = item.id,
                                               imageId = item.imageUrl,
                                               categoryName = item.name,
                                               productItemList = emptyList(),
            ))
        }
        return bogoList
    }

    /**
     * Builds product cards for one BOGO department. The first branch runs when the product list is
     * null or non-empty and the total count is null or non-zero. A null catalog therefore yields
     * an empty list, because nothing iterates and nothing is appended. An empty product list or a
     * total count of zero yields a single no-deals card named after deptName.
     */
    fun getBogoDealsProductData(deptId: String, deptName: String, catalogList: CatalogProductResponseObject?):List<BaseUiModel> {
        val bogoProducts : MutableList<BaseUiModel> = mutableListOf()
        val list = catalogList?.products
        // This is the server-side total across pages, not the number of products in this response.
        val productCount = catalogList?.pagination?.productsCount
        if (list?.isEmpty() != true && productCount != 0) {
            catalogList?.products?.forEachIndexed { _, product ->
                product.id?.let {
                    // A product is added only if both the total count and a price are present. A
                    // null total count therefore produces no product cards at all.
                    val parseProduct = productCount?.let { count ->
                        product.priceInfo?.price?.let { price ->
                            // the price must be numeric; its parsed value is not used
                            price.toDouble()
                            // Every card carries the department's total count and not its own
                            // position.
                            ProductModel.parseProduct(product).apply { this.productCount = count }
                        }
                    }
                    parseProduct?.let { item ->
                        bogoProducts.add(item)
                    }
                }
            }
            if (catalogList != null) {
                if(productCount != null) {
                    // The see-all card is appended when the total exceeds 20, whatever the size of
                    // this page. For example, a page of 20 products with a total of 35 gets the
                    // see-all card, while a total of 20 does not.
                    if(productCount > MAX_VISIBLE_ITEMS){
                        val firstProduct = catalogList.products?.get(FIRST_ITEM) as CatalogProduct
                        // The message uses the department name from the catalog's first product,
                        // lowercased in the default locale, not the passed-in deptName.
                        val message = context.getString(R.string.bogo_more_see_all, firstProduct.departmentName().lowercase(Locale.getDefault()))
                        bogoProducts.add(ProductModel(id = deptId,
                            departmentName = firstProduct.departmentName(),
                            aisleName = message,
                            aisleId = deptId,
                            itemType = TYPE_BOGO_SEE_ALL,
                            uiType = R.layout.bogo_see_all_card
                        )
                        )
                    }
                }
            }
        }else{
            // Here the passed-in deptName names the card, because there may be no product to read
            // it from.
            val message = context.getString(R.string.bogo_zero_products)
            bogoProducts.add(ProductModel(id = deptId,
                departmentName = deptName,
                aisleName = message,
                aisleId = deptId,
                itemType = TYPE_NO_DEALS_BOGO,
                uiType = R.layout.bogo_no_deals_card
            ))
        }
        return bogoProducts
    }

    /**
     * Reuses the coupon title plural, so product counts read the same as the all-deals header.
     */
    fun getProductCount(productCount: Int): String {
        return context.resources.getQuantityString(R.plurals.category_coupon_title, productCount, productCount)
    }

    /**
     * Returns null when the user check fails, so callers must handle a missing card.
     */
    fun addDealsForYouWelcomeCard(): DealsWelcomeCardUiModel? {
        return if (UserUtils.shouldShowDealsWelcomeCard(context)) {
            DealsWelcomeCardUiModel()
        }else{
            null
        }
    }

    companion object {
        private val TAG: String = DealsDataMapper::class.java.simpleName
        private const val SINGLE_EVENT_ITEM = 1
        private const val INCREMENT = 1
        private const val DEFAULT_MISSING_KEY_VALUE = 0
        private const val WEEKLY_AD_COUPONS = "Weekly Ad Coupons"
        private const val FIRST_ITEM = 0
        /**
         * Compared against the total product count from pagination, not the number of cards built.
         */
        private const val MAX_VISIBLE_ITEMS = 20
    }
}
