/*
 * Response shape where every field is nullable and defaults to null, so any missing key stays
 * null.
 */
package com.dornerel.pharmacy.model

data class XApiResponse(
    val configNumDays : Int? = null,
    val count : Int? = null,
    val datesAvailableList : List<DatesAvailable>? = null,
    val errors : List<Error>? = null,
    val developerMessage: String? = null,
    val hasNext : Boolean? = null,
    val inventoryCount : Int? = null
)
