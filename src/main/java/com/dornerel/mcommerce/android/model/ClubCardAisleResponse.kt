/*
 * Wraps the department list of a club card aisle response as AisleObject entries.
 */
package com.dornerel.mcommerce.android.model

data class ClubCardAisleResponse(val departments: List<AisleObject>)
