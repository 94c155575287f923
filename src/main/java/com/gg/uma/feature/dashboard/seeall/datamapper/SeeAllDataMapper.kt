/*
 * Turns a list of companion offers into the bottom sheet model for a "see all" screen. The module
 * key decides which offers are kept, and it also picks the header text and the plural count label.
 * convertToDealsUiData is the entry point. It either counts offers per event through
 * getSavingsEventData, or maps offers to deal rows through asDealUiModel, which orders them by
 * purchase rank. The Rise.Shine.Save branch adds a second pass, getHomeDealsData, that may narrow
 * the list to personalised deals. All text comes from the Context given to the constructor.
 */
package com.gg.uma.feature.dashboard.seeall.datamapper

import android.content.Context
import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.util.DateConversionUtils
import com.dornerel.mcommerce.android.R
import java.util.Locale

class SeeAllDataMapper(private val context: Context) {


    companion object{

        /**
         * This event name is left out of the savings event counts, and it is the filter used by
         * the WEEKLY_COUPON branch.
         */
        private const val WEEKLY_AD_COUPONS = "Weekly Ad Coupons"

        private val TAG = SeeAllDataMapper::class.java.simpleName
    }

    /**
     * Every branch returns a model even though the return type is nullable. Each branch passes
     * true and a count label built from the size of its final list. Any key not matched here goes
     * to else, where the key itself is treated as an event name.
     */
    fun convertToDealsUiData(module: String, offers : List<CompanionOffer>): BottomSheetUiModel? {
        when (module) {
            "SAVINGS_EVENT" -> {
                // In this branch the count label counts distinct events, not offers.
                val savingsData = getSavingsEventData(offers)
                return BottomSheetUiModel(
                    context.getString(R.string.savings_header_text),
                    true,
                    context.resources.getQuantityString(
                        R.plurals.event_count, savingsData.size,
                        savingsData.size
                    ),
                    savingsData
                )
            }

            "Rise.Shine.Save" -> {
                val deals = asDealUiModel(offers)
                // The count below uses the list after getHomeDealsData, so it may cover only the
                // personalised deals.
                val homeDealsData = getHomeDealsData(deals)
                return BottomSheetUiModel(
                    context.getString(R.string.salutation_header_text),
                    true,
                    context.resources.getQuantityString(
                        R.plurals.category_deals_title,
                        homeDealsData.size,
                        homeDealsData.size
                    ),
                    homeDealsData
                )
            }

            "EXCLUSIVE_DEALS" -> {
                val exclusiveDeals =
                    asDealUiModel(
                        offers.filter {
                            // The safe call with == true drops offers whose events are null
                            // instead of failing on them.
                            it.events?.contains("Exclusive Brands") == true
                        })
                return BottomSheetUiModel(
                    context.getString(R.string.exclusive_store_title),
                    true,
                    context.resources.getQuantityString(
                        R.plurals.category_deals_title,exclusiveDeals.size,
                        exclusiveDeals.size),
                    exclusiveDeals
                )
            }

            "PERSONALIZED_DEALS" -> {
                val personalizedDeals =
                    asDealUiModel(
                        offers.filter { it.offerPgm == "PD" }, true
                    )
                return BottomSheetUiModel(
                    context.getString(R.string.save_on_your_favorites),
                    true,
                    context.resources.getQuantityString(
                        R.plurals.category_deals_title, personalizedDeals.size,
                        personalizedDeals.size
                    ),
                    personalizedDeals
                )
            }

            "ASSOCIATE_OFFERS" -> {
                val associateOfferList =
                    asDealUiModel(
                        offers.filter {
                            it.events?.contains("Associate Offers") == true
                        },
                        true
                    )
                return BottomSheetUiModel(
                    context.getString(R.string.associate_offers),
                    true,
                    context.resources.getQuantityString(
                        R.plurals.category_deals_title,
                        associateOfferList.size,
                        associateOfferList.size
                    ),
                    associateOfferList
                )
            }

            "WEEKLY_COUPON" -> {
                val weeklyAdCoupons =
                    asDealUiModel(
                        offers.filter {
                            it.events?.contains(
                                WEEKLY_AD_COUPONS
                            ) == true
                        })
                return BottomSheetUiModel(
                    context.getString(R.string.fresh_new_coupons),
                    true,
                    context.resources.getQuantityString(
                        R.plurals.category_deals_title, weeklyAdCoupons.size,
                        weeklyAdCoupons.size
                    ),
                    weeklyAdCoupons
                )
            }

            else -> {
                // In this fallback the key must match an event entry exactly. The title only
                // capitalises the first character, so "holiday" becomes "Holiday".
                val eventDeals =
                    asDealUiModel(
                        offers.filter { it.events?.contains(module) == true })
                return BottomSheetUiModel(
                    module.replaceFirstChar { it.uppercase() },
                    true,
                    context.resources.getQuantityString(
                        R.plurals.category_deals_title,
                        eventDeals.size,
                        eventDeals.size
                    ),
                    eventDeals
                )
            }
        }
    }

    /**
     * If at least one deal is personalised, only those deals are kept; otherwise all deals stay.
     * Sorting descending on a Boolean puts buy-again deals (true) first. The sort is stable, so
     * the purchase-rank order from asDealUiModel still holds inside each group.
     */
    private fun getHomeDealsData(deals: List<DealUiModel>): List<DealUiModel> {
        val personalizedDeals = deals.filter { it.isPersonalisedDeal }
        return if (personalizedDeals.isEmpty()) {
            deals.sortedByDescending { it.showBuyAgain }
        } else {
            personalizedDeals.sortedByDescending { it.showBuyAgain }
        }
    }

    /**
     * A null or non-numeric rank becomes -1. It therefore sorts before every non-negative rank
     * when ascending and after them when descending. For example, "3", null, "x", "1" sorted
     * ascending gives null, "x", "1", "3".
     */
    private fun companionPurchaseRank(offer: CompanionOffer) = offer.purchaseRank?.toIntOrNull() ?: -1

    /**
     * Offers are sorted first and then mapped. Both sorts are stable, so offers with equal ranks
     * keep their input order.
     */
    fun asDealUiModel(offers: List<CompanionOffer>, sortByDescending: Boolean = false): List<DealUiModel> =
        (if (sortByDescending) offers.sortedByDescending { companionPurchaseRank(it) } else offers.sortedBy { companionPurchaseRank(it) })
            .map {
                // showBuyAgain is true only when purchaseInd is "B". isClipped is null when status
                // is null, and true only for "C".
                DealUiModel(
                    id = it.offerId,
                    name = it.brand,
                    expiry = DateConversionUtils.convertEpochToDate(it.endDate),
                    imageUrl = it.image,
                    priceUnit = it.offerPrice,
                    description = it.description,
                    purchaseRank = it.purchaseRank,
                    showBuyAgain = it.purchaseInd == "B",
                    isPersonalisedDeal = it.offerPgm == "PD",
                    isClipped = it.status?.let { s -> s == "C" },
                    offerTs = it.offerTs,
                    uiType = R.layout.viewholder_see_all_deal_item
                )
            }

    /**
     * Each event occurrence on an offer adds one, so an offer listing the same event twice counts
     * twice for it. Offers with null events add nothing.
     */
    fun getSavingsEventData(offers: List<CompanionOffer>): List<BaseUiModel> {
        val eventCountMap = mutableMapOf<String, Int>()

        offers.forEach { item ->
            item.events?.filter { it != WEEKLY_AD_COUPONS }?.forEach { event ->
                eventCountMap[event] = eventCountMap.getOrDefault(event, 0) + 1
            }
        }

        val savingsEventDataList =
            eventCountMap.map { (event, count) ->
                SavingsItemUiData(
                    title = event,
                    savings_count = context.resources.getQuantityString(
                        R.plurals.category_deals_title,
                        count,
                        count
                    ),
                    uiType = R.layout.viewholder_see_all_savings_item
                )
            }

        // Titles are lowercased with Locale.US so the order does not depend on the device
        // language. The first item after sorting is marked highlighted; an empty list marks
        // nothing.
        return savingsEventDataList.sortedBy { it.title?.lowercase(Locale.US) }.also { list ->
            list.firstOrNull()?.isHighlighted = true
        }
    }
}
