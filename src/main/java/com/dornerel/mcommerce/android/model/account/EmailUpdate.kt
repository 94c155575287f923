package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

/**
 * The body of an email change: the new address and the one it replaces.
 */
data class EmailUpdate(
    @SerializedName("emailId")
    var emailId: String? = null,
    @SerializedName("oldEmailId")
    var oldEmailId: String? = null
)
