/*
 * Turns a profile service response into locally stored user, store and shopping-mode state, and
 * fetches that profile over the network. fetchProfile only runs when a login and a non-blank GUID
 * are stored, optionally chains an order-count request, then posts a DataWrapper to the caller's
 * LiveData. With save enabled the response goes through saveProfileDataFromResponse, which filters
 * it for the current banner and hands it to saveProfileData to write account fields, resolve the
 * store and shopping mode, and report whether the store id changed. The preference wrappers held
 * as fields are the shared state every method reads and writes; saveProfileData(accessToken)
 * separately copies identity claims from a JWT.
 */
package com.dornerel.mcommerce.android.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.auth0.android.jwt.JWT
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.constants.Constants
import com.gg.uma.util.UserUtils
import com.google.gson.Gson
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject
import com.dornerel.mcommerce.android.model.order.OrderCountResponse
import com.dornerel.mcommerce.android.model.profile.DeliveryData
import com.dornerel.mcommerce.android.model.profile.ProfileData
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.model.profile.Store
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings

class ProfileRepository() {

    /**
     * Each preference wrapper is built once per repository instance from the Settings singleton's
     * app context, so that context must already be available when a ProfileRepository is created.
     */
    var userPreferences = UserPreferences(Settings.GetSingltone().appContext)
    var loginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
    var deliveryPreferences = DeliveryTypePreferences(Settings.GetSingltone().appContext)
    var timeStampPreferences = TimeStampPreferences(Settings.GetSingltone().appContext)
    var ssoAccountRepository = SSOAccountRepository(Settings.GetSingltone().appContext)

    /**
     * Save the user api response in users preferences data to keep all user data together.
     */
    fun saveProfileDataFromResponse(profileResponse: ProfileResponse): ProfileData {
        // Filters with deliveryAddressOnly false so the DUG and in-store data needed for saving
        // are kept; storeChanged is set only after the save has compared store ids.
        val profileData = getProfileDataFromResponse(profileResponse, false)
        val storeChanged = saveProfileData(profileData)
        profileData.storeChanged = storeChanged

        return profileData
    }

    /**
     * Filters by the host name of the current app banner; fetchProfile passes deliveryAddressOnly
     * true when it only reads the profile without saving it.
     */
    internal fun getProfileDataFromResponse(
        profileResponse: ProfileResponse,
        deliveryAddressOnly: Boolean = false
    ): ProfileData {
        val settings = Settings.GetSingltone()
        return profileResponse.getFilteredData(settings.appBanner.hostName, deliveryAddressOnly)
    }

    /**
     * Returns true only when a store id different from the one already stored is saved. It returns
     * false early, leaving store, address and postal-code preferences unwritten, when the user's
     * saved shopping mode conflicts with the profile preference.
     */
    private fun saveProfileData(filteredData: ProfileData): Boolean {
        LogAdapter.info(TAG, "Filtered Profile Data: $filteredData")

        val dugStore: Store?
        val deliveryData: DeliveryData
        val inStoreData: Store?
        var zipCode: String? = null
        // Holds the result returned at the end; it is copied from storeIdChanged once all writes
        // are done.
        var storeIdChangeForUserShoppingMode = false
        var storeId = ""
        var storeIdChanged = false
        // -1 means no shopping mode was resolved; the branches below use 2 for DELIVERY, 6 for DUG
        // and 3 for J4U.
        var selectedDeliveryPreference = -1

        // Copying each part into a local val lets later null checks smart-cast it, as with
        // dugStore.storeId on the DUG branch.
        filteredData.dugStore.run {
            dugStore = this
        }

        filteredData.deliveryData.run {
            deliveryData = this
        }

        filteredData.inStoreData.run {
            inStoreData = this
        }

        userPreferences.setIsRegistered(true)
        userPreferences.setAccountBrand(filteredData.accountBrand)
        // The show flag is cleared first and raised again later on a mode conflict, an unresolved
        // store or mode, or a missing preference.
        deliveryPreferences.setDriveUpAndGoShowFlag(false)

        // Save Delivery Store ID if any
        if (deliveryData.storeId != null) {
            // The delivery store id is stored whatever the shopping preference turns out to be.
            userPreferences.setDeliveryStoreId(deliveryData.storeId!!)
        }

        // Saving First Name
        if (filteredData.accountDetails?.firstName != null) {
            userPreferences.setFirstName(filteredData.accountDetails.firstName!!)
        }

        // Saving Last Name
        if (filteredData.accountDetails?.lastName != null) {
            userPreferences.setLastName(filteredData.accountDetails.lastName!!)
        }

        // Saving Phone Number
        if (filteredData.accountDetails?.phoneNumberUsedInStore != null) {
            userPreferences.setPhoneNumber(filteredData.accountDetails.phoneNumberUsedInStore!!)
            // The phone is mirrored to the SSO account store only when Features.OKTA_MFA is on,
            // whereas the email below is always mirrored.
            if (Features.OKTA_MFA) {
                //updating ssologs table with phone
                ssoAccountRepository.setLocalSSOPhone(filteredData.accountDetails.phoneNumberUsedInStore!!)
            }
        }

        // Saving Email
        if (filteredData.accountDetails?.email != null) {
            //updating ssologs table with email
            ssoAccountRepository.setLocalSSOAccountEmail(filteredData.accountDetails.email!!)
            userPreferences.setEmail(filteredData.accountDetails.email!!)
        }

        // Saving club card number
        if (filteredData.accountDetails?.clubCardNumber != null) {
            userPreferences.setSafeWayCard(filteredData.accountDetails.clubCardNumber!!)
        }

        // Saving HHID
        filteredData.accountDetails?.hhid?.run {
            userPreferences.setHhid(this)
        }

        // Saving Aggregate ID
        if (filteredData.aggregateId != null) {
            userPreferences.setAggregateId(filteredData.aggregateId!!)
        }

        // Saving UUID
        filteredData.alternateIds?.firstOrNull { "uuid".equals(it.type, ignoreCase = true) }
            ?.let {
                // Only the first alternate id whose type equals "uuid" ignoring case is stored;
                // later matches are ignored.
                userPreferences.setSafeCustUuid(it.value)
            }

        // Apply the shopping preference from the profile
        if (filteredData.preference != null) {
            // don't overwrite if the user has already chosen a different shopping mode
            val savedUserShoppingMode = deliveryPreferences.selectedDeliveryPreferenceType
            // Example: saved mode 6 (DUG) with profile preference "DELIVERY" makes the condition
            // true, so the flag is raised and the method returns false. A saved -1 never blocks,
            // and a preference string other than the three listed never matches.
            if (savedUserShoppingMode != -1 &&
                (filteredData.preference == "DELIVERY" && savedUserShoppingMode != 2 ||
                        filteredData.preference == "DUG" && savedUserShoppingMode != 6 ||
                        filteredData.preference == "J4U" && savedUserShoppingMode != 3)
            ) {
                deliveryPreferences.setDriveUpAndGoShowFlag(true)
                return false
            }

            // An unrecognized preference matches no branch, leaving storeId blank and the mode at
            // -1, which the check below turns into a raised show flag.
            when (filteredData.preference) {
                "DELIVERY" -> {
                    zipCode = deliveryData.zipCode

                    if (deliveryData.storeId != null) {
                        storeId = deliveryData.storeId!!
                        // saveStoreId always writes the id and reports whether it differed from
                        // the previously stored one.
                        storeIdChanged = saveStoreId(storeId)
                    } else {
                        LogAdapter.warning(TAG, "For some reason the delivery storeId is null")
                    }
                    selectedDeliveryPreference = 2
                }

                "DUG" -> {
                    zipCode = dugStore?.address?.zipCode
                    if (dugStore?.storeId != null) {
                        // dugStore smart-casts to non-null here because the check above proved
                        // storeId non-null.
                        storeId = dugStore.storeId
                        storeIdChanged = saveStoreId(storeId)
                    } else {
                        LogAdapter.warning(TAG, "For some reason the dug store is null")
                    }
                    selectedDeliveryPreference = 6
                }

                "J4U" -> {
                    zipCode = inStoreData?.address?.zipCode
                    if (inStoreData?.storeId != null) {
                        storeId = inStoreData.storeId
                        storeIdChanged = saveStoreId(storeId)
                    } else {
                        LogAdapter.warning(TAG, "For some reason the in store is null")
                    }
                    selectedDeliveryPreference = 3
                }
            }

            if (storeIdChanged) {
                // Stored timestamps are cleared only when the store actually changed.
                timeStampPreferences.clear()
            }

            // No store or no known shopping mode could be resolved; raise the show flag
            if (storeId.isBlank() || selectedDeliveryPreference == -1) {
                deliveryPreferences.setDriveUpAndGoShowFlag(true)
            }

            // When no mode was resolved, -1 itself is written as the selected type.
            deliveryPreferences.setSelectedDeliveryPreferenceType(selectedDeliveryPreference)
            val settings = Settings.GetSingltone()
            val appContext = settings.appContext
            // Both 2 and an unresolved -1 fall to the else branch and map to the delivery mode
            // string, and the address below likewise falls back to the delivery address.
            val shoppingModeStr = when (selectedDeliveryPreference) {
                3 -> Constants.ShoppingMode.IN_STORE.mode
                6 -> Constants.ShoppingMode.PICKUP.mode
                else -> Constants.ShoppingMode.DELIVERY.mode
            }

            val addressStr = when (selectedDeliveryPreference) {
                3 -> inStoreData?.address?.fullAddress
                6 -> dugStore?.address?.fullAddress
                else -> deliveryData.address?.fullAddress
            }

            // forDelivery is true only for mode 2; zipCode and the address may be null when the
            // chosen store data lacks them.
            val selectedStoreJson = Gson().toJson(
                SelectedStoreInfo(
                    locactionId = storeId,
                    address = addressStr,
                    zipcode = zipCode,
                    shoppingMode = shoppingModeStr,
                    banner = filteredData.accountBrand,
                    forDelivery = selectedDeliveryPreference == 2
                )
            )
            UserUtils.setUserShoppingModeInPreferences(appContext, selectedStoreJson)

        } else {
            // defaults to delivery
            deliveryPreferences.setSelectedDeliveryPreferenceType(2)
            // Without a profile preference, delivery mode 2 is stored, the delivery store id is
            // saved if present, and the show flag is always raised.
            deliveryData.storeId?.let {
                storeIdChanged = saveStoreId(it)
            }
            deliveryPreferences.setDriveUpAndGoShowFlag(true)
        }

        // Formats the address as "address1 address2\ncity, state, zip", with missing parts as
        // empty strings; for example "1 Main", null, "Town", "CA", "90000" gives "1 Main \nTown,
        // CA, 90000".
        if (dugStore?.address != null) {
            val da = dugStore?.address
            deliveryPreferences.setSelectedDugStoreZip(da?.zipCode ?: "")

            val sb = StringBuilder().apply {
                append(da?.address1 ?: "").append(' ')
                append(da?.address2 ?: "").append('\n')
                append(da?.city ?: "").append(", ")
                append(da?.state ?: "").append(", ")
                append(da?.zipCode ?: "")
            }

            deliveryPreferences.setDriveUpAndGoAddress(sb.toString())
        }

        // filteredData.deliveryData is the same object as deliveryData, so this checks the
        // delivery zip before storing it and passing it to
        // StoreRedirectFilterObject.checkForFilteredZip.
        if (filteredData.deliveryData.zipCode != null) {
            deliveryPreferences.setHomeAddressZipCode(deliveryData.zipCode.toString())
            StoreRedirectFilterObject.checkForFilteredZip(
                deliveryPreferences,
                deliveryData.zipCode.toString()
            )
        }

        if (deliveryData.address != null) {
            val da = deliveryData.address
            val sb = StringBuilder().apply {
                append(da?.address1 ?: "").append(' ')
                append(da?.address2 ?: "").append('\n')
                append(da?.city ?: "").append(", ")
                append(da?.state ?: "").append(", ")
                append(da?.zipCode ?: "")
            }
            deliveryPreferences.setDeliveryHomeAddress(sb.toString())
        }

        // True only when there is no usable delivery store id (null or blank) while the DUG store
        // has an id.
        deliveryPreferences.setIsOnlyDUG(
            (deliveryData.storeId.isNullOrBlank() && filteredData.dugStore?.storeId != null)
        )

        storeIdChangeForUserShoppingMode = storeIdChanged

        // zipCode is assigned only inside the preference branch, so the postal code is updated
        // only when a known preference was present.
        if (zipCode != null) {
            userPreferences.setPostalCode(zipCode)
        }

        // Save the in-store zip code and address
        if (inStoreData?.address != null) {
            val da = inStoreData?.address
            deliveryPreferences.setSelectedInStoreZip(da?.zipCode ?: "")

            val sb = StringBuilder().apply {
                append(da?.address1 ?: "").append(' ')
                append(da?.address2 ?: "").append('\n')
                append(da?.city ?: "").append(", ")
                append(da?.state ?: "").append(", ")
                append(da?.zipCode ?: "")
            }

            deliveryPreferences.setInStoreAddress(sb.toString())
        }
        // Also reflects a store change made in the no-preference branch.
        return storeIdChangeForUserShoppingMode
    }

    @JvmOverloads
    fun fetchProfile(
        init: MutableLiveData<DataWrapper<ProfileData>> = MutableLiveData(),
        save: Boolean = false,
        orderCount: Boolean = false
    ) {
        if (isUserLoggedWithGuid()) {
            UcaNetworkFactory()
                .apply {
                    setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ProfileResponse> {
                        override fun onSuccess(profileResponse: ProfileResponse) {
                            // Shared by both order-count outcomes so the profile is posted either
                            // way; save selects the saving path, otherwise a read-only filtered
                            // copy is built with deliveryAddressOnly true.
                            fun callOnSuccess(){
                                // postValue lets the result be set from whichever thread runs the
                                // network callback.
                                init.postValue(
                                    DataWrapper(
                                        if (save) saveProfileDataFromResponse(profileResponse)
                                        else getProfileDataFromResponse(profileResponse, true),
                                        DataWrapper.STATUS.SUCCESS
                                    )
                                )
                            }
                            // The profile result is posted only after the order-count request
                            // finishes, and a failed order count is just logged, never turning the
                            // profile result into a failure.
                            if (orderCount) {
                                GeneralNetworkFactory()
                                    .apply {
                                        setCallBack(object : NWHandlerBaseNetworkModule.Delegate<OrderCountResponse> {
                                            override fun onSuccess(response: OrderCountResponse) {
                                                saveOrderSummaryToUserPrefs(response)
                                                callOnSuccess()
                                            }
                                            override fun onError(error: NetworkError?) {
                                                LogAdapter.error(
                                                    TAG,
                                                    "OrderSummaryCount : Failed to retrieve orderSummaryCount"
                                                )
                                                callOnSuccess()
                                            }
                                        })

                                    }
                                    .fetchOrderCount(
                                        userPreferences.safeCustGuID ?: ""
                                    )
                                    .startNwConnection()
                            }else{
                                callOnSuccess()
                            }
                        }

                        override fun onError(error: NetworkError) {
                            // A failure posts null data with FAILED status and the error's string
                            // and code.
                            init.postValue(
                                DataWrapper(
                                    null, DataWrapper.STATUS.FAILED, error.errorString,
                                    error.errorCode
                                )
                            )
                        }
                    })
                }
                .fetchProfileData(userPreferences.safeCustGuID ?: "")
                .startNwConnection()
        } else {
            LogAdapter.debug(
                TAG, "User is not logged-in, or GUID is empty/null " +
                        "for some reason."
            )
        }
    }

    // Saves total created orders count to user preferences
    internal fun saveOrderSummaryToUserPrefs(response: OrderCountResponse) {
        // Uses a freshly built UserPreferences instead of the field; a missing order summary or
        // createdOrders count is stored as 0.
        val settings = Settings.GetSingltone()
        val appContext = settings.appContext
        val userPreferences = UserPreferences(appContext)
        val totalCreatedOrders = response.orderSummary?.createdOrders ?: 0
        userPreferences.setOrderCount(totalCreatedOrders)
    }

    /**
     * Get the user's stored store id
     */
    fun getUserStoreId(): String? {
        return userPreferences.storeId
    }

    /**
     * Check if the user is logged in and has a GUID saved in preferences.
     * @return true if logged in and the saved GUID is not null or blank.
     */
    private fun isUserLoggedWithGuid(): Boolean {
        // False when not logged in, or when the stored GUID is null or blank.
        return loginPreferences.isLoggedIn && userPreferences.safeCustGuID?.isNotBlank() == true
    }


    /**
     * Example: stored "123" and new "123" returns false; stored null and new "456" returns true.
     * The new id is written in both cases.
     */
    private fun saveStoreId(storeId: String): Boolean {
        val prefStoreId = userPreferences.storeId
        userPreferences.setStoreId(storeId)
        return storeId != prefStoreId
    }

    /**
     * Save user Profile data from Access Token claims.
     */
    fun saveProfileData(accessToken: OktaAccessToken) {
        // Nothing is saved when the token has no raw value; the claim values, possibly null, are
        // passed straight to each setter.
        accessToken.getRawValue()?.let {
            val jwt = JWT(it)

            // Get "bid" from jwt claim
            val boxTopsBidClaims = jwt.getClaim("bid")
            val boxTopsBid: String? = boxTopsBidClaims.asString()

            // Get "aln" from jwt claim
            val coremaCardClaims = jwt.getClaim("aln")
            val coremaCardNumber: String? = coremaCardClaims.asString()

            // Get "gid" from jwt claim
            val guidClaims = jwt.getClaim("gid")
            val safeCustGuid: String? = guidClaims.asString()

            // Get "hid" from jwt claim
            val hhidClaims = jwt.getClaim("hid")
            val hhid: String? = hhidClaims.asString()

            // save clubcard/aln
            userPreferences.setCoremaClubCardNumber(coremaCardNumber)

            // Save GUID
            userPreferences.setSafeCustGuID(safeCustGuid)

            // Save hhid
            userPreferences.setHhid(hhid)

            // save User eligible for Box Top Offers
            userPreferences.setUserBoxTopOfferOptInFlag(!TextUtils.isEmpty(boxTopsBid))
        }
    }

    companion object {
        /**
         * Class simple name, used as the log tag for every LogAdapter call here.
         */
        val TAG: String = ProfileRepository::class.java.simpleName
    }
}
