/*
 * Middle layer that maps the JSON "responsivegrid" object, null when absent.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class VaccineDataRoot(
    @SerializedName("responsivegrid")
    val responsiveGrid: VaccineDataResponsivegrid? = null)
