/*
 * Turns an offer's clip status into the request body sent to the clipping service. Both methods
 * follow one rule: an unclipped offer yields two items, an account clip and a my-list clip, while
 * a clipped offer yields only the my-list item, and any other status throws. One method reads a
 * stored companion offer and the other reads reward UI data, so a change to the rule must be made
 * in both.
 */
package com.gg.uma.feature.clip.datamapper

import com.gg.uma.feature.clip.request.ClipItemRequest
import com.gg.uma.feature.clip.request.ClipOfferRequest
import com.gg.uma.feature.clip.request.ClipType
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.room.companion_offer.OfferStatus

class ClipOfferDataMapper {

    fun mapToClipOfferRequest(
        companionOffer: CompanionOffer
    ): ClipOfferRequest {
        // The status is matched against the enum's API strings, so a status stored in any other
        // form falls through to the else branch and throws.
        val items = when (companionOffer.status) {
            OfferStatus.UNCLIPPED.apiValue -> {
                listOf(
                    ClipItemRequest(
                        clipType = ClipType.ACCOUNT.apiValue,
                        itemId = companionOffer.offerId,
                        itemType = companionOffer.offerPgm
                    ),
                    ClipItemRequest(
                        clipType = ClipType.MY_LIST.apiValue,
                        itemId = companionOffer.offerId,
                        itemType = companionOffer.offerPgm
                    )
                )
            }

            // For a clipped offer, only the my-list item is sent, and it uses the same offer id
            // and program as the unclipped case.
            OfferStatus.CLIPPED.apiValue -> {
                listOf(
                    ClipItemRequest(
                        clipType = ClipType.MY_LIST.apiValue,
                        itemId = companionOffer.offerId,
                        itemType = companionOffer.offerPgm
                    )
                )
            }

            else -> {
                // Callers must catch this, because an empty or unknown status never produces a
                // request.
                throw IllegalStateException("Unexpected offer status")
            }
        }

        return ClipOfferRequest(items = items)
    }

    /**
     * This is the same mapping, fed from reward UI data. For example, an unclipped reward gives
     * two items that share one offer id.
     */
    fun mapRewardToClipOfferRequest(
        rewardData: RewardsItemUiData,
    ): ClipOfferRequest {
        val items = when (rewardData.status) {
            OfferStatus.UNCLIPPED.apiValue -> {
                listOf(
                    ClipItemRequest(
                        clipType = ClipType.ACCOUNT.apiValue,
                        itemId = rewardData.offerId,
                        itemType = rewardData.offerPgm
                    ),
                    ClipItemRequest(
                        clipType = ClipType.MY_LIST.apiValue,
                        itemId = rewardData.offerId,
                        itemType = rewardData.offerPgm
                    )
                )
            }

            OfferStatus.CLIPPED.apiValue -> {
                listOf(
                    ClipItemRequest(
                        clipType = ClipType.MY_LIST.apiValue,
                        itemId = rewardData.offerId,
                        itemType = rewardData.offerPgm
                    )
                )
            }

            else -> {
                throw IllegalStateException("Unexpected offer status")
            }
        }

        return ClipOfferRequest(items = items)
    }

}
