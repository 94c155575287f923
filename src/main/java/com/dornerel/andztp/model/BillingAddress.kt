/*
 * Groups country, locality and postal code; any of them may be null.
 */
package com.dornerel.andztp.model

data class BillingAddress(val country: String?,
                          val locality: String?,
                          val postalCode: String?)
