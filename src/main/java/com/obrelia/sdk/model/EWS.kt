package com.obrelia.sdk.model

/**
 * Data class to maintain EWS information.
 */
data class EWS(
    val masked: String?,
    val enable: Boolean?
)
