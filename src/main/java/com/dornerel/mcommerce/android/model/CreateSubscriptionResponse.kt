package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Holds the top-level "Data" key. It is Serializable with its root, so that it travels in a
 * bundle or an intent.
 */
data class CreateSubscriptionResponse(
    @SerializedName("Data") val createSubscriptionRoot: CreateSubscriptionRoot? = null
) : Serializable
