/*
 * Builds a DealsForYouViewModel with its full set of repositories, mappers and use cases, and
 * rejects any other requested class. One DealRepositoryImpl is created per create call and handed
 * to both DealsUseCaseImpl and ClipOfferUseCaseImpl.
 */
package com.gg.uma.feature.deals.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.feature.clip.usecase.ClipOfferUseCaseImpl
import com.gg.uma.feature.deals.datamapper.DealsDataMapper
import com.gg.uma.feature.deals.repository.BogoDealsRepositoryImpl
import com.gg.uma.feature.deals.repository.DealRepositoryImpl
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.feature.deals.repository.PromoRepositoryImpl
import com.gg.uma.feature.deals.usecase.DealsUseCaseImpl
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepositoryImpl
import com.gg.uma.room.RoomDataBaseProvider

class DealsForYouViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {
    /**
     * Each call builds new repository, mapper and use-case objects, so any two view models it
     * creates do not share instances that are created here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // This matches when modelClass is DealsForYouViewModel or one of its supertypes, so a
            // request for plain ViewModel also gets a DealsForYouViewModel.
            modelClass.isAssignableFrom(DealsForYouViewModel::class.java) -> {
                // The same deals repository is shared by both use cases
                val dealsRepository: DealsRepository = DealRepositoryImpl(
                    context,
                    UMASystemPreference.getInstance(context),
                    RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                )
                // The cast to T is unchecked; the isAssignableFrom test above is what keeps it
                // matching the requested class.
                return DealsForYouViewModel(
                    context,
                    DealsUseCaseImpl(
                        dealsRepository,
                        PromoRepositoryImpl(
                            context,
                            UMASystemPreference.getInstance(context),
                            RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                        ),
                        BogoDealsRepositoryImpl(
                            context,
                            RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                            UMASystemPreference.getInstance(context),
                        ),
                        DealsDataMapper(context),
                        AisleDataMapper(context),
                        AisleDataRepositoryImpl(RoomDataBaseProvider.getInstance(context).albertsonDataBase)
                    ),
                    ClipOfferUseCaseImpl(
                        ShoppingListRepository.getInstance(context),
                        dealsRepository,
                        ClipOfferDataMapper(),
                    )
                ) as T
            }
            else -> throw IllegalArgumentException("Not found the view model:${modelClass}")
        }
    }
}
