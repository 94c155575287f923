/*
 * Supplies the see-all rewards view model together with everything it depends on. A rewards use
 * case is assembled from a data mapper, a summary repository and a gallery offer repository, the
 * latter two sharing the Room database and the preferences object. A clip-offer use case is
 * assembled from the shopping list repository, a deals repository and a clip mapper. The factory
 * handles that single view model type and throws for any other, and each call to create builds new
 * repositories and use cases.
 */
package com.gg.uma.feature.reward.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.clip.usecase.ClipOfferUseCaseImpl
import com.gg.uma.feature.deals.repository.DealRepositoryImpl
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.reward.datamapper.RewardDataMapper
import com.gg.uma.feature.reward.repository.GalleryOfferRewardRepoImpl
import com.gg.uma.feature.reward.repository.RewardSummaryRepoImpl
import com.gg.uma.feature.reward.usecase.RewardsUseCaseImpl
import com.gg.uma.room.RoomDataBaseProvider

class SeeAllRewardViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for SeeAllRewardsViewModel or any of its supertypes, such as ViewModel, since the
        // check tests assignability rather than equality.
        if (modelClass.isAssignableFrom(SeeAllRewardsViewModel::class.java)) {
            val dataMapper = RewardDataMapper(context)
            val inStoreApi = RoomDataBaseProvider.getInstance(context).albertsonDataBase
            val sharedPreference = UMASystemPreference.getInstance(context)
            val summaryRepository = RewardSummaryRepoImpl(context,inStoreApi)
            val galleryOfferRepository = GalleryOfferRewardRepoImpl(context,inStoreApi,sharedPreference)
            val useCase = RewardsUseCaseImpl(dataMapper, galleryOfferRepository,summaryRepository)
            //clip declaration
            val shoppingListRepo = ShoppingListRepository.getInstance(context)
            val dealsRepo = DealRepositoryImpl(context, sharedPreference, RoomDataBaseProvider.getInstance(context).albertsonDataBase)
            val clipDataMapper = ClipOfferDataMapper()

            // Declared through the interface type, so the view model depends only on
            // ClipOfferUseCase and not on this implementation.
            val clipOfferUseCase: ClipOfferUseCase = ClipOfferUseCaseImpl(shoppingListRepo,dealsRepo,clipDataMapper)


            // The unchecked cast is sound only because of the assignability check above.
            return SeeAllRewardsViewModel(context,useCase,clipOfferUseCase) as T
        }
        // Any unsupported class fails here instead of returning null.
        throw IllegalArgumentException("View model not found:$modelClass")
    }
}
