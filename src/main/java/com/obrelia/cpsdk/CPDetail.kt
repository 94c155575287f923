/*
 * Wraps one data capture with a provider name, which defaults to InAuth.
 */
package com.obrelia.cpsdk

internal data class CPDetail(val provider: String = "InAuth", val dataCapture: CPDataCapture)
