/*
 * Gson model of a user's first and last names, both mutable var fields that can be changed after
 * parsing.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class UserInfo(
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null
)
