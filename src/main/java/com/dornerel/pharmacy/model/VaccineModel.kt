/*
 * Maps a JSON key/value pair: key to vaccineName and value to serviceId; selected has no
 * annotation, so Gson matches it by name.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class VaccineModel(
    @SerializedName("key")
    var vaccineName: String? = null,
    @SerializedName("value")
    var serviceId: String? = null,
    var selected: Boolean = false
)
