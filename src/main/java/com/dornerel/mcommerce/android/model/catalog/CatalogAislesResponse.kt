/*
 * Wraps a nullable AisleObject list; departments has no default, so constructors must pass it.
 */
package com.dornerel.mcommerce.android.model.catalog

import com.dornerel.mcommerce.android.model.AisleObject

data class CatalogAislesResponse(
    val departments: List<AisleObject>?
)
