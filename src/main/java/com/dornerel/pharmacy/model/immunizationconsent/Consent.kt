package com.dornerel.pharmacy.model.immunizationconsent

/**
 * This class represents a data model for user-consent.
 */
data class Consent(
        val consentDescription: String? = null
)
