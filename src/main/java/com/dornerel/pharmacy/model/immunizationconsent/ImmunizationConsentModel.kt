package com.dornerel.pharmacy.model.immunizationconsent

import com.google.gson.annotations.SerializedName

/**
 * This class represents a data model for immunization consent
 */
data class ImmunizationConsentModel(
        @SerializedName("lastModified") val lastModified: String? = null,
        @SerializedName("root") val root: ConsentRoot? = null,
        @SerializedName("tags")  val tags: List<Any?>? = null,
        @SerializedName("title") val title: String? = null
)
