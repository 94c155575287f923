package com.gg.uma.feature.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the ZTP Store Response
 * @param ztpStoreData The data object containing ZTP-related fields
 */
data class ZtpStoreResponse(
    @SerializedName("mobilehubResponse") val ztpStoreData: ZtpStoreData
)
