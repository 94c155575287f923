/*
 * Gson reads the JSON object under "confirmation_and_tha" into a Confirmation, one level below
 * ConfirmationRoot.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class ConfirmationResponsiveGrid(
    @SerializedName("confirmation_and_tha")
    val confirmation: Confirmation
)
