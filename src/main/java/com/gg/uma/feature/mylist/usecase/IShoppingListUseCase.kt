package com.gg.uma.feature.mylist.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.mylist.model.MyListDataModel
import com.gg.uma.feature.wallet.model.ClippedDealsUiModel
import kotlinx.coroutines.flow.Flow

/**
 * The shopping list and the clipped deals it holds, for My List and the wallet.
 */
interface IShoppingListUseCase {
    suspend fun fetchShoppingList(storeId: String): Flow<Resource<MyListDataModel>>
    fun fetchLastSyncedStoreId(): String?
    fun fetchStoreZipCode(): String?
    suspend fun fetchClippedDeals(storeId: String): Flow<Resource<ClippedDealsUiModel?>>
}
