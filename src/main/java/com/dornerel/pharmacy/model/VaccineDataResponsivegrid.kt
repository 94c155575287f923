/*
 * Maps the JSON "vaccine_selection" object onto a non-null-typed VaccineSelection property.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class VaccineDataResponsivegrid(
    @SerializedName("vaccine_selection")
    val vaccineSelection: VaccineSelection
)
