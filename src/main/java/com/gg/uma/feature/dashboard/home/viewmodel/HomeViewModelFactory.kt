/*
 * Builds a HomeViewModel by wiring its dependencies by hand: preferences, repositories backed by
 * the shared Room database, and data mappers feed use cases, which are passed to the view model
 * with a few more repositories. The deals repository is built once and passed both to
 * HomeUseCaseImpl and to ClipOfferUseCaseImpl, and the order and delivery-type preferences are
 * passed both to the order-status mapper and to the home use case. The geofence repository exists
 * only when a feature flag is on. Any class that HomeViewModel cannot be assigned to is rejected
 * with IllegalArgumentException.
 */
package com.gg.uma.feature.dashboard.home.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.clip.datamapper.ClipOfferDataMapper
import com.gg.uma.feature.clip.usecase.ClipOfferUseCaseImpl
import com.gg.uma.feature.dashboard.aemcarousel.datamapper.ProductAemListDataMapper
import com.gg.uma.feature.dashboard.aemcarousel.repository.ProductAemRepositoryImpl
import com.gg.uma.feature.dashboard.help.datamapper.HelpDataMapper
import com.gg.uma.feature.dashboard.help.repository.HelpRepositoryImpl
import com.gg.uma.feature.dashboard.home.datamapper.FeatureDataMapper
import com.gg.uma.feature.dashboard.home.repository.HomeRepositoryImpl
import com.gg.uma.feature.dashboard.home.usecase.HomeUseCaseImpl
import com.gg.uma.feature.dashboard.ordersummary.datamapper.OrderStatusDataMapper
import com.gg.uma.feature.dashboard.ordersummary.repository.OrderSummaryDbConverter
import com.gg.uma.feature.dashboard.ordersummary.repository.OrderSummaryRepositoryImpl
import com.gg.uma.feature.deals.datamapper.DealsDataMapper
import com.gg.uma.feature.deals.repository.DealRepositoryImpl
import com.gg.uma.feature.mylist.repository.ShoppingListRepository
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepositoryImpl
import com.gg.uma.feature.profile.repository.ProfileRepositoryImpl
import com.gg.uma.feature.profile.usecase.ProfileUseCaseImpl
import com.gg.uma.feature.reward.datamapper.RewardDataMapper
import com.gg.uma.feature.reward.repository.GalleryOfferRewardRepoImpl
import com.gg.uma.feature.reward.repository.RewardSummaryRepoImpl
import com.gg.uma.feature.reward.usecase.RewardsUseCaseImpl
import com.gg.uma.room.RoomDataBaseProvider
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.MBoxPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AisleRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository
import com.dornerel.mcommerce.android.util.Features

/**
 * Each create call builds a new dependency graph; only the objects obtained through getInstance
 * calls can be shared between calls.
 */
class HomeViewModelFactory constructor(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is HomeViewModel or any of its supertypes, so asking for
        // ViewModel itself also returns a HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            val systemPreferences = UMASystemPreference.getInstance(context)
            val deliveryTypePreferences = DeliveryTypePreferences((context))
            // This instance is used twice, by HomeUseCaseImpl and by ClipOfferUseCaseImpl, so both
            // use cases read and write deals through one repository object.
            val dealsRepository = DealRepositoryImpl(
                context,
                systemPreferences,
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
            val dealsDataMapper = DealsDataMapper(context)
            val profileRepository =
                ProfileRepositoryImpl(context, systemPreferences)
            val profileUseCase = ProfileUseCaseImpl(profileRepository)
            val aisleDataMapper = AisleDataMapper(context)
            val aisleRepository = AisleRepository()
            val aisleDataRepository = AisleDataRepositoryImpl(
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
            val userPreferences = UserPreferences(context)
            // The converter and the repository get their database from the same provider call.
            val orderSummaryDbConverter = OrderSummaryDbConverter(
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
            // The repository receives the userPreferences built just above, so it must be created
            // after it.
            val orderSummaryRepository = OrderSummaryRepositoryImpl(
                orderSummaryDbConverter, userPreferences,
                RoomDataBaseProvider.getInstance(context).albertsonDataBase
            )
            val featureDataMapper = FeatureDataMapper(context)
            val helpRepository = HelpRepositoryImpl(
                context, systemPreferences
            )
            val helpDataMapper = HelpDataMapper(context)
            val orderPreferences = OrderPreferences(context)
            // The mapper gets the same orderPreferences and deliveryTypePreferences objects that
            // are later passed to HomeUseCaseImpl, so both read the same reserved-slot state.
            val orderStatusDataMapper =
                OrderStatusDataMapper(context, orderPreferences, deliveryTypePreferences)
            val homeRepository = HomeRepositoryImpl(
                context,
                systemPreferences,
                deliveryTypePreferences
            )
            val timeStampPreferences = TimeStampPreferences((context))
            val mBoxPreferences = MBoxPreferences((context))
            val productAemRepository = ProductAemRepositoryImpl(
                RoomDataBaseProvider.getInstance(context).albertsonDataBase, mBoxPreferences,
                timeStampPreferences, userPreferences, deliveryTypePreferences, context
            )
            val productAemListDataMapper = ProductAemListDataMapper(context, mBoxPreferences)
            // Both reward repositories share the same database instance
            val rewardDataBase = RoomDataBaseProvider.getInstance(context).albertsonDataBase
            val rewardSummaryRepo = RewardSummaryRepoImpl(
                context,
                rewardDataBase
            )
            val rewardDataMapper = RewardDataMapper(context)
            val galleryOfferRewardRepoImpl = GalleryOfferRewardRepoImpl(
                context, rewardDataBase,
                systemPreferences
            )
            // The rewards use case combines the summary and gallery repositories with a mapper and
            // is passed whole into the home use case, not exposed to the view model.
            val rewardsUseCase = RewardsUseCaseImpl(
                rewardDataMapper,
                galleryOfferRewardRepoImpl,
                rewardSummaryRepo
            )
            // The arguments are positional, so their order must match the HomeUseCaseImpl
            // constructor exactly; swapping two of the same type would still compile.
            val homeUseCase =
                HomeUseCaseImpl(
                    dealsRepository, dealsDataMapper, aisleRepository, aisleDataRepository,
                    aisleDataMapper, helpRepository, helpDataMapper,
                    profileUseCase, featureDataMapper, homeRepository, orderSummaryRepository, orderStatusDataMapper,
                    productAemRepository, productAemListDataMapper, rewardsUseCase, userPreferences,
                    orderPreferences, deliveryTypePreferences
                )
            val clipOfferUseCase = ClipOfferUseCaseImpl(
                ShoppingListRepository.getInstance(context),
                dealsRepository, ClipOfferDataMapper()
            )
            // This stays null when DUG_ARRIVAL_NOTIFICATION_PHASE2 is off, so HomeViewModel must
            // accept a null geofence repository.
            var dugStatusRepository: GeoFenceRepository? = null
            if (Features.DUG_ARRIVAL_NOTIFICATION_PHASE2) {
                dugStatusRepository = GeoFenceRepository.init(context)
            }
            // LoginPreferences and a second OrderPreferences are created here, separate from the
            // orderPreferences instance given to the use case. The unchecked cast matches T
            // because the check above ensured T is HomeViewModel or one of its supertypes.
            return HomeViewModel(
                context, homeUseCase, clipOfferUseCase,
                PreBookRepository(), PurchaseHistoryRepository(), ProductListRepository(),
                LoginPreferences(context), OrderPreferences(context), dugStatusRepository
            ) as T
        }
        // Reached for any class that fails the assignability check, so this factory serves only
        // HomeViewModel.
        throw IllegalArgumentException("Not found the view model:$modelClass")
    }
}
