/*
 * Holds terms-of-use fields read by Gson, all nullable and defaulting to null, so missing JSON
 * keys leave null.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName

data class TermsOfUseResponse(
        @SerializedName("showSummaryFlag")
        val showSummaryFlag: Boolean? = null,
        @SerializedName("summaryLink")
        val summaryLink: String? = null,
        @SerializedName("termsAndConditionsText")
        val termsAndConditionsText: String? = null
)
