package com.gg.uma.feature.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the ZTP Store Data
 * @param isZtpStore Boolean flag indicating if the store is ZTP-enabled
 */
data class ZtpStoreData(
    @SerializedName("isZTPStore") val isZtpStore: Boolean?
)
