/*
 * Describes one button of a given type; label and hint can be changed after creation, and the
 * button is hidden unless told otherwise.
 */
package com.obrelia.sdk.model

data class ButtonConfiguration(
    val id: String?,
    val type: ButtonType,
    var label: String?,
    var hint: String?,
    val isVisible: Boolean = false
)
