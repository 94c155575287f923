/*
 * Maps the data source's shopping-list stream into UI-ready resources, and passes through two
 * stored store lookups. Each fetch function calls fetchMyShoppingList and maps every emission. A
 * success with data goes through ShoppingListDataMapper, and anything else becomes an error
 * resource.
 */
package com.gg.uma.feature.mylist.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.mylist.ShoppingListDataMapper
import com.gg.uma.feature.mylist.model.MyListDataModel
import com.gg.uma.feature.mylist.repository.ShoppingListDataSource
import com.gg.uma.feature.wallet.model.ClippedDealsUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShoppingListUseCase(private val dataSource: ShoppingListDataSource):
    IShoppingListUseCase {

    override suspend fun fetchShoppingList(storeId: String): Flow<Resource<MyListDataModel>> {
        return dataSource.fetchMyShoppingList(storeId).map {
            // A success status with null data is treated as an error, not as an empty success.
            if (it.status == Status.SUCCESS && it.data != null){
               val data =  ShoppingListDataMapper().parseShoppingListToUiModel(it.data)
                Resource.success(data)
            } else{
                // The error keeps the source's message and code but carries an empty
                // MyListDataModel instead of null.
                Resource.error(it.message, it.errorCode, MyListDataModel(), Exception())

            }
        }

    }
    /**
     * Reads the stored value straight from the data source and may be null.
     */
    override fun fetchLastSyncedStoreId(): String? {
        return dataSource.getLastSyncStoreId()
    }

    override fun fetchStoreZipCode(): String? {
        return dataSource.getStoreZipCode()
    }

    override suspend fun fetchClippedDeals(storeId: String): Flow<Resource<ClippedDealsUiModel?>> {
        return dataSource.fetchMyShoppingList(storeId).map {
            if (it.status == Status.SUCCESS && it.data != null){
               val data =  ShoppingListDataMapper().parseShoppingListToClippedDealsUiModel(it.data)
                Resource.success(data)
            } else{
                // Unlike fetchShoppingList, this drops the source's message and code, so every
                // failure reports code 1002 with null data.
                Resource.error("Received data is empty", 1002, null, Exception("Received data is empty"))
            }
        }
    }

}
