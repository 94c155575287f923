package com.dornerel.pharmacy.model.eligibility

import com.google.gson.annotations.SerializedName

/**
 * @desc - Root
 **/
data class Root (
	@SerializedName("responsivegrid") val responsiveGrid : ResponsiveGrid? = null
)
