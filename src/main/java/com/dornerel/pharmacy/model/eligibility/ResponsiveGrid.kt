package com.dornerel.pharmacy.model.eligibility

import com.google.gson.annotations.SerializedName

/**
 * @desc - Responsive Grid
 **/
data class ResponsiveGrid (

	@SerializedName("covid_eligibility") val covidEligibility : CovidEligibility? = null
)
