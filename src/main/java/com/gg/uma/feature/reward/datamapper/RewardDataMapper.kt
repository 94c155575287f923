/*
 * Turns reward data from a network summary response, a stored Rewards row and a list of gallery
 * offers into UI models and localized strings. Both summary entry points clamp their counts first,
 * then call one shared builder that formats the last-updated, expiry and help text. The offer path
 * builds one item per reward and sorts the items by rewards required, and the carousel keeps only
 * the head of that sorted list. The home-card builders pick one of three messages, checking reward
 * count before points, and record where the highlighted part sits in the text. Every string comes
 * from the resources of the held Context.
 */
package com.gg.uma.feature.reward.datamapper

import android.content.Context

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.api.util.Utils
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.feature.reward.uimodel.RewardSummaryUiModel
import com.gg.uma.feature.reward.uimodel.RewardsCarouselUiModel
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.room.reward.GalleryOfferReward
import com.gg.uma.room.reward.Rewards
import com.gg.uma.util.DateConversionUtils
import com.dornerel.mcommerce.android.R

import java.util.Locale

class RewardDataMapper(val context: Context) {

    companion object {
        /**
         * Compared against the offer price after lower-casing, so "FREE" and "Free" both match.
         */
        private const val REWARD_TYPE_FREE = "free"
        /**
         * Upper bound on carousel items, applied after sorting.
         */
        private const val REWARD_LIMIT = 15
        /**
         * Compared against the usage type after lower-casing, so "U" also counts as unlimited.
         */
        private const val USAGE_TYPE_UNLIMITED = "u"
    }

    fun transformSummaryToUiModel(response: RewardSummaryResponse?): RewardSummaryUiModel {
        // A null response or a missing rewards block counts as a new user, and then all three
        // numbers stay 0.
        val isNewUser = response?.rewards == null
        var rewardPoints: Int = 0
        var rewardsAvailable: Int = 0
        var rewardsExpire: Int = 0
        if (!isNewUser) {
            // Negative counts are reported as 0.
            rewardsAvailable = if (response?.rewards!!.rewardsAvailable > 0) {
                response.rewards!!.rewardsAvailable
            } else {
                0
            }
            rewardsExpire =
                if (response.rewards!!.rewardsExpire > 0) response.rewards!!.rewardsExpire else 0
            // Points are kept only when strictly between 0 and 100. For example, 45 stays 45,
            // while 0, 100 and 250 all become 0.
            rewardPoints =
                if (response.rewards!!.rewardPoints > 0 && response.rewards!!.rewardPoints < 100) {
                    response.rewards!!.rewardPoints
                } else {
                    0
                }
        }
        // This is null for new users, and the builder then falls back to the current time.
        val rewardsLastUpdated = response?.rewards?.lastUpdated
        return updateRewardsUiModel(rewardsLastUpdated, rewardsExpire, rewardPoints, rewardsAvailable, isNewUser)
    }

    /**
     * Same clamping as transformSummaryToUiModel, but read from a stored Rewards row, where a null
     * row means a new user.
     */
    fun transformScorecardToUiModel(rewards: Rewards?): RewardSummaryUiModel {
        val isNewUser = rewards == null
        var rewardPoints: Int = 0
        var rewardsAvailable: Int = 0
        var rewardsExpire: Int = 0
        if (!isNewUser) {
            rewardsAvailable =
                if (rewards!!.rewardsAvailable > 0) rewards.rewardsAvailable else 0
            rewardsExpire = if (rewards.rewardsExpire > 0) rewards.rewardsExpire else 0
            rewardPoints = if (rewards.rewardPoints > 0 && rewards.rewardPoints < 100) {
                rewards.rewardPoints
            } else {
                0
            }
        }
        val rewardsLastUpdated = rewards?.lastUpdated
        return updateRewardsUiModel(rewardsLastUpdated, rewardsExpire, rewardPoints, rewardsAvailable, isNewUser)
    }

    private fun updateRewardsUiModel(
        rewardsLastUpdated: Long?,
        rewardsExpire: Int,
        rewardPoints: Int,
        rewardsAvailable: Int,
        isNewUser: Boolean
    ): RewardSummaryUiModel {
        // A missing timestamp falls back to the current time, so the updated label always shows a
        // date.
        val lastUpdatedDate =
            DateConversionUtils.convertToHhmmMmddyyyy(rewardsLastUpdated ?: System.currentTimeMillis())
        val lastUpdatedFormattedString = context.getString(R.string.title_updated) + " " + lastUpdatedDate
        // The expiry date comes from DateConversionUtils and not from the reward data. The same
        // value fills both the expiring sentence and the expiring label.
        val mmddyyyy = DateConversionUtils.getMonthAndExpiryDate()
        // The parts are joined by single spaces. For example, 3 expiring gives "3", the
        // expiring-on text, the date, then the current-year text.
        val rewardsNeededDescription =
            ((rewardsExpire).toString() + " "
                    + context.getString(R.string.title_expiring_on) + " "
                    + mmddyyyy + " "
                    + context.getString(R.string.title_current_year))
        val rewardExpiryFormattedString = context.getString(R.string.title_Expiring) + " " + mmddyyyy
        val rewardLastUpdatedFormattedContentDescription =
            context.getString(R.string.title_updated_on) + " " + lastUpdatedDate
        return RewardSummaryUiModel(
            rewardPoints,
            rewardsAvailable,
            rewardsExpire,
            isNewUser,
            lastUpdatedFormattedString,
            rewardExpiryFormattedString,
            getHelpText(isNewUser, rewardPoints),
            rewardLastUpdatedFormattedContentDescription,
            rewardsNeededDescription
        )
    }

    /**
     * New users get the earning explanation, formatted with rewardPoints. That value is 0 on this
     * path because callers only set points for existing users.
     */
    private fun getHelpText(isNewUser: Boolean, rewardPoints: Int): String {
        return if (isNewUser) {
            String.format(
                context.getString(R.string.text_how_points_earn_rewards),
                rewardPoints
            )
        } else {
            context.getString(R.string.text_reward_shopping)
        }
    }

    /**
     * Items are built without the see-all layout, sorted by rewards required, and cut to 15, so
     * the carousel shows the 15 items needing the fewest rewards.
     */
    fun getCarouselData(listOfRewards: List<GalleryOfferReward>?, noOfRewardsAvailable: Int): RewardsCarouselUiModel {
        val rewards = toSeeAllRewardItemUiData(listOfRewards, noOfRewardsAvailable, false).take(REWARD_LIMIT)
        return RewardsCarouselUiModel(rewards)
    }

    /**
     * A null list yields an empty list. allReward defaults to true, which marks each item with the
     * see-all layout.
     */
    fun toSeeAllRewardItemUiData(
        listOfRewards: List<GalleryOfferReward>?,
        noOfRewardsAvailable: Int,
        allReward: Boolean = true
    ): List<RewardsItemUiData> {
        val data = arrayListOf<RewardsItemUiData>()
        // Each item's expiry is converted from displayEndDate with non-digit characters removed.
        // An item is redeemable when the available count is at least the required count: 3
        // available against 2 required gives true. Status "C" marks an item as clipped.
        listOfRewards?.forEach { reward ->
            val itemData = RewardsItemUiData(
                name = reward.title,
                offerPrice = reward.offerPrice,
                imageUrl = reward.image,
                description = reward.description,
                expiry = DateConversionUtils.convertEpochToDate(reward.displayEndDate?.filter { it.isDigit() }),
                rewardsAvailableToRedeem = noOfRewardsAvailable >= reward.rewardsRequired,
                noOfRewardsRequired = reward.rewardsRequired,
                offerType = getOfferType(reward),
                offerDetails = reward.generalDisclaimer,
                rewardType = getRewardType(),
                offerDisclaimer = getOfferDisclaimer(reward.offerPrice),
                offerId = reward.groceryRewardId,
                offerPgm = reward.offerPgm,
                status = reward.status,
                isClipped = reward.status == "C",
                contentDescription = getRewardsContentDescription(reward, noOfRewardsAvailable)
            ).apply {
                // Only see-all items override uiType; carousel items keep the model's default.
                if (allReward) this.uiType = R.layout.viewholder_see_all_reward_item
            }
            data.add(itemData)
        }
        // sortedBy is stable, so rewards needing the same count keep their input order.
        return data.sortedBy {
            it.noOfRewardsRequired
        }
    }

    private fun getRewardsContentDescription(
        reward: GalleryOfferReward,
        noOfRewardPointsAvailable: Int
    ): String {
        // The arguments must follow the placeholder order of reward_card_content_description:
        // price, title, description, expiry phrase, then button phrase.
        return String.format(
            context.getString(R.string.reward_card_content_description),
            reward.offerPrice,
            reward.title,
            reward.description,
            getRewardExpiryDateDescription(reward),
            getRewardButtonDescription(reward, noOfRewardPointsAvailable)
        )
    }

    private fun getRewardExpiryDateDescription(reward: GalleryOfferReward): String {
        // Clipped rewards use the enjoy-by wording and others use the expires-by wording. Both
        // convert the date from the same digit-only displayEndDate.
        val expiryDate = if (reward.status == "C") {
            String.format(
                context.getString(R.string.clipped_enjoy_by),
                DateConversionUtils.convertEpochToDate(reward.displayEndDate?.filter { it.isDigit() })
            )
        } else {
            String.format(
                context.getString(R.string.redeem_expires_by),
                DateConversionUtils.convertEpochToDate(reward.displayEndDate?.filter { it.isDigit() })
            )
        }
        return expiryDate
    }

    private fun getRewardButtonDescription(
        reward: GalleryOfferReward,
        noOfRewardPointsAvailable: Int
    ): String {
        // Clipped status is checked before any count, so a clipped reward always reads as clipped.
        return if (reward.status == "C") {
            String.format(
                context.getString(R.string.clipped)
            )
        } else {
            // The plural form is chosen by rewardsRequired, and the same number fills its
            // placeholder.
            if (noOfRewardPointsAvailable >= reward.rewardsRequired) {
                String.format(
                    context.resources.getQuantityString(
                        R.plurals.redeem_count_reward,
                        reward.rewardsRequired
                    ), reward.rewardsRequired
                )
            } else {
                // When the user has too few rewards, the needed-count phrase is wrapped together
                // with the reward title into a longer description.
                val requiredRewardsText = String.format(
                    context.resources.getQuantityString(
                        R.plurals.rewards_needed_to_redeem,
                        reward.rewardsRequired
                    ), reward.rewardsRequired
                )
                String.format(
                    context.getString(R.string.rewards_needed_to_redeem_content_desc),
                    requiredRewardsText,
                    reward.title
                )
            }
        }
    }

    /**
     * The result is plain concatenation: the url, then "?store=", the storeId, and a fixed banner
     * value.
     */
    fun appendQueryParamsToUrl(url: String,  storeId: String): String {
        return url + "?store=$storeId&banner=tomthumb"
    }

    private fun getOfferDisclaimer(offerPrice: String?): String {
        // The price is lower-cased with the default locale. A null price never equals "free", so
        // it gets the discount disclaimer.
        return if (offerPrice?.lowercase(Locale.getDefault())
            == REWARD_TYPE_FREE
        ) {
            context.getString(R.string.free_offer_disclaimer)
        } else {
            context.getString(R.string.discount_offer_disclaimer)
        }
    }

    private fun getRewardType(): String {
        // The label follows the branding flag as it stands at call time.
        return if (Utils.isUmbrellaBrandingEnabled()) {
            context.getString(R.string.rewards)
        } else {
            context.getString(R.string.grocery_rewards)
        }
    }

    private fun getOfferType(reward: GalleryOfferReward): String {
        // A null usage type, or any value other than "u", gives the one-time label.
        return if (reward.usageType?.lowercase(Locale.getDefault()) == USAGE_TYPE_UNLIMITED) {
            context.getString(R.string.offer_unlimited)
        } else {
            context.getString(R.string.offer_one_time)
        }
    }

    fun getRewardSummaryUiModel(rewardSummaryResponse: RewardSummaryResponse?): RewardsUiData {
        // Only the first service error is inspected.
        val errorCode = rewardSummaryResponse?.serviceErrors?.firstOrNull()?.errorDetail?.code
        // A missing value becomes -1, which fails both positive checks below and ends in the
        // generic text.
        val pointsAvailable: Int = rewardSummaryResponse?.rewards?.rewardPoints ?: -1
        val rewardAvailable: Int = rewardSummaryResponse?.rewards?.rewardsAvailable ?: -1

        // "5001": no reward record found for the user
        if (errorCode == "5001") {
            return RewardsUiData(
                String.format(
                    context.resources.getString(R.string.home_rewards_text),
                ),
            )
        } else {
            // The reward count is checked before points, so 2 rewards and 40 points gives the
            // rewards message.
            if (rewardAvailable > 0) {
                val rewardsCount = String.format(
                    context.resources.getString(R.string.rewards_count),
                    rewardAvailable
                )
                // The plural phrase goes only into the content description, while the visible
                // title embeds the rewards_count text. The span indices mark where that text sits
                // in the title.
                val spannedText =
                    context.resources.getQuantityString(
                        R.plurals.rewards_count,
                        rewardAvailable,
                        rewardAvailable
                    )
                val actualText = String.format(
                    context.resources.getString(R.string.reward_available_text),
                    rewardsCount
                )
                val contDescText = String.format(
                    context.resources.getString(R.string.reward_available_text),
                    spannedText
                )
                // If the title does not contain the count text, indexOf returns -1, and both span
                // indices are computed from that -1.
                val startPosition = actualText.indexOf(rewardsCount)
                val endPosition = startPosition + rewardsCount.length
                return RewardsUiData(
                    title = actualText,
                    contentDesc = contDescText,
                    spanStartIndex = startPosition,
                    spanEndIndex = endPosition
                )
            } else if (pointsAvailable > 0 && pointsAvailable < 100) {
                // The needed amount is 100 minus the points held. For example, 40 points gives 60,
                // and the range check keeps this value between 1 and 99.
                val rewardsPointRequired =
                    String.format(
                        context.resources.getString(R.string.required_rewards_point),
                        (100 - pointsAvailable)
                    )
                val actualText =
                    String.format(
                        context.resources.getString(R.string.required_points_to_redeem_reward),
                        rewardsPointRequired
                    )
                // The span marks the needed-points phrase inside the full sentence. The same
                // sentence doubles as the content description.
                val startPosition = actualText.indexOf(rewardsPointRequired)
                val endPosition = startPosition + rewardsPointRequired.length
                return RewardsUiData(
                    title = actualText,
                    contentDesc = actualText,
                    spanStartIndex = startPosition,
                    spanEndIndex = endPosition
                )
            } else {
                // This is reached when there are no rewards and the points are 0, negative, or 100
                // and above.
                return RewardsUiData(context.getString(R.string.home_rewards_text))
            }
        }
    }

    /**
     * Uses the same decision chain as getRewardSummaryUiModel, but reads a stored Rewards row and
     * has no error-code check.
     */
    fun getRewardScorecardUiModel(rewards: Rewards?): RewardsUiData {
        if (rewards != null) {
            val pointsAvailable: Int = rewards.rewardPoints
            val rewardAvailable: Int = rewards.rewardsAvailable

            if (rewardAvailable > 0) {
                val rewardsCount = String.format(
                    context.resources.getString(R.string.rewards_count),
                    rewardAvailable
                )
                val spannedText =
                    context.resources.getQuantityString(
                        R.plurals.rewards_count,
                        rewardAvailable,
                        rewardAvailable
                    )
                val actualText = String.format(
                    context.resources.getString(R.string.reward_available_text),
                    rewardsCount
                )
                val contDescText = String.format(
                    context.resources.getString(R.string.reward_available_text),
                    spannedText
                )
                val startPosition = actualText.indexOf(rewardsCount)
                val endPosition = startPosition + rewardsCount.length
                return RewardsUiData(
                    title = actualText,
                    contentDesc = contDescText,
                    spanStartIndex = startPosition,
                    spanEndIndex = endPosition
                )
            } else if (pointsAvailable > 0 && pointsAvailable < 100) {
                val rewardsPointRequired =
                    String.format(
                        context.resources.getString(R.string.required_rewards_point),
                        (100 - pointsAvailable)
                    )
                val actualText =
                    String.format(
                        context.resources.getString(R.string.required_points_to_redeem_reward),
                        rewardsPointRequired
                    )
                val startPosition = actualText.indexOf(rewardsPointRequired)
                val endPosition = startPosition + rewardsPointRequired.length
                return RewardsUiData(
                    title = actualText,
                    contentDesc = actualText,
                    spanStartIndex = startPosition,
                    spanEndIndex = endPosition
                )
            } else {
                return RewardsUiData(context.getString(R.string.home_rewards_text))
            }
        } else {
            // A null row gets the same generic text as a user with nothing to show.
            return RewardsUiData(context.getString(R.string.home_rewards_text))
        }
    }
}
