/*
 * Response with a preferences list and a message, each null when its JSON key is absent.
 */
package com.dornerel.mcommerce.android.model.erumsstore

import com.google.gson.annotations.SerializedName

data class DeliveryPreferenceResponse(
    @SerializedName("preferences")
    val preferences: List<Preference>? = null,
    @SerializedName("message")
    val message: String? = null
)
