/*
 * Holds one patient's name, address, demographic, identity, contact and messaging-consent details
 * as a mutable record whose fields are all nullable and start as null, so an empty record can be
 * filled in one field at a time.
 */
package com.dornerel.pharmacy.model

/**
 * Every field is a var, so equals and hashCode follow the current values. The no-argument copy
 * passes values by position, so reordering these parameters needs the same reordering there.
 */
data class Patient(
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var preferredArm: String? = null,
    var city: String? = null,
    var dateOfBirth: String? = null,
    var gender: String? = null,
    var race: String? = null,
    var ethnicity: String? = null,
    var governmentId: String? = null,
    var driverLicenseNumber: String? = null,
    var driverLicenseState: String? = null,
    var phoneNumber: String? = null,
    var phoneType: String? = null,
    var state: String? = null,
    var weight: String? = null,
    var zip: String? = null,
    var emailAddress: String? = null,
    var smsOptIn: Boolean? = null,
    var smsConsent: String? = null,
    var primaryProviderExists: Boolean? = null
) {
    // Returns a new instance holding the current values of every field.
    fun copy(): Patient = Patient(
        firstName, middleName, lastName, addressLine1, addressLine2, preferredArm, city, dateOfBirth,
        gender, race, ethnicity, governmentId, driverLicenseNumber, driverLicenseState, phoneNumber, phoneType,
        state, weight, zip, emailAddress, smsOptIn, smsConsent, primaryProviderExists
    )
}
