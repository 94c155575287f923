/*
 * Builds the JSON body for a V2 POST to /customers/{customerId}/stores that records a customer's
 * fulfillment choice for a banner, and parses the reply as ProfileResponse. The two flags pick one
 * of three bodies. forDelivery is checked first and is true by default; it sends the zip code with
 * a DELIVERY preference. Otherwise forInStore sends the store as Preferred with a J4U preference,
 * and if neither flag is set the store is sent as DriveUp with a DUG preference. If both flags are
 * true, the delivery body wins.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.deliveryPreferences.DUGStoreUpdate
import com.dornerel.mcommerce.android.model.deliveryPreferences.DeliveryPrefs
import com.dornerel.mcommerce.android.model.deliveryPreferences.PostalCodeData
import com.dornerel.mcommerce.android.model.deliveryPreferences.Preference
import com.dornerel.mcommerce.android.model.deliveryPreferences.StoreDUG
import com.dornerel.mcommerce.android.model.profile.ProfileResponse

/**
 * With JvmOverloads, Java callers may omit forInStore or both trailing flags, and omitting both
 * yields the delivery body. zipCode is read only by the delivery body, and storeId only by the
 * other two.
 */
class HandleUCADeliveryPreferences @JvmOverloads constructor(
    delegate: NWHandlerBaseNetworkModule.Delegate<ProfileResponse>?,
    private val zipCode: String,
    private val banner: String,
    private val customerId: String,
    private val storeId: String,
    private val forDelivery: Boolean = true,
    private val forInStore: Boolean = false
) : UCAHandlerBase<ProfileResponse>(delegate) {

    override fun getVersion(): Version {
        return Version.V2
    }

    override fun getEndPoint(): String {
        return "/customers/$customerId/stores"
    }

    override fun getResponseType(): Class<ProfileResponse> {
        return ProfileResponse::class.java
    }

    override fun getService(): Int {
        return 1
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        val requestData: Any
        if (forDelivery) {
            // Every branch sends exactly one FULFILLMENT/METHOD preference, and only its value
            // differs between the three bodies.
            val onDemandFulfillMethodPreference =
                Preference(
                    bannerId = banner,
                    categoryCode = "FULFILLMENT",
                    subCategoryCode = "METHOD",
                    value = "DELIVERY"
                )
            // The postal code entry lists DELIVERY as its only purpose.
            val onDemandPostalCodeData =
                PostalCodeData(
                    bannerId = banner,
                    postalCode = zipCode,
                    purposes = ArrayList<String>().apply {
                        add("DELIVERY")
                    }
                )

            val deliveryPreferencesOnDemend =
                DeliveryPrefs(
                    postalCodes = ArrayList<PostalCodeData>().apply {
                        add(onDemandPostalCodeData)
                    },
                    preferences = ArrayList<Preference>().apply {
                        add(onDemandFulfillMethodPreference)
                    }
                )
            requestData = deliveryPreferencesOnDemend
        } else if (forInStore) {
            // Example: forDelivery false and forInStore true reach this branch, which sends
            // storeId as Preferred with method J4U.
            val j4uFulfillMethodPreference =
                Preference(
                    bannerId = banner,
                    categoryCode = "FULFILLMENT",
                    subCategoryCode = "METHOD",
                    value = "J4U"
                )
            val j4uStoreDug =
                StoreDUG(
                    banner = banner,
                    storeId = storeId,
                    storePreference = "Preferred"
                )
            val deliveryPreferencesJ4U =
                DUGStoreUpdate(
                    preferences = ArrayList<Preference>().apply {
                        add(j4uFulfillMethodPreference)
                    },
                    stores = ArrayList<StoreDUG>().apply {
                        add(j4uStoreDug)
                    }
                )
            requestData = deliveryPreferencesJ4U
        } else {
            // Reached when both flags are false, for example when forDelivery is passed as false
            // and forInStore keeps its default.
            val aggregatedFulfillMethodPreference =
                Preference(
                    bannerId = banner,
                    categoryCode = "FULFILLMENT",
                    subCategoryCode = "METHOD",
                    value = "DUG"
                )
            val aggregatedStoreDug =
                StoreDUG(
                    banner = banner,
                    storeId = storeId,
                    storePreference = "DriveUp"
                )
            val deliveryPreferencesAggregated =
                DUGStoreUpdate(
                    preferences = ArrayList<Preference>().apply {
                        add(aggregatedFulfillMethodPreference)
                    },
                    stores = ArrayList<StoreDUG>().apply {
                        add(aggregatedStoreDug)
                    }
                )
            requestData = deliveryPreferencesAggregated
        }
        // Gson.toJson(Object) serializes by the value's runtime class. So although requestData is
        // typed Any, the output follows the fields of DeliveryPrefs or DUGStoreUpdate.
        return Gson().toJson(requestData)
    }

}
