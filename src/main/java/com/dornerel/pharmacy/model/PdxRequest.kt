package com.dornerel.pharmacy.model

/** The immunization form sent to the pharmacy system once the customer signs the consent. */
data class PdxRequest(
    val appointmentId: String? = null,
    val customerId: Int? = null,
    val locationId: String? = null,
    val storeId: String? = null,
    val vaccine: Vaccine? = null,
    val appointment: VaccinationTimeModel? = null,
    val patient: Patient? = null,
    val provider: Provider? = null,
    val insurance: Insurance? = null,
    val dosage: Dosage? = null,
    val answers: List<Answer>? = null,
    val signedBy: String? = null
)
