/*
 * Holds a postal address as six nullable strings with value equality.
 */
package com.dornerel.andztp.model

data class Address (
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val state: String?,
    val zipcode: String?
)
