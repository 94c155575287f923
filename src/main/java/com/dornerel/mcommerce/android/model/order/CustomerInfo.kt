/*
 * Holds a customer's name, contact, address and account flags for an order; Gson maps each field
 * to the JSON key in its annotation, and Serializable lets the object be written as Java
 * serialized data.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable and default to null except addressLine2, which defaults to an empty
 * string. An instance built in Kotlin with no arguments therefore has addressLine2 equal to "" and
 * every other field null.
 */
data class CustomerInfo (
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("addressType")
    val addressType: String? = null,
    @SerializedName("enableNotifications")
    val enableNotifications: Boolean? = null,
    @SerializedName("clubCardNumber")
    val clubCardNumber: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("contactNumber")
    val contactNumber: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("addressLine1")
    val addressLine1: String? = null,
    @SerializedName("addressLine2")
    val addressLine2: String? = "",
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("invalidated")
    val invalidated: Boolean? = null,
    @SerializedName("email")
    val email: String? = null
) : Serializable
