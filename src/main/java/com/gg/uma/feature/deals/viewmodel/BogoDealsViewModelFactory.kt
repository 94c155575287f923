/*
 * Builds a BogoDealsViewModel together with every dependency it needs whenever the
 * ViewModelProvider asks this factory for one. Each call to create makes new repository, mapper
 * and use-case objects, while the preferences, Room database and shopping list repository come
 * from getInstance calls on the stored context. One DealsRepository instance goes to both
 * DealsUseCaseImpl and ClipOfferUseCaseImpl, so both use cases read and write deals through the
 * same object.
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

class BogoDealsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is BogoDealsViewModel or one of its
        // supertypes; any other class falls through to the exception below.
        if (modelClass.isAssignableFrom(BogoDealsViewModel::class.java)) {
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
            // BogoDealsRepositoryImpl takes the database before the preferences, the reverse of
            // the deal and promo repositories above.
            val bogoRepository: BogoDealsRepository =
                BogoDealsRepositoryImpl(
                    context,
                    RoomDataBaseProvider.getInstance(context).albertsonDataBase,
                    UMASystemPreference.getInstance(context)
                )
            val aisleDataRepository = AisleDataRepositoryImpl(RoomDataBaseProvider.getInstance(context).albertsonDataBase)
            val aisleDataMapper = AisleDataMapper(context)
            // The use case needs all three deal repositories, both mappers and the aisle
            // repository, so it can only be built after them.
            val dealsUseCase: DealsUseCase = DealsUseCaseImpl(dealRepository, promoRepository, bogoRepository, dealsDataMapper, aisleDataMapper, aisleDataRepository)
            val shoppingListRepository = ShoppingListRepository.getInstance(context)
            val mapper = ClipOfferDataMapper()
            val clipOfferUseCase = ClipOfferUseCaseImpl(shoppingListRepository, dealRepository, mapper)
            // The cast to T is unchecked because of type erasure; the isAssignableFrom test above
            // is what makes it hold. Unlike CategoriesViewModel and CategoryDetailsViewModel, this
            // view model also receives the context.
            @Suppress("UNCHECKED_CAST")
            return BogoDealsViewModel(context, dealsUseCase, clipOfferUseCase) as T
        }
        throw IllegalArgumentException("Not found the view model:$modelClass")
    }
}
