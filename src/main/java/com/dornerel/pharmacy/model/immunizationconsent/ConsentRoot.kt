package com.dornerel.pharmacy.model.immunizationconsent

import com.google.gson.annotations.SerializedName

/**
 *  This class represents a data model for responsive-grid root.
 */
data class ConsentRoot(
        @SerializedName("responsivegrid") val responsivegrid: ResponsiveGrid? = null
)
