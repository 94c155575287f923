/*
 * Three nullable Double measurements with no unit fixed here, each defaulting null.
 */
package com.dornerel.mcommerce.android.model.catalog

data class Dimension(
    val depth: Double? = null,
    val width: Double? = null,
    val height: Double? = null
)
