/*
 * Builds a GlobalScanViewModel together with its whole dependency graph from one Context. The scan
 * use case wraps a scan repository and a see-all mapper, while the clip use case combines the
 * shopping list repository, a deals repository backed by the Room database, and a clip offer
 * mapper. Each create call builds fresh repository, mapper and use case objects.
 */
package com.gg.uma.feature.scan.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.clip.usecase.ClipOfferUseCaseImpl
import com.gg.uma.feature.dashboard.seeall.datamapper.SeeAllDataMapper
import com.gg.uma.feature.deals.repository.DealRepositoryImpl
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.scan.repository.ScanADealRepository
import com.gg.uma.feature.scan.repository.ScanADealRepositoryImpl
import com.gg.uma.feature.scan.usecase.ScanADealUseCase
import com.gg.uma.feature.scan.usecase.ScanADealUseCaseImpl
import com.gg.uma.room.RoomDataBaseProvider

class GlobalScanViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class falls through to an IllegalArgumentException naming that
        // class.
        when {
            // isAssignableFrom holds when T is GlobalScanViewModel or one of its supertypes, so
            // casting the new instance to T below is sound.
            modelClass.isAssignableFrom(GlobalScanViewModel::class.java) -> {
                val scanADealRepository: ScanADealRepository =
                    ScanADealRepositoryImpl(context, UMASystemPreference.getInstance(context))
                val seeAllDataMapper = SeeAllDataMapper(context)
                val scanADealUseCase: ScanADealUseCase = ScanADealUseCaseImpl(scanADealRepository, seeAllDataMapper)
                // Unlike the scan repository, the deals repository also takes the Room database
                // from RoomDataBaseProvider.
                val dealRepository: DealsRepository = DealRepositoryImpl(
                    context, UMASystemPreference.getInstance(context),
                    RoomDataBaseProvider.getInstance(context).albertsonDataBase
                )

                val shoppingListRepository = ShoppingListRepository.getInstance(context)
                val mClipOfferDataMapper = ClipOfferDataMapper()

                val clipOfferUseCase: ClipOfferUseCase = ClipOfferUseCaseImpl(
                    shoppingListRepository,
                    dealRepository,
                    mClipOfferDataMapper
                )

                return GlobalScanViewModel(
                    context, scanADealUseCase, clipOfferUseCase,
                    UMASystemPreference.getInstance(context)
                ) as T
            }

            else -> throw IllegalArgumentException("View model not found:$modelClass")
        }
    }
}
