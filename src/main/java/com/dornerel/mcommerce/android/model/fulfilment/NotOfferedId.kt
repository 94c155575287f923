/*
 * Gson-mapped pair of nullable id and name, read from JSON.
 */
package com.dornerel.mcommerce.android.model.fulfilment

import com.google.gson.annotations.SerializedName

data class NotOfferedId(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
