/*
 * Wraps one SupportedPaymentType as a non-null payment entry.
 */
package com.obrelia.sdk.model

data class SupportedPayment(val type: SupportedPaymentType)
