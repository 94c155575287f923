package com.gg.uma.feature.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the ZTP Profile Data
 * @param ztpPayment Boolean flag indicating if ZTP payment is enabled
 */
data class ZtpProfileData(
    @SerializedName("ztpPayment") val ztpPayment: Boolean?
)
