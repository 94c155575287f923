package com.dornerel.client.android.model.sloc

/**
 * Pojo class for ecomStore field for Store of SLoc response.
 */
data class EcomStore(
    val is3PLStore: Boolean?,
    val isDUGStore: Boolean?,
    val isDeliveryStore: Boolean?,
    val isHybridStore: Boolean?,
    val isPremiumStore: Boolean?,
    val mappedZipCodes: List<String>?,
    val operatingStatus: String?,
    val storeFeatures: StoreFeatures?
)
