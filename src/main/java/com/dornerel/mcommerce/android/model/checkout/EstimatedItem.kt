package com.dornerel.mcommerce.android.model.checkout

import com.dornerel.mcommerce.android.util.AnalyticsAction

/**
 * copy() shares the same mutable estimatedItems list, so changes through one copy show in the
 * other.
 */
data class EstimatedItem (
    val name: String,
    val value: String,
    val isNameBold : Boolean  = false,
    val isValueBold : Boolean = false,
    val saving : Boolean = false,
    val subValue : String? = null,
    val isSubValue : Boolean = false,
    val isPromo : Boolean = false,
    val isTotal : Boolean = false,
    val infoData: InfoData? = null,
    val isExpandable: Boolean = false,
    val trackAction : AnalyticsAction? = null,
    val estimatedItems : MutableList<EstimatedItem>? = null
)
