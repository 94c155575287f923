/*
 * Holds a primary care provider's name, address, city, state, zip and phone as mutable fields,
 * each nullable and defaulting to null.
 */
package com.dornerel.pharmacy.model

data class PrimaryProviderInfo(
    var name: String? = null,
    var address: String? = null,
    var city: String? = null,
    var state: State? = null,
    var zip: String? = null,
    var phoneNumber: String? = null) {
}
