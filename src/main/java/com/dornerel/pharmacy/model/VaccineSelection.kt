/*
 * Holds vaccine selection content that Gson fills from the SerializedName keys, and flattens its
 * keyed maps into ordered string lists. It is Serializable, so it can be passed as a whole object.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VaccineSelection(
    @SerializedName("covidEligibleDescriptionMobile")
    val covidEligibleDescriptionMobile: String? = null,
    @SerializedName("covidAdditionalLinkLabel")
    val covidAdditionalLinkLabel: String? = null,
    @SerializedName("covidAdditionalLink")
    val covidAdditionalLink: String? = null,
    @SerializedName("covidEligibilityListMobile")
    val covidEligibility: Map<String, EligibilityText>? = null,
    @SerializedName("manufacturers")
    val vaccineManufacturers: Map<String, ManufacturerName>? = null
) : Serializable {
    /**
     * This list is rebuilt on every access. It always starts with "Select One", then adds each
     * manufacturer name in the map's iteration order and skips null names. A null map gives only
     * that one entry.
     */
    val manufacturersList: List<String> get() {
        val manufacturers = ArrayList<String>()
        manufacturers.add("Select One")
        vaccineManufacturers?.entries?.forEach {
            it.value.manufacturerName?.let { it1 -> manufacturers.add(it1) }
        }
        return manufacturers
    }

    /**
     * Unlike manufacturersList, this list has no leading placeholder, so a null map gives an empty
     * list.
     */
    fun getEligibilityList(): List<String> {
        val eligibility = ArrayList<String>()
        covidEligibility?.entries?.forEach {
            it.value.eligibility?.let { it1 -> eligibility.add(it1) }
        }
        return eligibility
    }
}
