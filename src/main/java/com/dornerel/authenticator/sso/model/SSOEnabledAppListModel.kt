/*
 * Gson fills packages from the JSON "android" array; a missing key leaves null.
 */
package com.dornerel.authenticator.sso.model

import com.google.gson.annotations.SerializedName

data class SSOEnabledAppListModel(
    @SerializedName("android")
    val packages: List<String>? = null
)
