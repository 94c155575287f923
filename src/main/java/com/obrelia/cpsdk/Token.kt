/*
 * Wraps a nullable, mutable customer id that is null by default.
 */
package com.obrelia.cpsdk

data class Token(var fdCustomerId: String? = null)
