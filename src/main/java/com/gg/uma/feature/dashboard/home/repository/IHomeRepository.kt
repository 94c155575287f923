/*
 * Contract for the home dashboard's session ids, selected store and shopping mode, contactless pay
 * navigation data, a banner-shown flag and ZTP payment status, implemented by HomeRepositoryImpl.
 */
package com.gg.uma.feature.dashboard.home.repository

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.feature.dashboard.home.uimodel.ContactLessPayNavObject
import kotlin.Pair

interface IHomeRepository {
    fun getUserIds(): Pair<String, String>
    fun getUserStoreInfoShoppingMode(): SelectedStoreInfo?
    fun getUserAndStoreInfo(): ContactLessPayNavObject
    fun monopolyBannerLastSyncTime(bannerShown: Boolean)
    fun getMonopolyBannerLastSyncTime():Boolean
    fun getZtpSetupStatus(): Boolean
    fun shouldShowZtpBanner(): Boolean
}
