/*
 * One DealRepositoryImpl is built from the context, the system preferences and the Room database.
 * That same instance goes both to the see-all use case and to the clip offer use case, so both
 * read and write through one repository. Every call to create builds new instances; requesting any
 * other ViewModel class throws.
 */
package com.gg.uma.feature.dashboard.seeall.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.feature.clip.usecase.ClipOfferUseCaseImpl
import com.gg.uma.feature.dashboard.seeall.datamapper.SeeAllDataMapper
import com.gg.uma.feature.dashboard.seeall.usecase.SeeAllUseCaseImpl
import com.gg.uma.feature.deals.repository.DealRepositoryImpl
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.room.RoomDataBaseProvider

/**
 * Builds the [SeeAllViewModel] of the "see all" deals and savings sheets, on the deals repository
 * that the clip use case shares.
 */
class SeeAllViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T below holds only because this check proves that a SeeAllViewModel is a T.
        if (modelClass.isAssignableFrom(SeeAllViewModel::class.java)) {
            val dealsRepository = DealRepositoryImpl(
                context,
                UMASystemPreference.getInstance(context),
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
            val clipOfferUseCase = ClipOfferUseCaseImpl(
                ShoppingListRepository.getInstance(context),
                dealsRepository, ClipOfferDataMapper()
            )
            return SeeAllViewModel(
                context,
                SeeAllUseCaseImpl(dealsRepository, SeeAllDataMapper(context)),
                clipOfferUseCase
            ) as T
        }
        // The exception message names the requested class, as in "Class not found:class ...".
        throw IllegalArgumentException("Class not found:$modelClass")
    }
}
