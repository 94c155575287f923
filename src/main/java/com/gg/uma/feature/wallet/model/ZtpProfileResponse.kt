package com.gg.uma.feature.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the ZTP Profile Response
 * @param data The data object containing ZTP-related fields
 */
data class ZtpProfileResponse(
    @SerializedName("data") val data: ZtpProfileData
)
