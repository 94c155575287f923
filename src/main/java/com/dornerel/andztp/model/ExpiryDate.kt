/*
 * Stores month, single value and year as separate nullable strings.
 */
package com.dornerel.andztp.model

data class ExpiryDate(val month: String?, val singleValue: String?, val year: String?)
