/*
 * Parses a customer profile payload and answers per-banner questions about it: fulfillment
 * preference, drive-up and preferred in-store stores, delivery location and account details. Every
 * lookup matches the banner case-insensitively and takes the first matching entry, returning null
 * when the list is absent or nothing matches. getFilteredData combines these lookups into one
 * ProfileData. Several lookups log a warning through LogAdapter when an expected entry is missing
 * for a registered user, but they still return null. The object holds only its constructor values,
 * so the methods can be called in any order.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.erumsstore.Preference
import com.dornerel.mcommerce.android.util.LogAdapter

/**
 * Every field is nullable and defaults to null, so a payload with missing keys still builds; each
 * accessor below uses safe calls because of this.
 */
data class ProfileResponse(
    @SerializedName("header") val header: Header? = null,
    @SerializedName("multiAddressEnabled") val multiAddressEnabled: Boolean? = null,
    @SerializedName("profile") val profile: Profile? = null,
    @SerializedName("stores") val stores: List<Store>? = null,
    @SerializedName("addresses") val addresses: List<Address>? = null,
    @SerializedName("postalCodes") val postalCodes: List<PostalCode>? = null,
    @SerializedName("householdAccount") val householdAccount: HouseholdAccount? = null,
    @SerializedName("loyaltyPrograms") val loyaltyPrograms: List<LoyaltyProgram>? = null,
    @SerializedName("selectedAddresses") val selectedAddresses: List<SelectedAddress>? = null,
    @SerializedName("preferences") val preferences: List<Preference>? = null
) {

    /**
     * Takes the value of the first preference with category FULFILLMENT and subcategory METHOD for
     * this banner. If there is none, or its value is null, it returns "J4U" when the banner has a
     * Preferred store and null otherwise. For example, no preferences plus a Preferred store for
     * the banner gives "J4U".
     */
    fun getPreference(banner: String): String? {
        val preference = preferences?.find {
            it.categoryCode == "FULFILLMENT" && it.subCategoryCode == "METHOD" && it.banner.equals(banner, ignoreCase = true)
        }?.value
        return preference ?: if(getInStore_Store(banner) != null){
            LogAdapter.warning(TAG, ("Preference is null for banner $banner,\n" +
                    "                                            but stores are available. Setting the Preference\n" +
                    "                                            to In-store").trimIndent())
            // This return exits getPreference directly with the fallback, after the warning has
            // been logged.
            return "J4U"
        }else {
            null
        }
    }

    fun getDugStore(banner: String): Store? {
        // The banner is compared case-insensitively, but the "DriveUp" preference must match
        // exactly.
        return stores?.find {
            it.banner.equals(banner, ignoreCase = true) && it.storePreference == "DriveUp"
        }
    }

    fun getPostalCode(banner: String): PostalCode? {
        return postalCodes?.find { it.banner.equals(banner, ignoreCase = true) }
    }

    fun getSelectedAddress(banner: String): SelectedAddress? {
        return selectedAddresses?.find { it.banner.equals(banner, ignoreCase = true) }
    }

    fun getAddressById(addressId: String): Address? = addresses?.find { it.addressId == addressId }

    fun getAddressByBanner(banner: String): Address? {
        // Only the first store of each address is checked. An address with null or empty stores
        // gives a null banner, which never equals a non-null banner.
        return addresses?.find { it.stores?.firstOrNull()?.banner.equals(banner, ignoreCase = true) }
    }

    fun getAddressesByBanner(banner: String): List<Address>? {
        return addresses?.filter { it.stores?.firstOrNull()?.banner.equals(banner, ignoreCase = true) }
    }

    fun getDugData(banner: String): Store? {
        val store = getDugStore(banner)
        // The missing store is only logged as an inconsistency; the caller still gets null.
        if (store == null && isFullyRegistered() && getPreference(banner) == "DUG") {
            LogAdapter.warning(TAG, "Store not found from the store array when the preference is DUG on $banner banner, and the user is fully registered (backend issue)")
        }
        return store
    }

    fun getDeliveryData(banner: String): DeliveryData {
        val postalCode = getPostalCode(banner)
        // A PostalCode entry for the banner takes priority over addresses, and in that case the
        // returned address is always null.
        return if (postalCode != null) {
            DeliveryData(postalCode.stores?.firstOrNull()?.storeId, postalCode.postalCode, null)
        } else {
            getDeliveryAddress(banner)
        }
    }

    /**
     * Gets the delivery address based on the selected addresses.
     * 1. Searches for a SelectedAddress with an addressId for the given banner.
     *    If that addressId does not have a match in addresses, no data is returned.
     * 2. Otherwise gets an Address from addresses based on the banner, falls back to #3.
     * 3. It uses the store id and postal code of the banner's PostalCode as fallback.
     */
    fun getDeliveryAddress(banner: String): DeliveryData {
        var storeId: String? = null
        var postalCode: String? = null
        var address: Address? = null

        val selectedAddress = getSelectedAddress(banner)
        // When a selected addressId exists but matches no address, the result is all-null. The
        // banner-based fallbacks below are not tried in that case.
        if (selectedAddress?.addressId != null) {
            address = getAddressById(selectedAddress.addressId!!)
            if (address != null) {
                postalCode = address.zipCode
                storeId = address.stores?.firstOrNull()?.storeId
            } else {
                LogAdapter.warning(TAG, "Address not found from the addresses array by addressId:${selectedAddress.addressId} (backend issue)")
            }
        } else {
            address = getAddressByBanner(banner)
            if (address != null) {
                postalCode = address.zipCode
                storeId = address.stores?.firstOrNull()?.storeId
            } else {
                // Last fallback: postal code and first store id from the banner's PostalCode, with
                // the address left null.
                val postalCodeObj = getPostalCode(banner)
                if (postalCodeObj != null) {
                    postalCode = postalCodeObj.postalCode
                    storeId = postalCodeObj.stores?.firstOrNull()?.storeId
                }
                // getPreference can log its own warning here, before this one is logged.
                if (isFullyRegistered() && getPreference(banner) == "DELIVERY") {
                    LogAdapter.warning(TAG, "Address not found from the addresses array when the preference is Delivery on $banner banner, and the user is fully registered (backend issue)")
                }
            }
        }
        return DeliveryData(storeId, postalCode, address)
    }

    private fun getSourceBanner(): String? {
        return profile?.accountStatuses?.find {
            it.type == "ONLINE_ENROLLMENT" && it.value == "ACTIVE"
        }?.source?.bannerId
    }

    private fun isFullyRegistered(): Boolean {
        // Fully registered means at least one address; a null list counts as not registered.
        return addresses?.isNotEmpty() ?: false
    }

    /**
     * The default argument is evaluated at each call. A null source banner compared with a
     * non-null banner gives false.
     */
    private fun isFromCurrentBanner(currentBanner: String, sourceBanner: String? = this.getSourceBanner()): Boolean {
        return sourceBanner.equals(currentBanner, ignoreCase = true)
    }

    fun isFirstTimeInApp(banner: String): Boolean {
        // True when the preference is null or blank. Because of the J4U fallback in getPreference,
        // a user with a Preferred store counts as not first-time.
        return getPreference(banner)?.isBlank() ?: true
    }

    private fun getPhoneNumberByPurpose(purpose: String): String? {
        // The "== true" treats a phone with null purposes as non-matching.
        return profile?.phones?.find { phone ->
            phone.purposes?.any { it.name.equals(purpose, ignoreCase = true) } == true
        }?.number
    }

    private fun getEmailByPurpose(purpose: String): String? {
        return profile?.emails?.find { email ->
            email.purposes?.any { it.name.equals(purpose, ignoreCase = true) } == true
        }?.text
    }

    private fun getIdByType(type: String): String? {
        return profile?.alternateIds?.find { it.type.equals(type, ignoreCase = true) }?.value
    }

    private fun getLoyaltyProgramByName(name: String): String? {
        return loyaltyPrograms?.find { it.name.equals(name, ignoreCase = true) }?.value
    }

    private fun getAccountDetails(): AccountDetails {
        // Phones and emails are chosen by purpose name, the uuid by alternate id type, and the
        // club card by loyalty program name, each case-insensitively.
        return AccountDetails(
            firstName = profile?.personalInfo?.name?.firstName,
            lastName = profile?.personalInfo?.name?.lastName,
            phoneNumberUsedInStore = getPhoneNumberByPurpose("PRIMARY"),
            contactPhoneNumber = getPhoneNumberByPurpose("CONTACT"),
            email = getEmailByPurpose("PRIMARY"),
            uuid = getIdByType("UUID"),
            hhid = householdAccount?.householdId,
            clubCardNumber = getLoyaltyProgramByName("CLUBCARD")
        )
    }

    /**
     * Like getDugStore, but requires the exact storePreference "Preferred".
     */
    fun getInStore_Store(banner: String): Store? = stores?.find { it.banner.equals(banner, ignoreCase = true) && it.storePreference == "Preferred" }

    fun getInStoreData(banner: String): Store? {
        val store = getInStore_Store(banner)
        // This logs only when the stored or fallback preference is J4U. A J4U fallback needs a
        // Preferred store, which is null here, so the warning can only come from a stored
        // preference.
        if (store == null && isFullyRegistered() && getPreference(banner) == "J4U") {
            LogAdapter.warning(TAG, ("Store not found from the store array\n" + "                        when the preference is In-Store on $banner banner, and the user\n" + "                        is fully registered (backend issue)").trimIndent())
        }
        return store
    }

    /**
     * deliveryAddressOnly skips the PostalCode-first path of getDeliveryData. storeChanged is
     * always false here. getPreference runs several times within this call, so its warning can
     * repeat.
     */
    fun getFilteredData(banner: String, deliveryAddressOnly: Boolean = false): ProfileData {
        return ProfileData(
            isFullyRegistered = isFullyRegistered(),
            isFromCurrentBanner = isFromCurrentBanner(banner, getSourceBanner()),
            deliveryData = if (deliveryAddressOnly) getDeliveryAddress(banner) else getDeliveryData(banner),
            dugStore = getDugData(banner),
            preference = getPreference(banner),
            accountBrand = banner,
            storeChanged = false,
            accountDetails = getAccountDetails(),
            aggregateId = header?.aggregateId,
            alternateIds = profile?.alternateIds,
            inStoreData = getInStoreData(banner)
        )
    }

    companion object {
        /**
         * Shared tag for every warning this class logs through LogAdapter.
         */
        const val TAG = "ProfileApiTag"
    }
}
