/*
 * Nests a UserInfo under the JSON key name, null by default.
 */
package com.dornerel.mcommerce.android.model.profile

import com.google.gson.annotations.SerializedName

data class PersonalInfo(
    @SerializedName("name")
    val name: UserInfo? = null
)
