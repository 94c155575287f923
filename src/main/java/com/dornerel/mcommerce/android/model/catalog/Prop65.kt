/*
 * Holds a warning-icon flag, warning type code and warning text, all defaulting to null.
 */
package com.dornerel.mcommerce.android.model.catalog

data class Prop65(
    val prop65WarningIconRequired: Boolean? = null,
    val prop65WarningTypeCD: String? = null,
    val prop65WarningText: String? = null
)
