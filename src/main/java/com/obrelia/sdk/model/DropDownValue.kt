package com.obrelia.sdk.model

/**
 * Data class to maintain a single drop-down value.
 */
data class DropDownValue(
    val id: String?,
    var label: String?
)
