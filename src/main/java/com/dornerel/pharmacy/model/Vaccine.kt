/*
 * Pairs a drug name with a requested vaccine, both nullable strings.
 */
package com.dornerel.pharmacy.model

data class Vaccine(
    var drugName: String? = null,
    var vaccineRequested: String? = null)
