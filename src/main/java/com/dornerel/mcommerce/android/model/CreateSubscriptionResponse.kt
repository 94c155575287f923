package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Holds the top-level "Data" key. Java serialization of this object fails unless
 * CreateSubscriptionRoot is Serializable too.
 */
data class CreateSubscriptionResponse(
    @SerializedName("Data") val createSubscriptionRoot: CreateSubscriptionRoot? = null
) : Serializable
