/*
 * Holds details of a first vaccine dose as nullable strings that default to null: date, pharmacy,
 * pharmacy phone, vaccine name and extra notes.
 */
package com.dornerel.pharmacy.model

/**
 * Every property is a var, so a dosage can change after it is built.
 */
data class Dosage(
    var firstDoseAdditionalInfo: String? = null,
    var firstDoseDate: String? = null,
    var firstDosePharmacy: String? = null,
    var firstDosePharmacyPhone: String? = null,
    var firstDoseVaccineName: String? = null
) {
    // Returns a new instance holding the current field values
    fun copy(): Dosage = Dosage(
        firstDoseAdditionalInfo,
        firstDoseDate,
        firstDosePharmacy,
        firstDosePharmacyPhone,
        firstDoseVaccineName
    )
}
