/*
 * Creates the deals view models (DealsViewModel, DealsAllViewModel or DealsForYouViewModel) from
 * one set of use cases built at the start of create. A single DealRepositoryImpl backs both
 * DealsUseCaseImpl and ClipOfferUseCaseImpl, and the first isAssignableFrom branch that matches
 * decides which class is built.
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

class DealsViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {
    /**
     * All dependencies are built before the type check, so a request for an unsupported class
     * still constructs them before the exception is thrown.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The same deals repository is shared by both use cases
        val dealsRepository: DealsRepository = DealRepositoryImpl(context, UMASystemPreference.getInstance(context), RoomDataBaseProvider.getInstance(context).albertsonDataBase)

        // Takes its arguments in the same order as in DealsForYouViewModelFactory: deals, promo
        // and BOGO repositories, the two data mappers, then the aisle repository.
        val dealsUseCase = DealsUseCaseImpl(
            dealsRepository,
            PromoRepositoryImpl(context, UMASystemPreference.getInstance(context), RoomDataBaseProvider.getInstance(context).albertsonDataBase),
            BogoDealsRepositoryImpl(context, RoomDataBaseProvider.getInstance(context).albertsonDataBase, UMASystemPreference.getInstance(context)),
            DealsDataMapper(context), AisleDataMapper(context), AisleDataRepositoryImpl(RoomDataBaseProvider.getInstance(context).albertsonDataBase)
        )

        val clipOfferUseCase = ClipOfferUseCaseImpl(
            ShoppingListRepository.getInstance(context),
            dealsRepository, ClipOfferDataMapper()
        )
        // Branch order matters when supertypes are requested: asking for ViewModel::class makes
        // the first test true, so DealsViewModel is returned rather than either subclass.
        return when {
            modelClass.isAssignableFrom(DealsViewModel::class.java) -> {
                DealsViewModel(dealsUseCase, clipOfferUseCase) as T
            }
            modelClass.isAssignableFrom(DealsAllViewModel::class.java) -> {
                DealsAllViewModel(dealsUseCase, clipOfferUseCase) as T
            }
            modelClass.isAssignableFrom(DealsForYouViewModel::class.java) -> {
                // Only this view model receives the Context, which it uses for network checks,
                // strings and preferences.
                DealsForYouViewModel(context, dealsUseCase, clipOfferUseCase) as T
            }
            else -> throw IllegalArgumentException("Not found the view model:${modelClass}")
        }
    }
}
