/*
 * Fetches grocery rewards for the current store and reports the result as DataWrapper values on a
 * cold flow, so no request starts until the flow is collected. On success the received list
 * replaces the stored rewards and the emitted model holds the list size. On failure the stored
 * rewards are read back, and each snapshot yields a failed wrapper that carries the error text and
 * code. The Room table is the state shared by the network path and observeMyGroceryRewardsCached.
 */
package com.gg.uma.feature.wallet.repository

import android.content.Context
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.wallet.handler.HandleMyGroceryRewards
import com.gg.uma.feature.wallet.model.MyGroceryRewardItem
import com.gg.uma.feature.wallet.model.MyGroceryRewardsAndDealsUiModel
import com.gg.uma.feature.wallet.model.MyGroceryRewardsResponse
import com.gg.uma.feature.wallet.model.MyGroceryRewardsUiModel
import com.gg.uma.room.AlbertsonDataBase
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Repository implementation for fetching My Grocery Rewards from the network.
 */
class MyGroceryRewardsRepositoryImpl(
    private val context: Context,
    private val albertsonDataBase: AlbertsonDataBase,
    umaSystemPreference: UMASystemPreference
) : BaseUserSessionRepository(context, umaSystemPreference), MyGroceryRewardsRepository {

    /**
     * Fetches my grocery rewards from the network and returns it in a wrapper.
     * On success, stores the rewards in the database and emits their count + STATUS.SUCCESS.
     * On failure, emits the error + STATUS.FAILED for every cached value, with the cached count
     * as model unless the cache is empty.
     */
    override suspend fun fetchMyGroceryRewards(): Flow<DataWrapper<MyGroceryRewardsAndDealsUiModel>> = flow {
        // The store id comes from the session base class, and both delegate callbacks emit
        // straight into this flow's collector.
        val handler = HandleMyGroceryRewards(
            getStoreId(),
            object : NWHandlerBaseNetworkModule.SuspendedDelegate<MyGroceryRewardsResponse> {
                override suspend fun onSuccess(response: MyGroceryRewardsResponse) {
                    val myGroceryRewardsList = response.myGroceryRewardsList
                    // A null list skips the database write, so earlier cached rewards stay, and
                    // the model's count becomes null.
                    myGroceryRewardsList?.let {
                        updateDB(it)
                    }

                    val uiModel = MyGroceryRewardsUiModel(
                        myGroceryRewardsList?.size
                    )

                    val wrapper = DataWrapper<MyGroceryRewardsAndDealsUiModel>(
                        data = uiModel,
                        status = DataWrapper.STATUS.SUCCESS
                    )
                    emit(wrapper)
                    logDebug(
                        tag = "MyGroceryRewards",
                        msg = "My Grocery Rewards API Success",
                        postBreadcrumb = true
                    )
                }

                override suspend fun onFailure(error: NetworkError) {
                    // The cached size picks the model: 3 cached items give a model with count 3, a
                    // null cache gives a model with a null count because null != 0, and an empty
                    // cache gives no model.
                    observeMyGroceryRewardsCached().collect { cached ->
                        val cachedSize = cached?.size

                        // No model only when the cache is known to be empty
                        val uiModel = if (cachedSize != 0) {
                            MyGroceryRewardsUiModel(cachedSize)
                        } else {
                            null
                        }

                        val wrapper = DataWrapper<MyGroceryRewardsAndDealsUiModel>(
                            data = uiModel,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString.orEmpty(),
                            errorCode = error.errorCode.orEmpty()
                        )
                        emit(wrapper)
                        logError(
                            tag = "MyGroceryRewards",
                            msg = "Error: $error",
                            postBreadcrumb = true
                        )
                    }
                }
            },
            context
        )
        // Sends the request, and its outcome reaches the flow only through the delegate above.
        handler.startSuspendedNwConnection(true)
    }

    override suspend fun observeMyGroceryRewardsCached(): Flow<List<MyGroceryRewardItem?>?> {
        // Reads directly from the DAO, so callers see whatever updateDB stored last.
        return albertsonDataBase.provideMyGroceryRewardsDao().getAll()
    }

    /**
     * An empty list still clears the table, because only null leaves the stored rewards unchanged.
     */
    private suspend fun updateDB(list: List<MyGroceryRewardItem>?) {
        if (list == null) {
            return
        }

        val dao = albertsonDataBase.provideMyGroceryRewardsDao()
        // Clearing before inserting leaves the table with only the latest response's items.
        dao.truncate()
        dao.insertAll(list)
    }
}
