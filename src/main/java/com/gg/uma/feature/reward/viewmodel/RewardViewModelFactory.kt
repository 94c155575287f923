/*
 * Builds the reward screen's view model by assembling its whole dependency graph from one context.
 * Two collaborators are produced: a rewards use case, fed by a data mapper plus a summary
 * repository and a gallery offer repository that share the same Room database, and a clip-offer
 * use case built from the shopping list repository, a deals repository and a clip data mapper.
 * Every call to create makes new mappers, repositories and use cases, while the database,
 * preferences and shopping list repository are obtained through getInstance calls. Only the one
 * view model type is served; any other request ends in an exception.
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

/**
 * Custom ViewModelProvider.Factory used for R&R view model
 */
class RewardViewModelFactory(private val context: Context) : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when the requested class is a supertype, so asking for
        // ViewModel itself still yields a RewardViewModel.
        if (modelClass.isAssignableFrom(RewardViewModel::class.java)) {
            val dataMapper = RewardDataMapper(context)
            val inStoreApi = RoomDataBaseProvider.getInstance(context).albertsonDataBase
            val sharedPreference = UMASystemPreference.getInstance(context)
            val summaryRepository = RewardSummaryRepoImpl(context, inStoreApi)
            val galleryOfferRepository =
                GalleryOfferRewardRepoImpl(context, inStoreApi, sharedPreference)
            // The mapper goes first, then the gallery repository and then the summary repository,
            // in the order the use case constructor declares them.
            val useCase =
                RewardsUseCaseImpl(dataMapper, galleryOfferRepository, summaryRepository)

            //clip declaration
            val shoppingListRepo =
                ShoppingListRepository.getInstance(context)
            val dealsRepo = DealRepositoryImpl(
                context,
                sharedPreference,
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
            val clipDataMapper = ClipOfferDataMapper()

            val clipOfferUseCase: ClipOfferUseCase = ClipOfferUseCaseImpl(
                shoppingListRepo,
                dealsRepo,
                clipDataMapper
            )

            // The unchecked cast holds because the check above guarantees T is RewardViewModel or
            // one of its supertypes.
            return RewardViewModel(
                context,
                useCase,
                clipOfferUseCase
            ) as T
        }
        // Reached for any unrelated class, with the rejected class named in the message.
        throw IllegalArgumentException("View model not found:$modelClass")
    }
}
