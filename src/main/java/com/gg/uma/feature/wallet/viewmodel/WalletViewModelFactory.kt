/*
 * Builds WalletViewModel with three use cases and the user preferences. The grocery rewards use
 * case is wired the same way as in the redeemed-history factory. The shopping list use case wraps
 * a repository that also receives MemoryUnreadCountDataSource. The ZTP store use case is built on
 * the help repository. Any class other than WalletViewModel makes create throw
 * IllegalArgumentException.
 */
package com.gg.uma.feature.wallet.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.dashboard.help.repository.HelpRepositoryImpl
import com.gg.uma.feature.mylist.datasource.MemoryUnreadCountDataSource
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.mylist.usecase.ShoppingListUseCase
import com.gg.uma.feature.wallet.datamapper.RedeemedHistoryDataMapper
import com.gg.uma.feature.wallet.repository.MyGroceryRewardsRepositoryImpl
import com.gg.uma.feature.wallet.usecase.MyGroceryRewardsUseCaseImpl
import com.gg.uma.feature.wallet.usecase.ZtpStoreUseCase
import com.gg.uma.room.RoomDataBaseProvider

class WalletViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WalletViewModel::class.java)) {
            val redeemedRewardUseCase = MyGroceryRewardsUseCaseImpl(
                MyGroceryRewardsRepositoryImpl(context,
                                               RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                                               UMASystemPreference.getInstance(context)),
                RedeemedHistoryDataMapper(context))
            val userPreference = UMASystemPreference.getInstance(context)
            // MemoryUnreadCountDataSource is passed without being constructed, so it is a Kotlin
            // object whose single instance is shared by every repository this factory creates.
            val shoppingListUseCase = ShoppingListUseCase(
                ShoppingListRepository(context,
                                       UMASystemPreference.getInstance(context),
                                       RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                                       MemoryUnreadCountDataSource))
            val ztpStoreUseCase = ZtpStoreUseCase(
                HelpRepositoryImpl(context, userPreference))
            // The arguments are positional, so this order must match the WalletViewModel
            // constructor: context, rewards, shopping list, ZTP store, then preferences.
            return WalletViewModel(context,
                                   redeemedRewardUseCase,
                                   shoppingListUseCase,
                                   ztpStoreUseCase,
                                   userPreference) as T
        }
        throw IllegalArgumentException("Class not found:$modelClass")
    }
}
