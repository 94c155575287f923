/*
 * Builds ClippedDealsViewModel by wiring a ShoppingListRepository from the context,
 * UMASystemPreference, the Room database and MemoryUnreadCountDataSource into a
 * ShoppingListUseCase.
 */
package com.gg.uma.feature.wallet.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.mylist.datasource.MemoryUnreadCountDataSource
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.mylist.usecase.ShoppingListUseCase
import com.gg.uma.room.RoomDataBaseProvider

class ClippedDealsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of ClippedDealsViewModel, and the unchecked
        // cast to T depends on this check.
        if (modelClass.isAssignableFrom(ClippedDealsViewModel::class.java)) {
            val repository = ShoppingListRepository(
                context, UMASystemPreference.getInstance(
                    context
                ),
                RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                MemoryUnreadCountDataSource
            )

            val suc = ShoppingListUseCase(repository)
            return ClippedDealsViewModel(context, suc) as T
        }
        // Any other requested class throws here instead of returning null.
        throw IllegalArgumentException("Class not found:" + modelClass)
    }
}
