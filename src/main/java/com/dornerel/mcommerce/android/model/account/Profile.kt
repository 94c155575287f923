/*
 * Carries a customer profile parsed from JSON by Gson, with each property bound to the key named
 * in its annotation; keys absent from the payload leave their properties null.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also adds a no-argument constructor; data-class
 * equality and copy span all ten properties.
 */
data class Profile(

        @field:SerializedName("lastName")
        var lastName: String? = null,

        @field:SerializedName("firstName")
        var firstName: String? = null,

        @field:SerializedName("alternateIds")
        var alternateIds: List<AlternateId>? = null,

        @field:SerializedName("phone")
        var phone: List<PhoneItem>? = null,

        @field:SerializedName("customerId")
        var customerId: String? = null,

        @field:SerializedName("banner")
        var banner: String? = null,

        @field:SerializedName("emailId")
        var emailId: String? = null,

        @field:SerializedName("links")
        var links: List<Link>? = null,

        @field:SerializedName("hhid")
        var hhid: String? = null,

        @field:SerializedName("clubCardNumber")
        var clubCardNumber: String? = null
)
