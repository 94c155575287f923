/*
 * Holds one payment record that Gson maps to and from JSON, with card details such as the masked
 * number, last four digits, BIN and expiry, and gateway results such as the auth code, reference
 * id, reason and error flag.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; where an alternate name is listed, Gson accepts either key when reading but
 * writes only the primary one, so a value read from "brand" is written back as "subType".
 */
data class Payment(

    @SerializedName(value = "billingZipCode", alternate = ["billingZip"])
        val billingZip: String? = null,
    @SerializedName("tenderId")
        val tenderId: String? = null,
    @SerializedName("token")
        val token: String? = null,
    @SerializedName("type")
        val type: String? = null,
    @SerializedName(value = "subType", alternate = ["brand"])
        val subType: String? = null,
    @SerializedName(value = "expiryDate", alternate = ["expDate"])
        val expDate: String? = null,
    @SerializedName(value = "cardHolderName", alternate = ["name"])
        val name: String? = null,
    @SerializedName("uid")
        val uid: String? = null,
    @SerializedName("module")
        val module: String? = null,
    @SerializedName("customerId")
        val customerId: String? = null,
    @SerializedName("banner")
        val banner: String? = null,
    @SerializedName("saveCardFlag")
        val saveCardFlag: Boolean? = null,
    @SerializedName("payeezyStatus")
        val payeezyStatus: String? = null,
    @SerializedName("lastUpdatedTs")
        val lastUpdatedTs: String? = null,
    @SerializedName("authCode")
        val authCode: String? = null,
    @SerializedName("gatewayRefId")
        val gatewayRefId: String? = null,
    @SerializedName("gatewayReason")
        val gatewayReason: String? = null,
    @SerializedName("error")
        val error: Boolean? = null,
    @SerializedName("reason")
        val reason: String? = null,
    @SerializedName("bin")
        val bin: String? = null,
    @SerializedName("last4")
        val last4: String? = null,
    @SerializedName("masked")
        val masked: String? = null
) : Serializable
