/*
 * Holds a checkout address that Gson maps by the annotated JSON keys; every field is nullable, and
 * address2 defaults to an empty string, not null.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName("zipCode")
    val zipCode: String? = null,
    @SerializedName("address2")
    val address2: String? = "",
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("state")
    val state: String? = null
) : Serializable
