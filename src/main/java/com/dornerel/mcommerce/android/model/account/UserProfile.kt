/*
 * Maps a customer profile to and from JSON through Gson, binding each property to the key in its
 * SerializedName annotation.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, such as email for emailId and phoneList for
 * phone; every field defaults to null.
 */
data class UserProfile(
    @SerializedName("emailId") var email: String? = null,
    @SerializedName("banner") var banner: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("phone") var phoneList: MutableList<PhoneItem>? = null,
    @SerializedName("clubCardNumber") var clubCard: String? = null,
    @SerializedName("customerId") var customerId: String? = null,
    @SerializedName("hhid") var hhid: String? = null,
    @SerializedName("alternateIds") var alternateIdList: MutableList<AlternateId>? = null,
    @SerializedName("links") var linkList: MutableList<Link>? = null
)
