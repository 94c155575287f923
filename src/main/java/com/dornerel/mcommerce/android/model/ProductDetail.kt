package com.dornerel.mcommerce.android.model

/**
 * One row of the product details: its header and text, with the warning icon for the Prop 65 row.
 */
data class ProductDetail(
    val title: String?,
    val value: String?
) {
    var warningIconEnabled: Boolean = false
}
