package com.dornerel.fulfillment.dugarrival.model

/**
 * Clicks of the two stacked buttons of common_layout_double_vertical_button_uma.
 */
interface VerticalButtonClickListener {
    fun onClickPrimaryButton()
    fun onClickSecondaryButton()
}
