/*
 * Supplies CategoryDetailsViewModel instances, assembling DealsUseCaseImpl and
 * ClipOfferUseCaseImpl from new repository and mapper objects on every create call. The
 * preferences, Room database and shopping list repository come from getInstance lookups on the
 * context the factory holds. The deals repository built first is the one object both use cases
 * receive, which ties coupon clipping to the same deals source.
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

class CategoryDetailsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches CategoryDetailsViewModel and its supertypes, so a request for DealsViewModel
        // gets a CategoryDetailsViewModel back.
        if (modelClass.isAssignableFrom(CategoryDetailsViewModel::class.java)) {
            val dealRepository: DealsRepository =
                DealRepositoryImpl(context, UMASystemPreference.getInstance(context), RoomDataBaseProvider.getInstance(context).albertsonDataBase)
            val dealsDataMapper = DealsDataMapper(context)
            val promoRepository: PromoRepository =
                PromoRepositoryImpl(context, UMASystemPreference.getInstance(context), RoomDataBaseProvider.getInstance(context).albertsonDataBase)
            // Unlike the single-line constructors above, this repository takes the database before
            // the preferences.
            val bogoRepository: BogoDealsRepository =
                BogoDealsRepositoryImpl(
                    context,
                    RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                    UMASystemPreference.getInstance(context)
                )
            val aisleDataRepository = AisleDataRepositoryImpl(RoomDataBaseProvider.getInstance(context).albertsonDataBase)
            val aisleDataMapper = AisleDataMapper(context)
            val dealsUseCase: DealsUseCase = DealsUseCaseImpl(dealRepository, promoRepository, bogoRepository, dealsDataMapper, aisleDataMapper, aisleDataRepository)
            // Only ClipOfferUseCaseImpl uses the shopping list repository; DealsUseCaseImpl is
            // built without it.
            val shoppingListRepository = ShoppingListRepository.getInstance(context)
            val mapper = ClipOfferDataMapper()
            val clipOfferUseCase = ClipOfferUseCaseImpl(shoppingListRepository, dealRepository, mapper)
            // Erasure leaves the cast unchecked; it holds because of the assignability test. Any
            // other class reaches the IllegalArgumentException.
            @Suppress("UNCHECKED_CAST")
            return CategoryDetailsViewModel(dealsUseCase, clipOfferUseCase) as T
        }
        throw IllegalArgumentException("Not found the view model:$modelClass")
    }

}
