/*
 * Immutable pair of a nullable c_id and a nullable date string.
 */
package com.dornerel.pharmacy.model

data class DatesAvailable(
	val c_id : String? =null,
	val date: String? =null
)
