package com.dornerel.mcommerce.android.model

/**
 * One row of the aisle lists: its view type, the department or aisle shown in its first column
 * (and second, where a row holds two), and the department's index in the list it was read from.
 */
data class CustomAisleObject(
    var itemType: Int,
    var columnOneAO: Any?,
    var position: Int = 0
) {
    var columnTwoAO: Any? = null
}
