/*
 * Holds one receipt's summary fields, all nullable and kept as text.
 */
package com.dornerel.andztp.model

data class Receipt(
    val _id: String?,
    val banner: String?,
    val city: String?,
    val dateString: String?,
    val finalTotal: String?,
    val posDateTime: String?
)
