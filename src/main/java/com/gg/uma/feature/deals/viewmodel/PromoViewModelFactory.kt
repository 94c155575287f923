/*
 * Creates PromoViewModel together with its whole dependency graph for a ViewModelProvider. create
 * rejects any requested class that PromoViewModel cannot be assigned to. It then builds the deal,
 * promo, BOGO and aisle repositories from the Room database and system preferences, both obtained
 * through getInstance(context), along with two data mappers. These are wired into
 * DealsUseCaseImpl, which is passed with the same Context to the view model. A fresh graph is
 * built on every create call.
 */
package com.gg.uma.feature.deals.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.deals.datamapper.DealsDataMapper
import com.gg.uma.feature.deals.repository.BogoDealsRepositoryImpl
import com.gg.uma.feature.deals.repository.DealRepositoryImpl
import com.gg.uma.feature.deals.repository.PromoRepositoryImpl
import com.gg.uma.feature.deals.usecase.DealsUseCaseImpl
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepositoryImpl
import com.gg.uma.room.RoomDataBaseProvider

class PromoViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom admits PromoViewModel or any of its supertypes; any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PromoViewModel::class.java)) {
            throw IllegalArgumentException("Not found the view model:$modelClass")
        }
        val dealRepository =
            DealRepositoryImpl(
                context,
                UMASystemPreference.getInstance(context),
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
        val promoRepository =
            PromoRepositoryImpl(
                context,
                UMASystemPreference.getInstance(context),
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
        // This constructor takes the database before the preferences, unlike the two repositories
        // above.
        val bogoDealsRepository = BogoDealsRepositoryImpl(
            context,
            RoomDataBaseProvider.getInstance(context).albertsonDataBase,
            UMASystemPreference.getInstance(context)
        )
        val mapper = DealsDataMapper(context)
        val aisleDataRepository =
            AisleDataRepositoryImpl(RoomDataBaseProvider.getInstance(context).albertsonDataBase)
        // The cast holds because the check above ensures that T is PromoViewModel or one of its
        // supertypes.
        @Suppress("UNCHECKED_CAST")
        return PromoViewModel(
            context, DealsUseCaseImpl(
                dealRepository,
                promoRepository,
                bogoDealsRepository,
                mapper,
                AisleDataMapper(context),
                aisleDataRepository
            )
        ) as T
    }
}
