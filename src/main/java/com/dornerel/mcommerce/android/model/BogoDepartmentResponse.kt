/*
 * Wraps a single non-null list of AisleObject entries named departments.
 */
package com.dornerel.mcommerce.android.model

data class BogoDepartmentResponse(
		val departments: List<AisleObject>
)
