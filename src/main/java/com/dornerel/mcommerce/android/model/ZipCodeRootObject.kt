/*
 * Holds one store record as Gson reads it from JSON, with each property bound to the JSON key
 * named in its annotation rather than to the Kotlin property name. Nested objects such as the
 * address, division and features are parsed into their own model types.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.erumsstore.Address
import com.dornerel.mcommerce.android.model.erumsstore.Division
import com.dornerel.mcommerce.android.model.erumsstore.StoreFeatures

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use. Any key missing from the JSON then stays null. Each Boolean flag is nullable, so
 * callers must treat null (not sent) apart from false.
 */
data class ZipCodeRootObject(
    @SerializedName("storeFeatures")
    val storeFeatures: StoreFeatures? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("isDeliveryStore")
    val isDeliveryStore: Boolean? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("division")
    val division: Division? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("is3PLStore")
    val is3PLStore: Boolean? = null,
    @SerializedName("isDUGStore")
    val isDUGStore: Boolean? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("isPremiumStore")
    val isPremiumStore: Boolean? = null,
    @SerializedName("isHybridStore")
    val isHybridStore: Boolean? = null,
    @SerializedName("isPickupStore")
    val isPickupStore: Boolean? = null,
    @SerializedName("operatingStatus")
    val operatingStatus: String? = null,
    @SerializedName("doesZipcodeDeliver")
    val doesZipcodeDeliver: Boolean? = null
)
