/*
 * Contract for reading the last synced store id and streaming a store's purchase-history count.
 */
package com.gg.uma.feature.mylist.repository

import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.Flow

interface PurchaseHistoryDataSource {

    fun getLastSyncStoreId(): String?

    suspend fun fetchPurchaseHistoryCount(storeId: String): Flow<Resource<Int>>
}
