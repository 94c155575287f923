/*
 * Builds MyListViewModel for a ViewModelProvider, creating its use cases, repositories and mapper
 * from the given context on each call. The shopping-list repository gets the Room database, the
 * shared system preference and the in-memory unread-count source. The purchase-history repository
 * gets only the context and preference. Any other requested class is rejected with an exception.
 */
package com.gg.uma.feature.mylist.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.mylist.datasource.MemoryUnreadCountDataSource
import com.gg.uma.feature.mylist.repository.PurchaseHistoryRepository
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.mylist.shopcard.datamapper.AndroidShopCardDataMapper
import com.gg.uma.feature.mylist.usecase.PurchaseHistoryUseCase
import com.gg.uma.feature.mylist.usecase.ShoppingListUseCase
import com.gg.uma.room.RoomDataBaseProvider

/*
 * ViewModel Factory class
 *
 */
class MyListViewModelFactory(private val context: Context): ViewModelProvider.Factory {

    //Create methods - ViewModel instance
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is MyListViewModel or one of its supertypes, which also
        // makes the cast to T below hold.
        if (modelClass.isAssignableFrom(MyListViewModel::class.java)) {
            val databaseService = RoomDataBaseProvider.getInstance(context).albertsonDataBase
            val shoppingListRepository = ShoppingListRepository(
                context,
                UMASystemPreference.getInstance(context),
                databaseService,
                MemoryUnreadCountDataSource
            )
            val purchaseHistoryRepository = PurchaseHistoryRepository(
                context,
                UMASystemPreference.getInstance(context)
            )
            // Each use case wraps just its repository, and the mapper needs the context.
            val shoppingListUseCase = ShoppingListUseCase(shoppingListRepository)
            val purchaseHistoryUseCase = PurchaseHistoryUseCase(purchaseHistoryRepository)
            val shopCardDataMapper = AndroidShopCardDataMapper(context)
            return MyListViewModel(shoppingListUseCase, purchaseHistoryUseCase, shopCardDataMapper) as T
        }
        // The message names the requested class, which helps trace a wrong factory being used.
        throw IllegalArgumentException("Not found the view model:$modelClass")
    }
}
