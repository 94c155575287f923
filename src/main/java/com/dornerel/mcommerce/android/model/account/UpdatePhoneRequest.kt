/*
 * Holds an email id with the old and new phone entries, which Gson writes under the annotated
 * keys.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

data class UpdatePhoneRequest(
    @SerializedName("emailId") var emailId: String? = null,
    @SerializedName("oldPhone") var oldPhone: PhoneItem? = null,
    @SerializedName("phone") var phone: PhoneItem? = null
)
