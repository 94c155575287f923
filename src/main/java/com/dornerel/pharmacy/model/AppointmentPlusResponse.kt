/*
 * Generic reply envelope with a result string, an error list and a payload of type T, each null
 * unless set.
 */
package com.dornerel.pharmacy.model

data class AppointmentPlusResponse<T>(
    val result: String? = null,
    val errors: List<String>? = null,
    val data: T? = null
)
