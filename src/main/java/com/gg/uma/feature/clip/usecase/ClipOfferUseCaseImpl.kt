/*
 * Clips a deal or a reward for the last synced store and returns the repository's result flow. A
 * deal is read from the cached deals source, marked clipped locally and mapped to a request. A
 * reward is logged to analytics and mapped directly. A missing store id or offer yields a flow
 * that emits one error Resource.
 */
package com.gg.uma.feature.clip.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ClipOfferUseCaseImpl(
    private val shoppingListRepository: ShoppingListRepository,
    private val dealsRepository: DealsRepository,
    private val clipOfferDataMapper: ClipOfferDataMapper
) : ClipOfferUseCase {
    private val TAG = ClipOfferUseCaseImpl::class.java.name
    @ExperimentalCoroutinesApi
    override suspend fun clipOffer(offerId: String): Flow<Resource<Void?>> {
        val storeId = shoppingListRepository.getLastSyncStoreId()
        if (storeId == null) LogUtil.e(TAG, "No storeId set")
        // first() suspends until the cached source emits once and takes only that value, which may
        // be null.
        val offer = dealsRepository.fetchCompanionOfferCached(offerId).first()

        return if (storeId != null && offer != null) {
            // These two calls run when clipOffer is invoked, before the returned flow is
            // collected.
            shoppingListRepository.updateClipStateForLocalOffer(offerId)
            shoppingListRepository.maybeNotifyIfFirstOfferClipped()
            shoppingListRepository.clipOffer(
                storeId,
                clipOfferDataMapper.mapToClipOfferRequest(offer)
            )
        } else {
            LogUtil.e(TAG, "No offer found for offerId")
            // Reached when either the store id or the offer is missing; collectors get one error
            // Resource.
            flow { emit(Resource.error("No deals found",null, Throwable("Request Failed"))) }
        }
    }

    override suspend fun clipRewardOffer(
        rewardDetailData: RewardsItemUiData
    ): Flow<Resource<Void?>> {
        //Log redeem action event
        val map = HashMap<DataKeys, Any>()
        // Joins id and name, e.g. offerId 42 with name Coffee gives 42|Coffee.
        val rewardId = rewardDetailData.offerId.plus("|").plus(rewardDetailData.name)
        map[DataKeys.REWARD_ID] =  rewardId
        rewardDetailData.noOfRewardsRequired?.let { noOfRewards ->
            map[DataKeys.NO_OF_REWARDS] = noOfRewards
        }
        // Tracked before the store id check, so it is sent even when the clip ends in an error.
        AdobeAnalytics.trackAction("reward_redeemed", map)
        val storeId = shoppingListRepository.getLastSyncStoreId()
        return storeId?.let {
            shoppingListRepository.clipReward(
                it, clipOfferDataMapper.mapRewardToClipOfferRequest(
                    rewardDetailData
                )
            )
        } ?: flow {
            // Logged inside the flow, so only once it is collected.
            LogUtil.e(TAG, "No storeId set")
            emit(Resource.error("No deals found", null, Throwable("Request Failed")))
        }
    }
}
