/*
 * Outermost Gson target for confirmation data, reading "responsivegrid" into
 * ConfirmationResponsiveGrid.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class ConfirmationRoot(
    @SerializedName("responsivegrid")
    val responsiveGrid: ConfirmationResponsiveGrid
)
