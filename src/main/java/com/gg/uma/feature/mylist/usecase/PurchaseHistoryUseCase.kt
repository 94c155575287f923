package com.gg.uma.feature.mylist.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.mylist.repository.PurchaseHistoryDataSource
import kotlinx.coroutines.flow.Flow

/**
 * The count of items in the customer's purchase history, for the My List shop card.
 */
class PurchaseHistoryUseCase(private val dataSource: PurchaseHistoryDataSource) {

    fun fetchLastSyncedStoreId(): String? = dataSource.getLastSyncStoreId()

    suspend fun fetchPurchaseHistoryCount(storeId: String): Flow<Resource<Int>> =
        dataSource.fetchPurchaseHistoryCount(storeId)
}
