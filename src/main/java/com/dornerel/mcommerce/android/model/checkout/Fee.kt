/*
 * Holds one fee's actual and current amounts and a waived flag, each null when its JSON key is
 * absent.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fee (

    @SerializedName("actualFee") val actualFee : Double? = null,
    @SerializedName("feeWaived") val feeWaived : Boolean? = null,
    @SerializedName("currentFee") val currentFee : Double? = null
) : Serializable
