package com.dornerel.mcommerce.android.model

/**
 * This Data class holds the aisle details.
 *
 */

data class Aisle(val aisleId: String?,
                 val aisleName: String?,
                 val productCount: String?,
                 val shelves: List<Shelve>?)
