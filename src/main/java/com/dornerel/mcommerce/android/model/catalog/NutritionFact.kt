/*
 * Holds nullable layout and text attributes for one entry, all defaulting null.
 */
package com.dornerel.mcommerce.android.model.catalog

/**
 * id is typed Any?, so callers must check its runtime type before use.
 */
data class NutritionFact(
    val isLineBlack: Boolean? = null,
    val offset: Boolean? = null,
    val colSpan: Int? = null,
    val lineHeight: Int? = null,
    val id: Any? = null,
    val isLine: Boolean? = null,
    val align: String? = null,
    val value: String? = null
)
