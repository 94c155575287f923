package com.dornerel.pharmacy.model.eligibility

import com.google.gson.annotations.SerializedName

/**
 * @desc - CovidEligibility Response
 **/
data class EligibilityResponse (
	@SerializedName("root") val root : Root? = null
)
