package com.dornerel.mcommerce.android.model

/**
 * A department list row as the aisle db manager builds it, one department per row.
 */
class TwoColumnDeptObject {
    lateinit var columnOneAO: AisleObject
}
