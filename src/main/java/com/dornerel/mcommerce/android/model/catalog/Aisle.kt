/*
 * Plain holder of four nullable strings, each defaulting to null when omitted.
 */
package com.dornerel.mcommerce.android.model.catalog

data class Aisle(
    val image: String? = null,
    val name: String? = null,
    val shortDesc: String? = null,
    val id: String? = null
)
