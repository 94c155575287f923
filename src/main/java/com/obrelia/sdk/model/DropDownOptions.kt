package com.obrelia.sdk.model

/**
 * Data class to maintain the drop-down values of a field.
 */
data class DropDownOptions(
    val fieldId: String,
    val useValue: Boolean?,
    val values: MutableList<DropDownValue>
)
