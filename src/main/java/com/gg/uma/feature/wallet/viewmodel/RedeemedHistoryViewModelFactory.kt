/*
 * Builds the redeemed-history ViewModel together with the objects it depends on. User preferences
 * and the Room database go into the rewards repository. The repository and a data mapper then form
 * the use case, which is passed in with the context. Any other requested class makes create throw
 * IllegalArgumentException.
 */
package com.gg.uma.feature.wallet.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.wallet.datamapper.RedeemedHistoryDataMapper
import com.gg.uma.feature.wallet.repository.MyGroceryRewardsRepositoryImpl
import com.gg.uma.feature.wallet.usecase.MyGroceryRewardsUseCaseImpl
import com.gg.uma.room.RoomDataBaseProvider

class RedeemedHistoryViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RedeemedHistoryViewModel::class.java)) {
            val userPreference = UMASystemPreference.getInstance(context)
            val repo = MyGroceryRewardsRepositoryImpl(context, RoomDataBaseProvider.getInstance(context).albertsonDataBase, userPreference)
            val mapper = RedeemedHistoryDataMapper(context)
            val usecase = MyGroceryRewardsUseCaseImpl(repo, mapper)
            // This unchecked cast holds because the isAssignableFrom check above passed for
            // RedeemedHistoryViewModel.
            return RedeemedHistoryViewModel(context, usecase) as T
        }
        throw IllegalArgumentException("Class not found:$modelClass")
    }
}
