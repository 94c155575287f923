/*
 * Gson maps the JSON key manufacturerName to the nullable property of the same name.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class ManufacturerName(
    @SerializedName("manufacturerName")
    val manufacturerName: String? = null
)
