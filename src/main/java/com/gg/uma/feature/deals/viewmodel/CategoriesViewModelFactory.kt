/*
 * Creates a CategoriesViewModel with a freshly built deals and clip-offer dependency graph each
 * time the ViewModelProvider calls create. Three repositories, the deals and aisle mappers and the
 * aisle repository feed DealsUseCaseImpl. ClipOfferUseCaseImpl reuses the same DealsRepository
 * alongside the shopping list repository. Preferences and the Room database are fetched through
 * getInstance on the stored context.
 */
package com.gg.uma.feature.deals.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.feature.clip.usecase.ClipOfferUseCaseImpl
import com.gg.uma.feature.deals.datamapper.DealsDataMapper
import com.gg.uma.feature.deals.repository.BogoDealsRepository
import com.gg.uma.feature.deals.repository.BogoDealsRepositoryImpl
import com.gg.uma.feature.deals.repository.DealRepositoryImpl
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.feature.deals.repository.PromoRepository
import com.gg.uma.feature.deals.repository.PromoRepositoryImpl
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.gg.uma.feature.deals.usecase.DealsUseCaseImpl
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepositoryImpl
import com.gg.uma.room.RoomDataBaseProvider

class CategoriesViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the request is CategoriesViewModel or a supertype such as DealsViewModel, so
        // asking this factory for DealsViewModel also yields a CategoriesViewModel.
        if (modelClass.isAssignableFrom(CategoriesViewModel::class.java)) {
            // This one instance is handed to both use cases below, so both work against the same
            // repository object.
            val dealRepository: DealsRepository =
                DealRepositoryImpl(
                    context,
                    UMASystemPreference.getInstance(context),
                    RoomDataBaseProvider.getInstance(context).albertsonDataBase
                )
            val dealsDataMapper = DealsDataMapper(context)
            val promoRepository: PromoRepository =
                PromoRepositoryImpl(
                    context,
                    UMASystemPreference.getInstance(context),
                    RoomDataBaseProvider.getInstance(context).albertsonDataBase
                )
            // The argument order here is database then preferences, unlike the two repositories
            // above.
            val bogoRepository: BogoDealsRepository =
                BogoDealsRepositoryImpl(
                    context,
                    RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                    UMASystemPreference.getInstance(context)
                )
            val aisleDataRepository = AisleDataRepositoryImpl(RoomDataBaseProvider.getInstance(context).albertsonDataBase)
            val aisleDataMapper = AisleDataMapper(context)
            // DealsUseCaseImpl takes the deal, promo and BOGO repositories first, then the deals
            // mapper, aisle mapper and aisle repository.
            val dealsUseCase: DealsUseCase = DealsUseCaseImpl(dealRepository, promoRepository, bogoRepository, dealsDataMapper, aisleDataMapper, aisleDataRepository)
            val shoppingListRepository = ShoppingListRepository.getInstance(context)
            val mapper = ClipOfferDataMapper()
            val clipOfferUseCase = ClipOfferUseCaseImpl(shoppingListRepository, dealRepository, mapper)
            // Erasure leaves this cast unchecked; it is valid because of the isAssignableFrom
            // check above. This view model gets no context.
            @Suppress("UNCHECKED_CAST")
            return CategoriesViewModel(dealsUseCase, clipOfferUseCase) as T
        }
        // Any unrelated class fails at once, with its name in the message.
        throw IllegalArgumentException("Not found the view model:$modelClass")
    }
}
