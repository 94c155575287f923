/*
 * Declares the contract behind the home dashboard: suspend methods return Flows of Resource for
 * profile, order summary, cached rewards and store home items, while plain methods return
 * synchronous answers about store, shopping mode, dates, banners and setup status.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.api.model.profile.ProfileResponse
import com.gg.uma.base.BaseUiModel
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.gg.uma.feature.dashboard.home.uimodel.ContactLessPayNavObject
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface HomeUseCase {
    /**
     * The Flow itself is nullable, so callers must check for null before collecting.
     */
    suspend fun fetchProfileDetails(fullProfile: String): Flow<Resource<ProfileResponse>>?
    suspend fun getOrderSummaryData(): Flow<Resource<OrderStatusUiModel>>
    suspend fun getCachedSummaryData(): Flow<Resource<RewardsUiData>>
    /**
     * Each Resource wraps the whole mixed list of home items for the given storeId, each typed
     * only as BaseUiModel.
     */
    suspend fun getHomeData(storeId: String): Flow<Resource<List<BaseUiModel>>>
    fun wasAppInstalled(helpObj: HelpUiModel): Pair<Boolean, HelpUiModel>

    fun getOrderCount(): Int
    fun getShoppingMode(): BaseUiModel
    fun shouldRefreshHomeData(storeId: String, shoppingMode: String): Boolean
    /**
     * The result is nullable, so callers need a fallback when no store info comes back.
     */
    fun fetchSelectedStoreInfo(): SelectedStoreInfo?
    fun getFuelUrlSchemaAsPerBanner(): String
    fun getFuelPackageNameAsPerBanner(): String
    fun getModifiedEndDate(): Date
    fun getModifiedDisplayDate(): String
    fun getContactLessPayNavObject(): ContactLessPayNavObject
    fun getZtpSetupStatus():Boolean

    fun shouldShowMonopolyBanner(): Boolean
    fun shouldShowZtpBanner(): Boolean
}
