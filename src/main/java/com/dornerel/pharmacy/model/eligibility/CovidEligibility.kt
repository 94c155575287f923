package com.dornerel.pharmacy.model.eligibility

import com.google.gson.annotations.SerializedName

/**
 * @desc - CovidEligibility
 **/
data class CovidEligibility(

	@SerializedName("covidEligibilityDisclaimer") val covidEligibilityDisclaimer : String?,
	@SerializedName("buttonLabel") val buttonLabel : String?,
	@SerializedName("covidProofOfEligibilityText") val covidProofOfEligibilityText : String?,
	@SerializedName("covidEligibilityDescription") val covidEligibilityDescription : String?,
	@SerializedName("covidEligibilityTitle") val covidEligibilityTitle : String?,
	@SerializedName("buttonLink") val buttonLink : String?,
	@SerializedName("buttonPreText") val buttonPreText : String?,
	@SerializedName("buttonPostText") val buttonPostText : String?
)
