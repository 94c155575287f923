/*
 * Gson reads eligibility from the JSON key covidEligibility and leaves it null when that key is
 * absent.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class EligibilityText(
    @SerializedName("covidEligibility")
    val eligibility: String? = null
)
