/*
 * Reads and writes the user's selected store through UserPreferences, and adds the shopping mode
 * from a JSON copy kept in UMASystemPreference. updateSelectedStoreInPrefs writes only
 * UserPreferences. getStoreId derives the id through fetchSelectedStoreInfo, so overriding that
 * method changes the id too.
 */
package com.gg.uma.base

import android.content.Context

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.UMASystemPreference
import com.google.gson.Gson
import com.dornerel.mcommerce.android.preferences.UserPreferences

abstract class BaseUserSessionRepository(
    context: Context? = null,
    val umaSystemPreference: UMASystemPreference
    ) :
    BaseUserSessionDataRepository,
    BaseRepository() {

    companion object {
        private val TAG: String = BaseUserSessionRepository::class.java.simpleName
    }

    var userPreferences: UserPreferences = UserPreferences(context)

    open override fun fetchSelectedStoreInfo(): SelectedStoreInfo? {
        val locationId = userPreferences.storeId
        val zipCode = userPreferences.postalCode
        val accountBrand = userPreferences.accountBrand
        val storeInfoStr = umaSystemPreference.getString("SelectedStore")
        // Gson returns null for null or empty input, so the safe call leaves shoppingMode null
        // when nothing is stored.
        val storeInfo = Gson().fromJson(storeInfoStr, SelectedStoreInfo::class.java)
        val shoppingMode = storeInfo?.shoppingMode
        // Only the location id, brand, zip code and shopping mode come from storage. The second
        // field is an empty string and the rest are null.
        return SelectedStoreInfo(
            locationId,
            "",
            null,
            null,
            accountBrand,
            null,
            zipCode,
            shoppingMode
        )
    }

    override fun getStoreId(): String {
        return fetchSelectedStoreInfo()?.locactionId ?: ""
    }

    override fun updateSelectedStoreInPrefs(storeId: String, postalCode: String, brand: String, address: String) {
        userPreferences.storeId = storeId
        userPreferences.postalCode = postalCode
        userPreferences.accountBrand = brand
        userPreferences.address1 = address
    }
}
