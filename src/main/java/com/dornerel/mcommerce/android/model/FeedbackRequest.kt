package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a customer feedback message.
 */
data class FeedbackRequest(
    @SerializedName("topic")
    var topic: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("clubCardNumber")
    var clubCardNumber: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("storeId")
    var storeId: String? = null,
    @SerializedName("phone")
    var phone: List<PhoneObject>? = null
)
