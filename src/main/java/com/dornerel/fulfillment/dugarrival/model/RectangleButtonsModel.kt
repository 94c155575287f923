/*
 * Holds mutable visibility, enabled state, label and accessibility description for one button.
 */
package com.dornerel.fulfillment.dugarrival.model

data class RectangleButtonsModel(
    var isVisible: Boolean = true,
    var isEnabled: Boolean = false,
    var buttonLabelName: String = "",
    var buttonContentDescription: String = ""
)
