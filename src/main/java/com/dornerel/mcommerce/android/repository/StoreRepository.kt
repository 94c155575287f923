/*
 * Checks a zip code with a network request and turns the reply into a ZipValidationResponse, which
 * it posts to one shared MutableLiveData. validateZipCode returns that LiveData right away, before
 * the callback runs, so callers must observe it to get the result. Every call reuses the same
 * LiveData, so a newer validation replaces the value from an earlier one. The setters write a
 * temporary zip, the store id and the pickup-only flag to preferences.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject
import com.dornerel.mcommerce.android.model.ZipCodeValidationResponse
import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings

class StoreRepository {

    var userPreferences = UserPreferences(Settings.GetSingltone().appContext)
    var loginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
    var deliveryTypePreferences = DeliveryTypePreferences(Settings.GetSingltone().appContext)

    var zipcodeValidationLiveData: MutableLiveData<DataWrapper<ZipValidationResponse>> =
        MutableLiveData()

    fun isFilteredZip(zipCode: String?): Boolean {
        // A null zip or one shorter than five characters returns false without asking
        // StoreRedirectFilterObject.
        return zipCode != null && zipCode.length >= 5 && StoreRedirectFilterObject.doesZipExist(zipCode)
    }

    @JvmOverloads
    fun validateZipCode(zipCode: String): MutableLiveData<DataWrapper<ZipValidationResponse>> {
        GeneralNetworkFactory().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ZipCodeValidationResponse> {
            override fun onSuccess(response: ZipCodeValidationResponse) {
                val zipValidationResponse = ZipValidationResponse()
                zipValidationResponse.isValid = true
                // With no saved store id this stays true. Otherwise it is true only when the saved
                // id differs from the response id, and a null response id counts as different.
                var wasStoreChanged = true
                val tempStoreId = userPreferences.storeId
                tempStoreId?.let {
                    wasStoreChanged = tempStoreId != response.ecom?.storeId
                }
                zipValidationResponse.wasStoreChanged = wasStoreChanged
                zipValidationResponse.storeId = response.ecom?.storeId

                var isDUGEnabled = response.ecom?.isDUGStore
                // With WUG_PHASE_1 on, pickup availability comes from isPickupStore instead of
                // isDUGStore.
                if (Features.WUG_PHASE_1) {
                    isDUGEnabled= response.ecom?.isPickupStore
                }

                // A missing pickup flag counts as enabled; pickup-only when the zip has no delivery
                var isDUGOnly = false
                if(isDUGEnabled != false){
                    isDUGOnly = response.ecom?.doesZipcodeDeliver != true
                }
                zipValidationResponse.dugOnly = isDUGOnly
                zipValidationResponse.dugEnabled = isDUGEnabled ?: true

                // A null delivery flag makes deliveryEnabled true, yet dugOnly above is also true
                // when pickup is not false. For example, isPickupStore null and doesZipcodeDeliver
                // null give dugEnabled true, dugOnly true and deliveryEnabled true.
                zipValidationResponse.deliveryEnabled = response.ecom?.doesZipcodeDeliver ?: true

                zipValidationResponse.zip = zipCode
                zipValidationResponse.city = response.ecom?.address?.city
                zipValidationResponse.state = response.ecom?.address?.state
                zipValidationResponse.banner = BannerUtils.findBanner(response.ecom?.banner)
                // The list always has one entry, which is an empty string when the response has no
                // city.
                zipValidationResponse.cities = listOf(response.ecom?.address?.city ?: "")
                // The zip is saved as the postal code only for guests, so a logged-in user's
                // stored postal code stays unchanged.
                if(!loginPreferences.isLoggedIn) {
                    userPreferences.postalCode = zipCode
                }
                // postValue is used because the callback may run off the main thread, and
                // observers get the value later on the main thread.
                zipcodeValidationLiveData.postValue(DataWrapper(data = zipValidationResponse, status = DataWrapper.STATUS.SUCCESS))
            }

            override fun onError(error: NetworkError) {
                val zipValidationResponse = ZipValidationResponse()
                // A 404 means an unserviceable zip. It is posted as SUCCESS with isValid false, so
                // observers get an answer instead of a failure. Other errors post FAILED with an
                // empty response.
                if (error.httpStatus == 404) {
                    zipValidationResponse.isValid = false
                    zipValidationResponse.dugEnabled = false
                    zipValidationResponse.deliveryEnabled = false
                    zipValidationResponse.zip = zipCode

                    zipcodeValidationLiveData.postValue(DataWrapper(data = zipValidationResponse, status = DataWrapper.STATUS.SUCCESS, message = error.errorString, errorCode = error.errorCode))
                } else {
                    zipcodeValidationLiveData.postValue(DataWrapper(data = zipValidationResponse, status = DataWrapper.STATUS.FAILED, message = error.errorString, errorCode = error.errorCode))
                }
            }
        }).zipCodeValidation(zipCode).startNwConnection()
        return zipcodeValidationLiveData
    }

    fun setTemporaryZip(zip: String) {
        this.userPreferences.temporaryZip = zip
    }

    fun setStoreId(storeId: String) {
        this.userPreferences.storeId = storeId
    }

    fun setDUGOnlyStatus(dugOnly: Boolean) {
        this.deliveryTypePreferences.isOnlyDUG = dugOnly
    }
}
