package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model for Delivery Address include First and Last Name, Phone Number, Address etc.
 */
data class OrderDeliveryInformation(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("driveUpAddress") val driveUpAddress: Address? = null,
    @SerializedName("residentialAddress") val residentialAddress: Address? = null,
    @SerializedName("deliveryNotes") val deliveryNotes: String? = null,
    @SerializedName("isMessageToBeSent") val isMessageToBeSent: Boolean? = null
) : Serializable
