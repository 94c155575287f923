/*
 * Bundles card details with nested BillingAddress and ExpiryDate values; every property may be
 * null.
 */
package com.dornerel.andztp.model

data class Credit(val alias: String?,
                  val billingAddress: BillingAddress?,
                  val cardType: String?,
                  val expiryDate: ExpiryDate?,
                  val nameOnCard: String?)
