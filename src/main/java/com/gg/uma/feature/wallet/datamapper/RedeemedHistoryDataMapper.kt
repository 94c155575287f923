/*
 * Turns a list of redeemed grocery reward items into the redeemed-history screen model. Each item
 * becomes a row whose fields are copied or resolved from string resources. The row's layout id is
 * used as its ui type, so RedeemedHistoryAdapter picks the redeemed-reward view holder. The list
 * size drives both the visible clipped count and its plural accessibility text.
 */
package com.gg.uma.feature.wallet.datamapper

import android.content.Context

import com.gg.uma.api.util.Utils
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.feature.wallet.model.MyGroceryRewardItem
import com.gg.uma.feature.wallet.model.RedeemedHistoryUiModel
import com.gg.uma.util.DateConversionUtils
import com.dornerel.mcommerce.android.R

import java.util.Locale

class RedeemedHistoryDataMapper(val context: Context) {

    fun getRedeemRewardUiModel(dataList: List<MyGroceryRewardItem>): RedeemedHistoryUiModel {
        val uiList: ArrayList<RewardsItemUiData> = ArrayList()
        // Rows follow dataList order; an empty list gives an empty row list and a count of 0.
        for (data in dataList) {
            // Only the digits of endDate are passed to the epoch conversion, so "12a3" becomes
            // "123"; a null endDate stays null.
            uiList.add(
                RewardsItemUiData(
                    data.title,
                    data.offerPrice,
                    data.image,
                    data.description,
                    DateConversionUtils.convertEpochToDate(data.endDate?.filter { it.isDigit() }),
                    false,
                    data.rewardsRequired,
                    getOfferType(data),
                    data.generalDisclaimer,
                    getRewardType(),
                    getOfferDisclaimer(data.offerPrice),
                    data.groceryRewardId.toString(),
                    data.offerPgm,
                    data.status,
                    true,
                    getRewardsContentDescription(data),
                    R.layout.viewholder_redeemed_reward_item
                )
            )
        }

        return RedeemedHistoryUiModel(
            count = getTotalClippedCount(dataList.size),
            countContentDescription = getTotalClippedCountContent(dataList.size),
            dataList = uiList,
        )

    }

    /**
     * Fills the placeholders with offer, title, description, the expiry text from getExpiryDate
     * (built from the raw endDate, or empty when it is null) and the clipped label.
     */
    private fun getRewardsContentDescription(
        reward: MyGroceryRewardItem
    ) = String.format(
        context.getString(R.string.reward_card_content_description),
        reward.offerPrice, reward.title, reward.description,
        getExpiryDate(reward.endDate ?: ""), context.getString(R.string.clipped)
    )

    private fun getTotalClippedCount(
        size: Int
    ) = context.getString(R.string.rewards_clipped_count, size.toString())

    /**
     * Size is both the plural quantity and the format argument, so 1 and 3 can select different
     * forms.
     */
    private fun getTotalClippedCountContent(
        size: Int
    ) = context.resources.getQuantityString(R.plurals.rewards_clipped_count, size, size)

    private fun getExpiryDate(date: String): String {
        return "${context.getString(R.string.title_enjoy_by)} ${
            DateConversionUtils.getFormattedDateForDateObject(
                date
            )
        }"
    }

    /**
     * The match ignores case, so "U" or "u" gives unlimited; null or any other value gives
     * one-time.
     */
    private fun getOfferType(data: MyGroceryRewardItem): String {
        return if (data.usageType?.lowercase(Locale.getDefault()) == USAGE_TYPE_UNLIMITED) context.getString(R.string.offer_unlimited) else context.getString(
            R.string.offer_one_time
        )
    }

    /**
     * A null price compares as not equal and falls to the discount disclaimer, as does any price
     * other than "free" in any letter case.
     */
    private fun getOfferDisclaimer(offerPrice: String?): String {
        return if (offerPrice?.lowercase(Locale.getDefault()).equals(REWARD_TYPE_FREE)) context.getString(R.string.free_offer_disclaimer) else context.getString(
            R.string.discount_offer_disclaimer
        )
    }

    private fun getRewardType(): String =
        if (Utils.isUmbrellaBrandingEnabled()) context.getString(R.string.rewards) else context.getString(
            R.string.grocery_rewards
        )

    companion object {
        private const val USAGE_TYPE_UNLIMITED = "u"
        private const val REWARD_TYPE_FREE = "free"

    }
}
