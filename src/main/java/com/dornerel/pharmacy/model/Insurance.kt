/*
 * Groups four mutable insurance fields, all nullable and null by default.
 */
package com.dornerel.pharmacy.model

data class Insurance(
    var insuranceGroup: String? = null,
    var insuranceId: String? = null,
    var insurancePayer: String? = null,
    var insurancePlanNumber: String? = null,
)
