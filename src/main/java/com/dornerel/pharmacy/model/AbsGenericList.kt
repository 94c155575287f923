/*
 * Gson model that reads a JSON "container" object as vaccine entries keyed by string.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class AbsGenericList (
     @SerializedName("container")
     var container: Map<String, VaccineModel>? = null
    )
