package com.dornerel.pharmacy.model.immunizationconsent

import com.google.gson.annotations.SerializedName

/**
 * This class represents a data model for responsive-grid contents.
 */
data class ResponsiveGrid(
        @SerializedName("consent") val consent: Consent? = null
)
