/*
 * Holds a type's name code and description; Address reads the name as "1" or "2".
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

class AddressType(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null
)
