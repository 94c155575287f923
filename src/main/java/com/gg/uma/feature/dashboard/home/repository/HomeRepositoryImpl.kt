/*
 * Reads and writes the home dashboard's session and store data kept in UMASystemPreference,
 * DeliveryTypePreferences and userPreferences. getUserStoreInfoShoppingMode is the main path. It
 * parses the stored "SelectedStore" JSON. If no shopping mode is stored, it builds and saves a
 * record from the chosen delivery preference type. It then fills blank fields from user
 * preferences and passes them to updateSelectedStoreInPrefs. The other methods return club card
 * and guid ids, a banner flag and payment-setup checks.
 */
package com.gg.uma.feature.dashboard.home.repository

import android.content.Context
import com.gg.uma.api.model.dashboard.HelpCardResponse
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.constants.Constants
import com.gg.uma.feature.dashboard.home.uimodel.ContactLessPayNavObject
import com.google.gson.Gson
import com.dornerel.andztp.util.Utils
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import kotlin.Pair

class HomeRepositoryImpl(private val context: Context,
                         umaSystemPreference: UMASystemPreference,
                         val deliveryTypePreferences: DeliveryTypePreferences
                         ) : BaseUserSessionRepository(context, umaSystemPreference), IHomeRepository {

    companion object {
        /**
         * These match values of selectedDeliveryPreferenceType in getUserStoreInfoShoppingMode;
         * TYPE_NONE is handled like delivery.
         */
        private const val TYPE_NONE = -1
        private const val TYPE_DELIVERY = 2
        private const val TYPE_IN_STORE = 3
        private const val TYPE_PICKUP = 6

    }

    /**
     * The pair is (club card, guid), with a missing value given as an empty string.
     */
    override fun getUserIds(): Pair<String, String> {
        val customerClubCard = umaSystemPreference.getString("customerClubCard")
        val customerGuid = umaSystemPreference.getString("customerguid")
        return Pair(customerClubCard ?: "", customerGuid ?: "")
    }

    override fun getUserStoreInfoShoppingMode(): SelectedStoreInfo? {
        // Gson returns null for a null or empty string, so selectedStoreInfo may be null from here
        // on.
        var selectedStoreInfo = Gson().fromJson(
            umaSystemPreference.getString("SelectedStore"),
            SelectedStoreInfo::class.java
        )

        // Runs when nothing is stored or the stored record lacks a shopping mode. A preference
        // type outside the three branches leaves selectedStoreInfo as it was, but it is still
        // serialized and written back.
        if(selectedStoreInfo?.shoppingMode.isNullOrEmpty()) {
            when(deliveryTypePreferences.selectedDeliveryPreferenceType) {
                TYPE_DELIVERY, TYPE_NONE -> {
                    val shoppingMode = Constants.ShoppingMode.DELIVERY.mode
                    // Delivery prefers deliveryStoreId over storeId. Only this branch passes true
                    // as the last argument; pickup and in-store pass false.
                    val locationId = userPreferences.deliveryStoreId?:userPreferences.storeId
                    val zipcode = deliveryTypePreferences.getHomeAddressZipCode().orEmpty().ifEmpty { userPreferences.postalCode }
                    val address = deliveryTypePreferences.getDeliveryHomeAddress().ifEmpty { userPreferences.address1  }
                    selectedStoreInfo = SelectedStoreInfo(locationId, null, null, null, null, address, zipcode , shoppingMode, null, true)
                }

                TYPE_PICKUP -> {
                    // Each field prefers the pickup-specific preference and falls back to the user
                    // preference when that is null or empty.
                    val locationId = deliveryTypePreferences.getSelectedDugStoreNumber().orEmpty().ifEmpty { userPreferences.storeId }
                    val zipcode = deliveryTypePreferences.getSelectedDugStoreZip().orEmpty().ifEmpty { userPreferences.postalCode }
                    val address = deliveryTypePreferences.getDriveUpAndGoAddress().orEmpty().ifEmpty { userPreferences.address1  }
                    val shoppingMode = Constants.ShoppingMode.PICKUP.mode
                    selectedStoreInfo = SelectedStoreInfo(locationId, null, null, null, null, address, zipcode , shoppingMode, null, false)
                }

                TYPE_IN_STORE -> {
                    val locationId = deliveryTypePreferences.getSelectedInStoreNumber().orEmpty().ifEmpty { userPreferences.storeId }
                    val zipcode = deliveryTypePreferences.getSelectedInStoreZip().orEmpty().ifEmpty { userPreferences.postalCode }
                    val addess = deliveryTypePreferences.getInStoreAddress().orEmpty().ifEmpty { userPreferences.address1  }
                    val shoppingMode = Constants.ShoppingMode.IN_STORE.mode
                    selectedStoreInfo = SelectedStoreInfo(locationId, null, null, null, null, addess, zipcode , shoppingMode, null, false)
                }
            }
            val selectedStore = Gson().toJson(selectedStoreInfo)
            umaSystemPreference.writeString("SelectedStore", selectedStore)
        }

        // Second pass over blank fields. For example, an empty stored zipcode with a null
        // postalCode gives temporaryZip, or "" if that is null too.
        selectedStoreInfo?.let { safeStoreInfo ->
            val locationId = if(safeStoreInfo.locactionId.isNullOrEmpty()) userPreferences.storeId else safeStoreInfo.locactionId
            val zipCode = if(safeStoreInfo.zipcode.isNullOrEmpty()) {
                if(userPreferences.postalCode != null) {
                    userPreferences.postalCode
                } else {
                    userPreferences.temporaryZip ?: ""
                }
            } else safeStoreInfo.zipcode

            // A blank brand with a null accountBrand becomes the empty string.
            val store = if(safeStoreInfo.brandName.isNullOrEmpty()) {
                if(userPreferences.accountBrand != null) {
                    userPreferences.accountBrand
                } else {
                    safeStoreInfo.brandName.orEmpty()
                }
            } else safeStoreInfo.brandName
            val address = if(safeStoreInfo.address.isNullOrEmpty()) {
                if(userPreferences.address1 != null) {
                    userPreferences.address1
                } else {
                    safeStoreInfo.address.orEmpty()
                }
            } else safeStoreInfo.address
            // The resolved values are passed on but not assigned back to selectedStoreInfo, so the
            // returned object keeps its own fields.
            updateSelectedStoreInPrefs(locationId, zipCode, store, address)
        }
        return selectedStoreInfo
    }

    override fun getUserAndStoreInfo(): ContactLessPayNavObject {
        // A new UserPreferences is built from the context here instead of using userPreferences.
        val preferences = UserPreferences(context)
        val userClubCard = umaSystemPreference.getString("customerClubCard")
        val customerGuid = umaSystemPreference.getString("customerguid")
        val storeId = preferences.storeId
        val postalZipCode = preferences.postalCode
        return ContactLessPayNavObject(userClubCard?:"", customerGuid?:"", storeId, postalZipCode)
    }

    /**
     * Stores the given Boolean under "monopolyBannerLastShown", which
     * getMonopolyBannerLastSyncTime reads back.
     */
    override fun monopolyBannerLastSyncTime(bannerShown: Boolean) {
        umaSystemPreference.writeBoolean("monopolyBannerLastShown", bannerShown)
    }

    override fun getMonopolyBannerLastSyncTime(): Boolean {
        return umaSystemPreference.getBoolean("monopolyBannerLastShown")
    }

    override fun getZtpSetupStatus(): Boolean {
        return Utils.isPaymentAvailable(context)
    }

    override fun shouldShowZtpBanner(): Boolean {
        // True only when the cached dashboard help JSON marks the store as ZTP and payment is not
        // yet available. It is false when no help data is cached.
        val helpData = umaSystemPreference.getString("dashboardHelpdata")
        helpData?.let { data ->
            val helpResponse = Gson().fromJson(data, HelpCardResponse::class.java)
            val isAvailable = helpResponse.mobilehubResponse.isZTPStore
            return isAvailable && Utils.isPaymentAvailable(context).not()
        }
        return false
    }
}
