/*
 * Top-level profile model that Gson deserializes. It groups the email and phone lists, personal
 * info and two ProfileTypeValue lists. Because the alternate ids and account statuses share that
 * one type, value and source shape, a single class parses both. Any missing key stays null.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class Profile(
        @SerializedName("emails") val emails: List<Email>? = null,
        @SerializedName("phones") val phones: List<Phone>? = null,
        @SerializedName("alternateIds") val alternateIds: List<ProfileTypeValue>? = null,
        @SerializedName("accountStatuses") val accountStatuses: List<ProfileTypeValue>? = null,
        @SerializedName("personalInfo") val personalInfo: PersonalInfo? = null
) {
    companion object {
        const val ONLINE_ENROLLMENT = "ONLINE_ENROLLMENT"
        const val ACTIVE = "ACTIVE"
    }
}
