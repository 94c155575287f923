/*
 * Pairs raw captured data with its event id and capture time.
 */
package com.obrelia.cpsdk

internal data class CPDataCapture(val rawData: String, val dataEventId: String, val captureTime: String)
