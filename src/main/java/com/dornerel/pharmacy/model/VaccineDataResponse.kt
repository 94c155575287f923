/*
 * Outer wrapper; Gson maps the JSON "root" object to VaccineDataRoot.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class VaccineDataResponse(
    @SerializedName("root")
    val root: VaccineDataRoot? = null)
