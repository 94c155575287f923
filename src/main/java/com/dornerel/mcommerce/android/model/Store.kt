package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.model.erumsstore.StoreFeatures
import com.google.gson.annotations.SerializedName

/**
 * A store's details from the store service (/store/{storeId}). A flag missing from the JSON reads
 * as false.
 */
data class Store(
    @SerializedName("erumData")
    val erumData: StoreFeatures? = null,
    @SerializedName("isPremiumStore")
    val isPremiumStore: Boolean = false,
    @SerializedName("isHybridStore")
    val isHybridStore: Boolean = false,
    @SerializedName("is3PLStore")
    val is3PLStore: Boolean = false,
    @SerializedName("isPickupStore")
    val isPickupStore: Boolean = false,
    @SerializedName("pickupFeature")
    val pickupFeature: PickUpFeature? = null
)
